/*
 * Pairs a reader found over Bluetooth LE. When inRange holds a device, its model and crypto header
 * are saved and ReaderCoreManager.onReaderConnected makes it the connected reader. With no device
 * in range, a CardReaderErrorEvent without a device is posted instead.
 */
package com.sumup.merchant.reader.controllers

import com.sumup.analyticskit.Analytics
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.merchant.reader.cardreader.ReaderCoreManager
import com.sumup.merchant.reader.cardreader.events.CardReaderErrorEvent
import com.sumup.merchant.reader.helpers.BluetoothHelper
import com.sumup.merchant.reader.helpers.CardReaderHelper
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.reader.core.Devices.StandInCardReaderDevice
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Finds a reader over Bluetooth LE and pairs it: its model and crypto header are saved and it
 * becomes the connected reader. The BLE scan and transports are the reader's device side and are
 * not rebuilt: the reader in range is the stand-in (stubs/); with none, no reader is found.
 */
@Singleton
class CardReaderBTSmartDiscoveryController @Inject constructor(
    private val bluetoothHelper: BluetoothHelper,
    private val analytics: Analytics,
    private val cardReaderHelper: CardReaderHelper,
    private val eventBusWrapper: EventBusWrapper,
    private val readerCoreManager: ReaderCoreManager,
    private val readerPreferencesManager: ReaderPreferencesManager,
) {
    fun startDiscovery() {
        // The elvis returns the Unit from postEvent, so the error path ends the method with
        // nothing saved.
        val reader = StandInCardReaderDevice.inRange ?: return eventBusWrapper.postEvent(CardReaderErrorEvent(null))
        // Type and header are saved before onReaderConnected posts its ready event, so subscribers
        // already see them.
        readerPreferencesManager.savedReaderType = reader.type
        readerPreferencesManager.setCryptoHeader(reader.cryptoHeader)
        readerCoreManager.onReaderConnected(reader)
    }
}
