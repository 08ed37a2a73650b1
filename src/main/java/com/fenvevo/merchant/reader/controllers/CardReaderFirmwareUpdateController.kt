package com.fenvevo.merchant.reader.controllers

import com.fenvevo.eventbus.integration.EventBusWrapper
import com.fenvevo.merchant.reader.cardreader.ReaderCoreManager
import com.fenvevo.merchant.reader.helpers.CardReaderHelper
import com.fenvevo.merchant.reader.helpers.ReaderQualityIndicatorEventHandler
import com.fenvevo.merchant.reader.helpers.SoloUsbIdentifier
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager
import com.fenvevo.merchant.reader.network.rpcReaderManager
import com.fenvevo.merchant.reader.tracking.ReaderFirmwareUpdateTracking
import com.fenvevo.merchant.reader.util.NetworkUtils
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
