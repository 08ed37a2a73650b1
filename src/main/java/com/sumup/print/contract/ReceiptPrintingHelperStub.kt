/*
 * Implements ReceiptPrintingHelperApi as a no-op, so printing stays switched off wherever this
 * binding is injected. Every member goes through the generic stub helper, which writes a debug log
 * line and then returns its argument unchanged. stubFalse and stubWithoutReturn wrap that helper
 * for Boolean and Unit results. As a result, every flag reads false and the cash-drawer Flow is
 * empty. The three PDF-download methods also call the listener's onError right away on the
 * caller's thread, so anyone waiting on a callback still gets one.
 */
package com.sumup.print.contract

import android.content.Context
import com.sumup.android.logging.Log
import com.sumup.print.contract.model.FiscalPrinterReceiptType
import com.sumup.print.contract.model.ReceiptDownloaderListener
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class ReceiptPrintingHelperStub
    @Inject
    constructor() : ReceiptPrintingHelperApi {
        // Logs the simple name of the runtime class, not the member that was called, so every stub
        // call writes the same message.
        private fun <T> stub(returnedValue: T): T {
            Log.d("Called ${this::class.java.simpleName}")
            return returnedValue
        }

        private fun stubFalse(): Boolean = stub(false)

        // Returns Unit, which lets the Unit overrides below be written as expression bodies.
        private fun stubWithoutReturn() {
            stub(Unit)
        }

        // Logs first, then synchronously passes an IllegalStateException to listener.onError. The
        // listener receives no other callback from this path.
        private fun stubAndCallListener(listener: ReceiptDownloaderListener) {
            stubWithoutReturn()
            listener.onError(IllegalStateException("Printing not supported!"))
        }

        // These are getters rather than stored values, so each read logs again and returns a fresh
        // false.
        override val isPrinterSelected get() = stubFalse()
        override val isAutoPrintingEnabled get() = stubFalse()
        override val isPrintingEnabled get() = stubFalse()
        override val isPrintingFeatureEnabled get() = stubFalse()
        override val isReceiptPrintingConfigured get() = stubFalse()
        override val isCashDrawerEnabled get() = stubFalse()
        // The explicit type argument gives the property the type Flow<Boolean>, matching the
        // interface. emptyFlow completes without emitting, so a collector finishes at once and
        // never sees true or false.
        override val isCashDrawerSupported get() = stub<Flow<Boolean>>(emptyFlow())
        override val isFiscalPrinterInstalled get() = stubFalse()

        @Deprecated("New PrintKit (replaces legacy printing) handles Fiscal Printer internally")
        override fun printWithFiscalPrinter(
            context: Context?,
            transactionCode: String?,
            saleIdentifier: String?,
            receiptType: FiscalPrinterReceiptType,
        ) = stubWithoutReturn()

        @Deprecated("New PrintKit (replaces legacy printing) handles Fiscal Printer internally")
        override fun shouldPrintWithFiscalPrinter() = stubFalse()

        @Deprecated("New PrintKit (replaces legacy printing) handles Solo Printer internally")
        override suspend fun isSoloPrinterConnected() = stubFalse()

        @Deprecated("New PrintKit (replaces legacy printing) handles Solo Printer internally")
        override fun isSoloPrinterConfiguredPrinter() = stubFalse()

        @Deprecated("New PrintKit (replaces legacy printing) handles Fiscal Printer internally")
        override fun shouldShowFiscalPrinterNotConnectedDialog() = stubFalse()

        @Deprecated("New PrintKit (replaces legacy printing) handles Solo Printer internally")
        override fun printWithSoloPrinter(
            transactionId: String,
            saleId: String,
        ) = stubWithoutReturn()

        // No cache is touched, and context is ignored.
        override fun clearCache(context: Context) = stubWithoutReturn()

        override fun printRefundReceipt(
            saleId: String?,
            transactionCode: String,
            refundTransactionCode: String?,
        ) = stubWithoutReturn()

        override fun printReceiptForTxSuccess(
            context: Context,
            receiptUrls: Map<String, String>,
            transactionCode: String?,
            isAutomaticPrinting: Boolean,
        ) = stubWithoutReturn()

        override fun cacheReceiptImageForTxSuccess(
            context: Context,
            receiptUrls: Map<String, String>,
        ) = stubWithoutReturn()

        // Fails through the listener instead of throwing, so the caller's error handling still
        // runs.
        override fun downloadReceiptAsPdfForTxSuccess(
            transactionCode: String,
            receiptUrls: Map<String, String>,
            listener: ReceiptDownloaderListener,
        ) = stubAndCallListener(listener)

        override fun printReceiptForTxHistory(
            context: Context,
            transactionCode: String,
            saleId: String?,
        ) = stubWithoutReturn()

        override fun cacheReceiptImageForTxHistory(
            context: Context,
            transactionCode: String,
            saleId: String?,
            refundTransactionCode: String?,
        ) = stubWithoutReturn()

        override fun cacheReceiptImageForTxFailed(
            context: Context,
            transactionCode: String,
        ) = stubWithoutReturn()

        override fun downloadReceiptAsPdfForTxHistory(
            transactionCode: String,
            saleId: String?,
            listener: ReceiptDownloaderListener,
        ) = stubAndCallListener(listener)

        override fun downloadRefundReceiptAsPdfForTxHistory(
            saleId: String?,
            transactionCode: String,
            refundTransactionCode: String?,
            listener: ReceiptDownloaderListener,
        ) = stubAndCallListener(listener)

        // Uses a block body, unlike the other Unit overrides, but the effect is the same: one log
        // line and nothing else.
        override fun openCashDrawer(context: Context) {
            stubWithoutReturn()
        }
    }
