package com.sumup.merchant.reader.controllers

import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.merchant.reader.cardreader.ReaderCoreManager
import com.sumup.merchant.reader.helpers.CardReaderHelper
import com.sumup.merchant.reader.helpers.ReaderQualityIndicatorEventHandler
import com.sumup.merchant.reader.helpers.SoloUsbIdentifier
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.network.rpcReaderManager
import com.sumup.merchant.reader.tracking.ReaderFirmwareUpdateTracking
import com.sumup.merchant.reader.util.NetworkUtils
import javax.inject.Inject

/**
 * Stand-in for the firmware update of a connected reader. The card reader is a device and is not
 * rebuilt; no caller in this build starts an update.
 */
class CardReaderFirmwareUpdateController @Inject constructor(
    private val readerQualityIndicatorEventHandler: ReaderQualityIndicatorEventHandler,
    private val cardReaderHelper: CardReaderHelper,
    private val readerCoreManager: ReaderCoreManager,
    private val rpcReaderManager: rpcReaderManager,
    private val networkUtils: NetworkUtils,
    private val firmwareDownloadController: FirmwareDownloadController,
    private val eventBusWrapper: EventBusWrapper,
    private val readerPreferencesManager: ReaderPreferencesManager,
    private val readerFirmwareUpdateTracking: ReaderFirmwareUpdateTracking,
    private val soloUsbIdentifier: SoloUsbIdentifier,
)
