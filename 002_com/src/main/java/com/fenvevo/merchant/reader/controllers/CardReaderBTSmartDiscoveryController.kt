package com.fenvevo.merchant.reader.controllers

import com.fenvevo.analyticskit.Analytics
import com.fenvevo.eventbus.integration.EventBusWrapper
import com.fenvevo.merchant.reader.cardreader.events.CardReaderErrorEvent
import com.fenvevo.merchant.reader.helpers.BluetoothHelper
import com.fenvevo.merchant.reader.helpers.CardReaderHelper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Finds readers over Bluetooth LE. The BLE scan and transports are the reader's device side and
 * are not rebuilt, so a discovery ends with no reader found.
 */
@Singleton
class CardReaderBTSmartDiscoveryController @Inject constructor(
    private val bluetoothHelper: BluetoothHelper,
    private val analytics: Analytics,
    private val cardReaderHelper: CardReaderHelper,
    private val eventBusWrapper: EventBusWrapper,
) {
    fun startDiscovery() {
        eventBusWrapper.postEvent(CardReaderErrorEvent(null))
    }
}
