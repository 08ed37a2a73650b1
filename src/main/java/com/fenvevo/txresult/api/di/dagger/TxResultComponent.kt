package com.fenvevo.txresult.api.di.dagger

import androidx.annotation.Keep
import com.fenvevo.base.CoroutinesDispatcherProvider
import com.fenvevo.base.common.config.ConfigProvider
import com.fenvevo.base.common.config.UserDetailsProvider
import com.fenvevo.base.common.permission.PermissionUtils
import com.fenvevo.base.common.util.ResourceProvider
import com.fenvevo.eventbus.integration.EventBusWrapper
import com.fenvevo.fiscalizationeventjournal.contract.LogNoOriginalReceiptPrintedEventUseCase
import com.fenvevo.print.contract.ReceiptPrintingHelperApi
import com.fenvevo.print.contract.helper.FailureReasonStringMapper
import com.fenvevo.receipt.contract.CurrentSaleInfo
import com.fenvevo.receipt.contract.ReceiptQrCodeAvailableUseCase
import com.fenvevo.txresult.api.TxResultApi

/**
 * Interface for providing dependencies to the DaggerTxResultInternalComponent
 *
 * All external dependencies injected into the TxResultInternalComponent need to be defined here
 */
@Keep
interface TxResultComponent {
    /**
     * Each method here must be implemented by the host so the internal component can build; adding
     * a dependency means adding it here too.
     */
    fun coroutinesDispatcherProvider(): CoroutinesDispatcherProvider
    fun resourceProvider(): ResourceProvider
    fun userDetailsProvider(): UserDetailsProvider
    fun eventBusWrapper(): EventBusWrapper
    fun permissionUtils(): PermissionUtils
    fun configProvider(): ConfigProvider
    fun currentSaleInfo(): CurrentSaleInfo
    fun printerApi(): ReceiptPrintingHelperApi
    fun failureReasonStringMapper(): FailureReasonStringMapper
    /**
     * The component exposes the public API back into the internal graph, so the host must supply
     * an implementation of it.
     */
    fun txResultApi(): TxResultApi
    fun receiptQrCodeAvailableUseCase(): ReceiptQrCodeAvailableUseCase
    fun logNoOriginalReceiptPrintedEventUseCase(): LogNoOriginalReceiptPrintedEventUseCase
}
