/*
 * Base screen for reader discovery over Bluetooth. It is declared open so that
 * PinPlusSelectBtSmartDiscoveryFragment can extend it and inherit the injected event bus field.
 */
package com.sumup.merchant.reader.ui.fragments

import androidx.fragment.app.Fragment
import com.sumup.eventbus.integration.EventBusWrapper
import javax.inject.Inject

/**
 * The reader component names this screen in inject(); the members are the ones it injects.
 */
open class PinPlusBluetoothDiscoveryFragment : Fragment() {
    @Inject
    lateinit var mEventBusWrapper: EventBusWrapper
}
