/*
 * Lists the host-supplied dependencies the internal component reads.
 * TxResultDaggerHandler.setupDaggerHandler passes an implementation of this interface, together
 * with a Context, to the internal component's factory. Each method exposes one dependency, and the
 * generated graph calls it whenever that type is needed. A type the internal graph requires but
 * that is not listed here has no source from the host. @Keep stops code shrinking from removing or
 * renaming these methods.
 */
package com.sumup.txresult.api.di.dagger

import androidx.annotation.Keep
import com.sumup.base.CoroutinesDispatcherProvider
import com.sumup.base.common.config.ConfigProvider
import com.sumup.base.common.config.UserDetailsProvider
import com.sumup.base.common.permission.PermissionUtils
import com.sumup.base.common.util.ResourceProvider
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.fiscalizationeventjournal.contract.LogNoOriginalReceiptPrintedEventUseCase
import com.sumup.print.contract.ReceiptPrintingHelperApi
import com.sumup.print.contract.helper.FailureReasonStringMapper
import com.sumup.receipt.contract.CurrentSaleInfo
import com.sumup.receipt.contract.ReceiptQrCodeAvailableUseCase
import com.sumup.txresult.api.TxResultApi

/**
 * Interface for providing dependencies to the DaggerTxResultInternalComponent
 *
 * All external dependencies injected into the TxResultInternalComponent need to be defined here
 */
@Keep
interface TxResultComponent {
    fun coroutinesDispatcherProvider(): CoroutinesDispatcherProvider
    fun resourceProvider(): ResourceProvider
    fun userDetailsProvider(): UserDetailsProvider
    fun eventBusWrapper(): EventBusWrapper
    fun permissionUtils(): PermissionUtils
    fun configProvider(): ConfigProvider
    fun currentSaleInfo(): CurrentSaleInfo
    fun printerApi(): ReceiptPrintingHelperApi
    fun failureReasonStringMapper(): FailureReasonStringMapper
    fun txResultApi(): TxResultApi
    fun receiptQrCodeAvailableUseCase(): ReceiptQrCodeAvailableUseCase
    fun logNoOriginalReceiptPrintedEventUseCase(): LogNoOriginalReceiptPrintedEventUseCase
}
