/*
 * Dagger module that points the four receipt QR code contracts (sale info, observability wrapper,
 * availability use case and navigator) at stub classes; it is exempt from Hilt's install check, so
 * it must be included explicitly.
 */
package com.sumup.reader.sdk.di.dagger.modules.stubs

import com.sumup.receipt.contract.CurrentSaleInfo
import com.sumup.receipt.contract.ReceiptObservabilityWrapper
import com.sumup.receipt.contract.ReceiptQrCodeAvailableUseCase
import com.sumup.receipt.contract.ReceiptQrCodeNavigator
import com.sumup.receipt.stub.StubCurrentSaleInfo
import com.sumup.receipt.stub.StubReceiptObservabilityWrapper
import com.sumup.receipt.stub.StubReceiptQrCodeAvailableUseCase
import com.sumup.receipt.stub.StubReceiptQrCodeNavigator

import dagger.Binds
import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
interface DaggerSDKReceiptsQrCodeStubModule {
    /**
     * None of these bindings is scoped, so each injection site can receive its own stub instance
     * unless the stub class declares a scope.
     */
    @Binds
    fun bindCurrentSaleInfo(stubCurrentSaleInfo: StubCurrentSaleInfo): CurrentSaleInfo

    @Binds
    fun bindReceiptObservabilityWrapper(stubReceiptObservabilityWrapper: StubReceiptObservabilityWrapper): ReceiptObservabilityWrapper

    @Binds
    fun bindReceiptQrCodeAvailableUseCase(stubReceiptQrCodeAvailableUseCase: StubReceiptQrCodeAvailableUseCase): ReceiptQrCodeAvailableUseCase

    @Binds
    fun bindReceiptsQrCodeNavigator(stubReceiptsQrCodeNavigator: StubReceiptQrCodeNavigator): ReceiptQrCodeNavigator
}
