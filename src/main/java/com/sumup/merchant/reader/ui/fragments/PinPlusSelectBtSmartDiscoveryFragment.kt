/*
 * Adds the card reader setup controller as an injected field, on top of the event bus wrapper it
 * inherits from PinPlusBluetoothDiscoveryFragment.
 */
package com.sumup.merchant.reader.ui.fragments

import com.sumup.merchant.reader.controllers.CardReaderSetupController
import javax.inject.Inject

/**
 * The reader component names this screen in inject(); the members are the ones it injects.
 */
class PinPlusSelectBtSmartDiscoveryFragment : PinPlusBluetoothDiscoveryFragment() {
    @Inject
    lateinit var mSetupController: CardReaderSetupController
}
