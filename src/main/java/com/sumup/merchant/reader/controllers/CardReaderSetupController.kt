/*
 * Starts the connection to a card reader for the chosen mode. startDeviceScan records the mode and
 * persists its name. It then hands cable connections to ReaderCoreManager.connectUsbReader and
 * Bluetooth LE ones to CardReaderBTSmartDiscoveryController.startDiscovery. Neither path returns a
 * result; outcomes arrive as card reader events on the bus. USB discovery and forgetting the saved
 * reader type are separate calls.
 */
package com.sumup.merchant.reader.controllers

import com.sumup.analyticskit.Analytics
import com.sumup.android.logging.Log
import com.sumup.base.common.location.LocationManager
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.merchant.reader.cardreader.ReaderCoreManager
import com.sumup.merchant.reader.helpers.BluetoothHelper
import com.sumup.merchant.reader.helpers.CardReaderHelper
import com.sumup.merchant.reader.helpers.ReaderQualityIndicatorEventHandler
import com.sumup.merchant.reader.helpers.SoloUsbIdentifier
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.models.ReaderConfigurationModel
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi
import com.sumup.merchant.reader.tracking.ReaderFirmwareUpdateTracking
import com.sumup.merchant.reader.troubleshooting.usecase.GetNextTroubleshootingStepUseCase
import com.sumup.reader.core.model.ConnectionMode
import javax.inject.Inject

/**
 * Sets up the connection to a card reader: the chosen connection mode, USB discovery and the
 * device scan that connects the reader; outcomes are posted as card reader events.
 */
class CardReaderSetupController @Inject constructor(
    private val bluetoothHelper: BluetoothHelper,
    private val readerCoreManager: ReaderCoreManager,
    private val readerConfigurationModel: ReaderConfigurationModel,
    private val cardReaderHelper: CardReaderHelper,
    private val readerPreferencesManager: ReaderPreferencesManager,
    private val readerQualityIndicatorEventHandler: ReaderQualityIndicatorEventHandler,
    private val locationManager: LocationManager,
    private val usbDiscoveryController: UsbDiscoveryController,
    private val analytics: Analytics,
    private val observabilityAdapter: ReaderObservabilityAdapterApi,
    private val btSmartDiscoveryController: CardReaderBTSmartDiscoveryController,
    private val getNextTroubleshootingStepUseCase: GetNextTroubleshootingStepUseCase,
    private val eventBusWrapper: EventBusWrapper,
    private val soloUsbIdentifier: SoloUsbIdentifier,
    private val readerFirmwareUpdateTracking: ReaderFirmwareUpdateTracking,
) {
    /**
     * Starts at BLUETOOTH_SMART and changes only through setConnectionMode; the saved
     * connectionType preference is not read back here.
     */
    private var connectionMode: ConnectionMode = ConnectionMode.BLUETOOTH_SMART

    fun setConnectionMode(connectionMode: ConnectionMode) {
        this.connectionMode = connectionMode
        // The enum name is stored, e.g. "CABLE", so renaming a ConnectionMode constant changes
        // what is saved.
        readerPreferencesManager.connectionType = connectionMode.name
    }

    /** A new reader type is chosen during setup. */
    fun forgetSelectedReaderType() {
        // Null clears the saved model; Bluetooth discovery writes a new one when the next reader
        // pairs.
        readerPreferencesManager.savedReaderType = null
    }

    /** The USB cable was chosen: look for an attached reader and its permission. */
    fun onUsbInterfaceSelected() {
        usbDiscoveryController.discover()
    }

    fun startDeviceScan(connectionMode: ConnectionMode, isRetry: Boolean) {
        // isRetry affects only this log line.
        Log.v("startDeviceScan($connectionMode, isRetry = $isRetry)")
        // The mode is saved before the scan, so the preference matches the attempt even when it
        // fails.
        setConnectionMode(connectionMode)
        when (connectionMode) {
            ConnectionMode.CABLE -> readerCoreManager.connectUsbReader()
            ConnectionMode.BLUETOOTH_SMART -> btSmartDiscoveryController.startDiscovery()
        }
    }
}
