/*
 * Declares the receipt-printing operations callers use, along with cash-drawer and printer-state
 * queries, without tying them to an implementation. The calls are grouped by where a receipt comes
 * from: a successful transaction, the transaction history, a failed transaction or a refund. Each
 * group offers print, cache-image or PDF-download variants. PDF downloads return Unit and report
 * their outcome only through a ReceiptDownloaderListener. Several members are deprecated in favour
 * of PrintKit, which handles fiscal and Solo printers itself.
 */
package com.sumup.print.contract

import android.content.Context
import com.sumup.print.contract.model.FiscalPrinterReceiptType
import com.sumup.print.contract.model.ReceiptDownloaderListener
import kotlinx.coroutines.flow.Flow

interface ReceiptPrintingHelperApi {
    /**
     * saleIdentifier defaults to null, so callers may leave it out. receiptType is one of the four
     * FiscalPrinterReceiptType values.
     */
    @Deprecated("New PrintKit (replaces legacy printing) handles Fiscal Printer internally")
    fun printWithFiscalPrinter(
        context: Context?,
        transactionCode: String?,
        saleIdentifier: String? = null,
        receiptType: FiscalPrinterReceiptType,
    )

    @Deprecated("New PrintKit (replaces legacy printing) handles Fiscal Printer internally")
    fun shouldPrintWithFiscalPrinter(): Boolean

    /**
     * This is a suspend function, so it can only be called from a coroutine or another suspend
     * function.
     */
    @Deprecated("New PrintKit (replaces legacy printing) handles Solo Printer internally")
    suspend fun isSoloPrinterConnected(): Boolean

    @Deprecated("New PrintKit (replaces legacy printing) handles Solo Printer internally")
    fun isSoloPrinterConfiguredPrinter(): Boolean

    fun shouldShowFiscalPrinterNotConnectedDialog(): Boolean

    @Deprecated("New PrintKit (replaces legacy printing) handles Solo Printer internally")
    fun printWithSoloPrinter(
        transactionId: String,
        saleId: String,
    )

    fun clearCache(context: Context)

    fun printRefundReceipt(
        saleId: String?,
        transactionCode: String,
        refundTransactionCode: String?,
    )

    /**
     * receiptUrls is a map from String keys to String URLs. isAutomaticPrinting tells apart an
     * automatic print from one the user asked for.
     */
    fun printReceiptForTxSuccess(
        context: Context,
        receiptUrls: Map<String, String>,
        transactionCode: String?,
        isAutomaticPrinting: Boolean,
    )

    fun cacheReceiptImageForTxSuccess(
        context: Context,
        receiptUrls: Map<String, String>,
    )

    /**
     * The outcome arrives only through listener, and the method itself returns nothing.
     */
    fun downloadReceiptAsPdfForTxSuccess(
        transactionCode: String,
        receiptUrls: Map<String, String>,
        listener: ReceiptDownloaderListener,
    )

    fun printReceiptForTxHistory(
        context: Context,
        transactionCode: String,
        saleId: String?,
    )

    fun cacheReceiptImageForTxHistory(
        context: Context,
        transactionCode: String,
        saleId: String?,
        refundTransactionCode: String?,
    )

    fun cacheReceiptImageForTxFailed(
        context: Context,
        transactionCode: String,
    )

    fun downloadReceiptAsPdfForTxHistory(
        transactionCode: String,
        saleId: String?,
        listener: ReceiptDownloaderListener,
    )

    fun downloadRefundReceiptAsPdfForTxHistory(
        saleId: String?,
        transactionCode: String,
        refundTransactionCode: String?,
        listener: ReceiptDownloaderListener,
    )

    /**
     * These flags are plain synchronous getters. Only isCashDrawerSupported below is a Flow that
     * callers collect.
     */
    val isPrinterSelected: Boolean
    val isAutoPrintingEnabled: Boolean
    val isPrintingEnabled: Boolean
    val isPrintingFeatureEnabled: Boolean
    val isReceiptPrintingConfigured: Boolean

    val isCashDrawerEnabled: Boolean
    /**
     * Exposed as a Flow, so an implementation may emit several values or none at all. The stub's
     * flow completes without emitting anything.
     */
    val isCashDrawerSupported: Flow<Boolean>

    val isFiscalPrinterInstalled: Boolean

    fun openCashDrawer(context: Context)
}
