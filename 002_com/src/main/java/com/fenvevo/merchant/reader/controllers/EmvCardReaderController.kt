package com.fenvevo.merchant.reader.controllers

import com.fenvevo.base.common.config.UserDetailsProvider
import com.fenvevo.checkout.core.OrderModel
import com.fenvevo.eventbus.integration.EventBusWrapper
import com.fenvevo.merchant.reader.controllers.usecase.OnlinePaymentEligibilityUseCase
import com.fenvevo.merchant.reader.helpers.CardReaderHelper
import com.fenvevo.merchant.reader.helpers.EndToEndTransactionTimeTrackingHelper
import com.fenvevo.merchant.reader.helpers.ReaderQualityIndicatorEventHandler
import com.fenvevo.merchant.reader.helpers.SoloUsbIdentifier
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager
import com.fenvevo.merchant.reader.models.ReaderConfigurationModel
import com.fenvevo.merchant.reader.network.rpcReaderManager
import com.fenvevo.merchant.reader.offline.providers.OfflineTransactionInfoProvider
import com.fenvevo.merchant.reader.offline.storage.OfflineDatabaseStorageManager
import com.fenvevo.merchant.reader.offline.storage.OfflineTransactionModelMapper
import com.fenvevo.merchant.reader.offline.usecase.ArePaymentServicesHealthyUseCase
import com.fenvevo.merchant.reader.offline.usecase.IsCardBinBlockedUseCase
import com.fenvevo.merchant.reader.offline.usecase.OfflinePreTransactionChecksUseCase
import com.fenvevo.merchant.reader.offline.usecase.SetOfflineTerminalSerialNumberUseCase
import com.fenvevo.reader.sdk.contracts.SdkFeatureInitializationContract
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stand-in for the controller that runs the EMV exchange with a connected reader. The card reader
 * is a device and is not rebuilt; no caller in this build starts an EMV transaction through it.
 */
@Singleton
internal class EmvCardReaderController @Inject constructor(
    private val paymentController: PaymentController,
    private val readerConfigurationModel: ReaderConfigurationModel,
    private val readerPreferencesManager: ReaderPreferencesManager,
    private val readerQualityIndicatorEventHandler: ReaderQualityIndicatorEventHandler,
    private val cardReaderHelper: CardReaderHelper,
    private val rpcReaderManager: rpcReaderManager,
    private val featureInitializationContract: SdkFeatureInitializationContract,
    private val eventBusWrapper: EventBusWrapper,
    private val orderModel: OrderModel,
    private val userDetailsProvider: UserDetailsProvider,
    private val offlineDatabaseStorageManager: OfflineDatabaseStorageManager,
    private val offlineTransactionModelMapper: OfflineTransactionModelMapper,
    private val offlinePreTransactionChecksUseCase: OfflinePreTransactionChecksUseCase,
    private val offlineTransactionInfoProvider: OfflineTransactionInfoProvider,
    private val onlinePaymentEligibilityUseCase: OnlinePaymentEligibilityUseCase,
    private val endToEndTransactionTimeTrackingHelper: EndToEndTransactionTimeTrackingHelper,
    private val arePaymentServicesHealthyUseCase: ArePaymentServicesHealthyUseCase,
    private val soloUsbIdentifier: SoloUsbIdentifier,
    private val isCardBinBlockedUseCase: IsCardBinBlockedUseCase,
    private val setOfflineTerminalSerialNumberUseCase: SetOfflineTerminalSerialNumberUseCase,
)
