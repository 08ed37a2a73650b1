/*
 * Declares the printing, caching and sharing operations that a receipt presenter calls,
 * implemented by ReceiptPresenterPrintingHelper. Four members are marked deprecated in favour of
 * the new PrintKit.
 */
package com.sumup.merchant.reader.presenter.receipt

import android.app.Activity
import android.content.Context
import com.sumup.print.contract.model.FiscalPrinterReceiptType

interface ReceiptPresenterPrintingHelperAPI {
    fun detachUI()
    /**
     * In ReceiptPresenterPrintingHelper this is the only way the in-progress flag returns to
     * false. abortPrinting needs that before it clears the cache.
     */
    fun setPrintingInProgress(isPrintingInProgress: Boolean, isPrintingSuccessful: Boolean)
    val isAutoPrintingEnabled: Boolean
    fun autoPrintReceipt(activity: Activity)

    fun abortPrinting(context: Context)

    fun cacheReceipt(activity: Activity)

    fun cacheReceiptForTxFailed(activity: Activity, txCode: String)
    /**
     * True when a receipt source exists and printing is both enabled and configured. setupPrinting
     * uses it to show or hide the printing controls.
     */
    val isReceiptPrintingEnabled: Boolean

    @Deprecated(message = "New PrintKit (replaces legacy printing) handles Solo Printer internally")
    val isSoloPrinterConfiguredPrinter: Boolean

    @Deprecated(message = "New PrintKit (replaces legacy printing) handles Solo Printer internally")
    val isSoloPrinterConnected: Boolean
    fun printReceipt(activity: Activity)
    fun printRefundReceipt(activity: Activity)

    /**
     * Both share methods reuse a PDF downloaded earlier, and sale and refund receipts are cached
     * separately.
     */
    fun shareReceipt()
    fun shareRefundReceipt()

    @Deprecated(message = "New PrintKit (replaces legacy printing) handles Solo Printer internally")
    fun printWithFiscalPrinter(
        activity: Activity,
        transactionCode: String?,
        receiptType: FiscalPrinterReceiptType,
    )

    @Deprecated(message = "New PrintKit (replaces legacy printing) handles Solo Printer internally")
    fun printWithSoloPrinter(transactionCode: String, saleId: String)
    fun setupPrinting()
    fun trackManualPrintingEvent()

    fun showReceiptUiForSoloPrinter()
}
