/*
 * Tells Dagger which concrete class answers each reader interface, so consumers inject the
 * interface and receive the implementation. Every method is an abstract @Binds: no body runs, and
 * the generated code hands out the parameter's binding whenever the return type is requested. None
 * of these methods carries a scope, so each object lives as long as its implementation's own
 * binding allows. Every parameter type must itself be obtainable from the graph, for instance
 * through an @Inject constructor, or the component fails to compile.
 */
package com.sumup.merchant.reader.di.hilt

import com.sumup.base.common.token.AccessTokenChecker
import com.sumup.base.common.token.ExpiredTokenHandler
import com.sumup.merchant.reader.controllers.SoloPrinterController
import com.sumup.merchant.reader.controllers.SoloPrinterControllerApi
import com.sumup.merchant.reader.controllers.usecase.GetInternetConnectionStatusUseCase
import com.sumup.merchant.reader.controllers.usecase.OfflinePaymentsNetworkStatusProvider
import com.sumup.merchant.reader.helpers.CancelTxByTerminateCommandTimeoutTracking
import com.sumup.merchant.reader.helpers.CancelTxByTerminateCommandTimeoutTrackingImpl
import com.sumup.merchant.reader.identitylib.helpers.AccessTokenHelper
import com.sumup.merchant.reader.identitylib.helpers.ExpiredTokenCallback
import com.sumup.merchant.reader.offline.network.api.healthcheck.OfflineHealthCheckRepository
import com.sumup.merchant.reader.offline.network.api.healthcheck.OfflineHealthCheckRepositoryImpl
import com.sumup.merchant.reader.offline.network.api.upload.OfflineTransactionsUploadApi
import com.sumup.merchant.reader.offline.network.api.upload.OfflineTransactionsUploadRepository
import com.sumup.merchant.reader.offline.repository.OfflineStatusRepository
import com.sumup.merchant.reader.offline.repository.OfflineStatusRepositoryImpl
import com.sumup.merchant.reader.plugandplay.UsbPlugAndPlay
import com.sumup.merchant.reader.plugandplay.UsbPlugAndPlayController
import com.sumup.merchant.reader.plugandplay.UsbPowerCycleManager
import com.sumup.merchant.reader.repository.OfflineOptedInBySdk
import com.sumup.merchant.reader.repository.OfflineOptedInRepository
import com.sumup.merchant.reader.tracking.BundleReader
import com.sumup.merchant.reader.tracking.BundleWrapper
import com.sumup.merchant.reader.tracking.BundleWriter
import com.sumup.merchant.reader.troubleshooting.BtTroubleshootingContract
import com.sumup.merchant.reader.troubleshooting.BtTroubleshootingPresenter
import com.sumup.merchant.reader.usecase.MobileInitiatedPaymentStatusRepository
import com.sumup.merchant.reader.usecase.MobileInitiatedPaymentStatusRepositoryImpl
import com.sumup.merchant.reader.wrappers.contracts.AffiliateProductProvider
import com.sumup.merchant.reader.wrappers.contracts.ProductProvider
import com.sumup.reader.core.usb.UsbPowerCycleApi

import dagger.Binds
import dagger.Module

@Module
internal interface HiltReaderDependenciesModule {

    /**
     * Requests for SoloPrinterControllerApi get SoloPrinterController, so another printer
     * implementation can be wired in by changing this parameter type without touching consumers.
     */
    @Binds
    fun bindSoloPrinterController(
        soloPrinterController: SoloPrinterController,
    ): SoloPrinterControllerApi

    /**
     * UsbPlugAndPlay consumers receive UsbPlugAndPlayController.
     */
    @Binds
    fun bindUsbPlugAndPlayController(
        usbPlugAndPlayController: UsbPlugAndPlayController,
    ): UsbPlugAndPlay

    /**
     * The parameter is named after the interface but has type UsbPowerCycleManager; Dagger matches
     * by type, so that class is what requests for the reader core's UsbPowerCycleApi receive.
     */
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

    /**
     * Presenter is the nested interface of BtTroubleshootingContract; whatever asks for it gets
     * BtTroubleshootingPresenter.
     */
    @Binds
    fun bindBtTroubleshootingContractPresenter(
        btTroubleshootingContract: BtTroubleshootingPresenter,
    ): BtTroubleshootingContract.Presenter

    /**
     * ProductProvider resolves to the affiliate implementation.
     */
    @Binds
    fun bindAffiliateProductProvider(
        productProvider: AffiliateProductProvider,
    ): ProductProvider

    /**
     * Requests for OfflineOptedInRepository are backed by OfflineOptedInBySdk.
     */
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

    /**
     * Here the interface is the Api type and the implementation the Repository type, the reverse
     * of the pairs around it.
     */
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

    /**
     * Code that depends only on the base-module AccessTokenChecker type is served by the reader's
     * AccessTokenHelper.
     */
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

    /**
     * Second binding of BundleWrapper, so code that only writes bundles can depend on the narrower
     * BundleWriter interface.
     */
    @Binds
    fun bindBundleWriter(
        bundleWrapper: BundleWrapper,
    ): BundleWriter
}
