package com.fenvevo.merchant.reader.di.hilt

import com.fenvevo.base.common.token.AccessTokenChecker
import com.fenvevo.base.common.token.ExpiredTokenHandler
import com.fenvevo.merchant.reader.controllers.SoloPrinterController
import com.fenvevo.merchant.reader.controllers.SoloPrinterControllerApi
import com.fenvevo.merchant.reader.controllers.usecase.GetInternetConnectionStatusUseCase
import com.fenvevo.merchant.reader.controllers.usecase.OfflinePaymentsNetworkStatusProvider
import com.fenvevo.merchant.reader.helpers.CancelTxByTerminateCommandTimeoutTracking
import com.fenvevo.merchant.reader.helpers.CancelTxByTerminateCommandTimeoutTrackingImpl
import com.fenvevo.merchant.reader.identitylib.helpers.AccessTokenHelper
import com.fenvevo.merchant.reader.identitylib.helpers.ExpiredTokenCallback
import com.fenvevo.merchant.reader.offline.network.api.healthcheck.OfflineHealthCheckRepository
import com.fenvevo.merchant.reader.offline.network.api.healthcheck.OfflineHealthCheckRepositoryImpl
import com.fenvevo.merchant.reader.offline.network.api.upload.OfflineTransactionsUploadApi
import com.fenvevo.merchant.reader.offline.network.api.upload.OfflineTransactionsUploadRepository
import com.fenvevo.merchant.reader.offline.repository.OfflineStatusRepository
import com.fenvevo.merchant.reader.offline.repository.OfflineStatusRepositoryImpl
import com.fenvevo.merchant.reader.plugandplay.UsbPlugAndPlay
import com.fenvevo.merchant.reader.plugandplay.UsbPlugAndPlayController
import com.fenvevo.merchant.reader.plugandplay.UsbPowerCycleManager
import com.fenvevo.merchant.reader.repository.OfflineOptedInBySdk
import com.fenvevo.merchant.reader.repository.OfflineOptedInRepository
import com.fenvevo.merchant.reader.tracking.BundleReader
import com.fenvevo.merchant.reader.tracking.BundleWrapper
import com.fenvevo.merchant.reader.tracking.BundleWriter
import com.fenvevo.merchant.reader.troubleshooting.BtTroubleshootingContract
import com.fenvevo.merchant.reader.troubleshooting.BtTroubleshootingPresenter
import com.fenvevo.merchant.reader.usecase.MobileInitiatedPaymentStatusRepository
import com.fenvevo.merchant.reader.usecase.MobileInitiatedPaymentStatusRepositoryImpl
import com.fenvevo.merchant.reader.wrappers.contracts.AffiliateProductProvider
import com.fenvevo.merchant.reader.wrappers.contracts.ProductProvider
import com.fenvevo.reader.core.usb.UsbPowerCycleApi

import dagger.Binds
import dagger.Module

@Module
internal interface HiltReaderDependenciesModule {

    @Binds
    fun bindSoloPrinterController(
        soloPrinterController: SoloPrinterController,
    ): SoloPrinterControllerApi

    @Binds
    fun bindUsbPlugAndPlayController(
        usbPlugAndPlayController: UsbPlugAndPlayController,
    ): UsbPlugAndPlay

    @Binds
    fun bindUsbPowerCycleManager(
        usbPowerCycleApi: UsbPowerCycleManager,
    ): UsbPowerCycleApi

    /**
     * The method name carries the Impl suffix but the bound type is the
     * CancelTxByTerminateCommandTimeoutTracking interface; renaming the method does not affect
     * injection.
     */
    @Binds
    fun bindCancelTxByTerminateCommandTimeoutTrackingImpl(
        cancelTxByTerminateCommandTimeoutTrackingImpl: CancelTxByTerminateCommandTimeoutTrackingImpl,
    ): CancelTxByTerminateCommandTimeoutTracking

    /**
     * Consumers asking for OfflinePaymentsNetworkStatusProvider receive
     * GetInternetConnectionStatusUseCase, whatever the method name says.
     */
    @Binds
    fun bindReaderOfflineNetworkManager(
        offlineNetworkManager: GetInternetConnectionStatusUseCase,
    ): OfflinePaymentsNetworkStatusProvider

    @Binds
    fun bindBtTroubleshootingContractPresenter(
        btTroubleshootingContract: BtTroubleshootingPresenter,
    ): BtTroubleshootingContract.Presenter

    @Binds
    fun bindAffiliateProductProvider(
        productProvider: AffiliateProductProvider,
    ): ProductProvider

    @Binds
    fun bindOfflineOptedInRepository(
        offlineOptedInRepository: OfflineOptedInBySdk,
    ): OfflineOptedInRepository

    @Binds
    fun bindMobileInitiatedPaymentRepository(
        mobileInitiatedPaymentRepository: MobileInitiatedPaymentStatusRepositoryImpl,
    ): MobileInitiatedPaymentStatusRepository

    @Binds
    fun bindOfflineStatusRepository(
        offlineStatusRepository: OfflineStatusRepositoryImpl,
    ): OfflineStatusRepository

    @Binds
    fun bindOfflineTransactionsUploadApi(
        offlineTransactionsUploadApi: OfflineTransactionsUploadRepository,
    ): OfflineTransactionsUploadApi

    /**
     * ExpiredTokenHandler from the base module is satisfied by the reader's ExpiredTokenCallback,
     * so only one binding for that type may exist in the graph.
     */
    @Binds
    fun bindExpiredTokenHandler(
        expiredTokenHandler: ExpiredTokenCallback
    ): ExpiredTokenHandler

    @Binds
    fun bindOfflineHealthCheckRepository(
        offlineHealthCheckRepository: OfflineHealthCheckRepositoryImpl,
    ): OfflineHealthCheckRepository

    @Binds
    fun bindAccessTokenChecker(
        accessTokenChecker: AccessTokenHelper,
    ): AccessTokenChecker

    /**
     * BundleWrapper backs both BundleReader and BundleWriter; whether the two share one instance
     * depends on the scope declared on BundleWrapper.
     */
    @Binds
    fun bindBundleReader(
        bundleWrapper: BundleWrapper,
    ): BundleReader

    @Binds
    fun bindBundleWriter(
        bundleWrapper: BundleWrapper,
    ): BundleWriter
}
