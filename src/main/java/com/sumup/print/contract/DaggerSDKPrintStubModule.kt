/*
 * Binds ReceiptPrintingHelperStub as the ReceiptPrintingHelperApi, so any injection of the
 * interface in this graph receives the no-op stub.
 */
package com.sumup.print.contract

import dagger.Binds
import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Singleton

@Module
@DisableInstallInCheck
interface DaggerSDKPrintStubModule {
    @Singleton
    @Binds
    fun bindReceiptPrinterInterface(receiptPrinterInterfaceStub: ReceiptPrintingHelperStub): ReceiptPrintingHelperApi
}
