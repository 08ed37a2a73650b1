package com.fenvevo.reader.sdk.di.dagger.modules.stubs

import com.fenvevo.receipt.contract.CurrentSaleInfo
import com.fenvevo.receipt.contract.ReceiptObservabilityWrapper
import com.fenvevo.receipt.contract.ReceiptQrCodeAvailableUseCase
import com.fenvevo.receipt.contract.ReceiptQrCodeNavigator
import com.fenvevo.receipt.stub.StubCurrentSaleInfo
import com.fenvevo.receipt.stub.StubReceiptObservabilityWrapper
import com.fenvevo.receipt.stub.StubReceiptQrCodeAvailableUseCase
import com.fenvevo.receipt.stub.StubReceiptQrCodeNavigator

import dagger.Binds
import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck

/**
 * None of these receipt QR code bindings are scoped, so instance lifetime depends entirely on how
 * each stub class is annotated.
 */
@Module
@DisableInstallInCheck
interface DaggerSDKReceiptsQrCodeStubModule {
    @Binds
    fun bindCurrentSaleInfo(stubCurrentSaleInfo: StubCurrentSaleInfo): CurrentSaleInfo

    @Binds
    fun bindReceiptObservabilityWrapper(stubReceiptObservabilityWrapper: StubReceiptObservabilityWrapper): ReceiptObservabilityWrapper

    /**
     * Resolves whether a receipt QR code is offered through the stub, and the navigator below goes
     * through a stub as well.
     */
    @Binds
    fun bindReceiptQrCodeAvailableUseCase(stubReceiptQrCodeAvailableUseCase: StubReceiptQrCodeAvailableUseCase): ReceiptQrCodeAvailableUseCase

    @Binds
    fun bindReceiptsQrCodeNavigator(stubReceiptsQrCodeNavigator: StubReceiptQrCodeNavigator): ReceiptQrCodeNavigator
}
