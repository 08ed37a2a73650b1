/*
 * Handles printing, caching and PDF sharing for one transaction's receipt screen by passing each
 * request to ReceiptPrintingHelperApi with the identifiers given at construction.
 * isHistoryReceiptMode chooses between the history calls, which use transaction code and sale id,
 * and the success calls, which use the receipt URL map. The print methods raise a shared
 * isPrintingInProgress flag that only setPrintingInProgress changes, and abortPrinting reads that
 * flag before clearing the cache. Every UI update goes through a nullable receiptUI, so after
 * detachUI the calls still reach the API but no longer touch the screen.
 */
package com.sumup.merchant.reader.presenter.receipt

import android.app.Activity
import android.content.Context
import com.sumup.analyticskit.Analytics
import com.sumup.android.logging.Log
import com.sumup.base.analytics.util.trackEvent
import com.sumup.merchant.reader.print.analytics.ManualPrintAnalyticsEvent
import com.sumup.print.contract.ReceiptPrintingHelperApi
import com.sumup.print.contract.model.FiscalPrinterReceiptType
import com.sumup.print.contract.model.ReceiptDownloaderListener
import java.io.File
import kotlinx.coroutines.runBlocking

/**
 * receiptUI is a var so that detachUI can drop it. transactionReceiptUrls may be null: outside
 * history mode that alone makes isReceiptPrintingEnabled false, and the print, cache and download
 * calls then get an empty map instead.
 */
class ReceiptPresenterPrintingHelper(
    private var receiptUI: ReceiptUI?,
    private val analytics: Analytics,
    private val receiptPrintingHelperApi: ReceiptPrintingHelperApi,
    private val isHistoryReceiptMode: Boolean,
    private val transactionReceiptUrls: Map<String, String>?,
    private val transactionCode: String?,
    private val saleId: String?,
    private val refundTransactionCode: String?,
) : ReceiptPresenterPrintingHelperAPI {

    /**
     * Holds the sale receipt PDF downloaded by the share path; later shares reuse it. The refund
     * receipt is cached separately in refundReceiptFile.
     */
    private var receiptFile: File? = null
    /**
     * Set only by a successful shareRefundReceipt download. It stays null after an error, so the
     * next refund share retries the download.
     */
    private var refundReceiptFile: File? = null
    /**
     * Nothing in this class sets the flag back to false, and every print method sets it true.
     * Completion must therefore come from a caller invoking setPrintingInProgress(false, ...).
     */
    private var isPrintingInProgress = false

    override fun abortPrinting(context: Context) {
        Log.v("abortPrinting() called")
        // While a print is flagged as running, the cache is left in place and the abort does
        // nothing here.
        if (!isPrintingInProgress) {
            receiptPrintingHelperApi.clearCache(context)
        }
    }

    override fun detachUI() {
        this.receiptUI = null
    }

    /**
     * Stores the flag first, then passes both values to the UI if one is attached.
     * isPrintingSuccessful is only forwarded, never stored.
     */
    override fun setPrintingInProgress(isPrintingInProgress: Boolean, isPrintingSuccessful: Boolean) {
        Log.v("setPrintingInProgress() called with: isPrintingInProgress = [ $isPrintingInProgress ]")
        this.isPrintingInProgress = isPrintingInProgress
        receiptUI?.setPrintingInProgress(isPrintingInProgress, isPrintingSuccessful)
    }

    override val isAutoPrintingEnabled: Boolean
        get() = receiptPrintingHelperApi.isAutoPrintingEnabled

    override fun autoPrintReceipt(activity: Activity) {
        Log.v("autoPrintReceipt() called with: activity = [$activity]")
        // The automatic path skips trackManualPrintingEvent and always uses the success URLs,
        // whatever isHistoryReceiptMode is.
        if (isAutoPrintingEnabled) {
            setPrintingInProgress(isPrintingInProgress = true, isPrintingSuccessful = false)
            receiptPrintingHelperApi.printReceiptForTxSuccess(
                context = activity,
                receiptUrls = transactionReceiptUrls.orEmpty(),
                transactionCode = transactionCode,
                isAutomaticPrinting = true,
            )
        } else {
            Log.d("Caching receipt image as printing is enabled...")
            // When auto printing is off, the receipt is only cached and the in-progress flag is
            // not raised.
            cacheReceipt(activity)
        }
    }

    override fun cacheReceipt(activity: Activity) {
        Log.d("Caching receipt image")
        // History receipts are cached by identifiers, with a null transactionCode sent as an empty
        // string. Success receipts are cached by the URL map.
        if (isHistoryReceiptMode) {
            receiptPrintingHelperApi.cacheReceiptImageForTxHistory(
                context = activity,
                transactionCode = transactionCode.orEmpty(),
                saleId = saleId,
                refundTransactionCode = refundTransactionCode,
            )
        } else {
            receiptPrintingHelperApi.cacheReceiptImageForTxSuccess(
                context = activity,
                receiptUrls = transactionReceiptUrls.orEmpty(),
            )
        }
    }

    override fun cacheReceiptForTxFailed(activity: Activity, txCode: String) {
        Log.d("Caching receipt image for failed transaction")
        receiptPrintingHelperApi.cacheReceiptImageForTxFailed(activity, txCode)
    }

    /**
     * Needs a receipt source plus both API flags. Example: with isHistoryReceiptMode false and
     * transactionReceiptUrls null the result is false. With history mode true, URLs null and both
     * API flags true, the result is true.
     */
    override val isReceiptPrintingEnabled: Boolean
        get() = (isHistoryReceiptMode || transactionReceiptUrls != null)
            && receiptPrintingHelperApi.isPrintingFeatureEnabled
            && receiptPrintingHelperApi.isReceiptPrintingConfigured

    @Deprecated(message = "New PrintKit (replaces legacy printing) handles Solo Printer internally")
    override val isSoloPrinterConfiguredPrinter: Boolean
        get() {
            Log.v("isSoloPrinterConfiguredPrinter() called")
            return receiptPrintingHelperApi.isSoloPrinterConfiguredPrinter()
        }

    // Blocks the calling thread until the printer state is known.
    @Deprecated(message = "New PrintKit (replaces legacy printing) handles Solo Printer internally")
    override val isSoloPrinterConnected: Boolean
        get() = runBlocking {
            Log.v("isSoloPrinterConnected() called")
            receiptPrintingHelperApi.isSoloPrinterConnected()
        }

    override fun printReceipt(activity: Activity) {
        Log.v("printReceipt() called with: activity = [$activity]")
        // Progress is raised and the manual event is tracked before dispatch, on both the history
        // and the success branch.
        setPrintingInProgress(isPrintingInProgress = true, isPrintingSuccessful = false)
        trackManualPrintingEvent()
        if (isHistoryReceiptMode) {
            // The history branch needs no URLs; a null transactionCode is sent as an empty string.
            // The success branch passes transactionCode unchanged.
            receiptPrintingHelperApi.printReceiptForTxHistory(
                context = activity,
                transactionCode = transactionCode.orEmpty(),
                saleId = saleId,
            )
        } else {
            receiptPrintingHelperApi.printReceiptForTxSuccess(
                context = activity,
                receiptUrls = transactionReceiptUrls.orEmpty(),
                transactionCode = transactionCode,
                isAutomaticPrinting = false,
            )
        }
    }

    override fun printRefundReceipt(activity: Activity) {
        Log.v("printRefund() called with: activity = [$activity]")
        setPrintingInProgress(isPrintingInProgress = true, isPrintingSuccessful = false)
        trackManualPrintingEvent()
        receiptPrintingHelperApi.printRefundReceipt(
            saleId = saleId,
            transactionCode = transactionCode.orEmpty(),
            refundTransactionCode = refundTransactionCode,
        )
    }

    @Deprecated(message = "New PrintKit (replaces legacy printing) handles Solo Printer internally")
    override fun printWithFiscalPrinter(
        activity: Activity,
        transactionCode: String?,
        receiptType: FiscalPrinterReceiptType,
    ) {
        Log.v("printWithFiscalPrinter() called with: transactionCode = [$transactionCode]")
        Log.v("printWithFiscalPrinter() called with: saleIdentifier = [$saleId]")
        Log.v("printWithFiscalPrinter() called with: receiptType = [$receiptType]")
        // Turns on the printing UI before raising progress, which printReceipt does not do.
        receiptUI?.setPrintingUI(true)
        setPrintingInProgress(isPrintingInProgress = true, isPrintingSuccessful = false)
        // The transactionCode parameter shadows the constructor field and is the one sent. The
        // sale identifier still comes from the saleId field.
        receiptPrintingHelperApi.printWithFiscalPrinter(
            context = activity,
            transactionCode = transactionCode,
            saleIdentifier = saleId,
            receiptType = receiptType,
        )
    }

    @Deprecated(message = "New PrintKit (replaces legacy printing) handles Solo Printer internally")
    override fun printWithSoloPrinter(transactionCode: String, saleId: String) {
        Log.v("printWithSoloPrinter() called with: transactionCode = [$transactionCode]")
        setPrintingInProgress(isPrintingInProgress = true, isPrintingSuccessful = false)
        // Both arguments shadow the constructor fields, so this call uses the given
        // transactionCode and saleId, not the stored ones.
        receiptPrintingHelperApi.printWithSoloPrinter(transactionId = transactionCode, saleId = saleId)
    }

    override fun setupPrinting() {
        Log.v("setupPrinting() called")
        // The printing controls are shown exactly when isReceiptPrintingEnabled holds and hidden
        // otherwise.
        if (isReceiptPrintingEnabled) {
            Log.d("Receipt printing enabled and possible")
            receiptUI?.setPrintingUI(true)
        } else {
            Log.d("Receipt printing not configured")
            receiptUI?.setPrintingUI(false)
        }
    }

    /**
     * Within this class, only printReceipt and printRefundReceipt call this. Automatic, fiscal and
     * Solo printing record no manual event.
     */
    override fun trackManualPrintingEvent() {
        analytics.trackEvent(ManualPrintAnalyticsEvent)
    }

    override fun shareReceipt() {
        Log.v("shareReceipt() called")
        // A cached file is shared at once with no progress dialog. Only the first share, or one
        // after a failed download, fetches the PDF.
        val existingFile = receiptFile
        if (existingFile != null) {
            receiptUI?.displayShareSheet(existingFile)
        } else {
            receiptUI?.setProgressDialog(displayProgress = true)
            // The listener reads receiptUI when it fires. A download that finishes after detachUI
            // still fills receiptFile but shows nothing.
            val downloadReceiptAsPdfListener = object : ReceiptDownloaderListener {
                override fun onComplete(receipt: File) {
                    receiptFile = receipt
                    receiptUI?.setProgressDialog(displayProgress = false)
                    receiptUI?.displayShareSheet(file = receipt)
                }

                // On error receiptFile stays null, so the next shareReceipt starts a fresh
                // download.
                override fun onError(ex: Exception) {
                    receiptUI?.setProgressDialog(displayProgress = false)
                    receiptUI?.showReceiptPDFDownloadError()
                    Log.e("Error while downloading the receipt: $ex")
                }
            }
            // History mode downloads by transaction code and sale id. Otherwise the URL map is
            // sent along with the code.
            if (isHistoryReceiptMode) {
                receiptPrintingHelperApi.downloadReceiptAsPdfForTxHistory(
                    transactionCode = transactionCode.orEmpty(),
                    saleId = saleId,
                    listener = downloadReceiptAsPdfListener,
                )
            } else {
                receiptPrintingHelperApi.downloadReceiptAsPdfForTxSuccess(
                    transactionCode = transactionCode.orEmpty(),
                    receiptUrls = transactionReceiptUrls.orEmpty(),
                    listener = downloadReceiptAsPdfListener,
                )
            }
        }
    }

    override fun shareRefundReceipt() {
        Log.v("shareRefundReceipt() called")
        // The refund receipt has its own cache, so an earlier sale-receipt download is never
        // shared here.
        val existingFile = refundReceiptFile
        if (existingFile != null) {
            receiptUI?.displayShareSheet(file = existingFile)
        } else {
            receiptUI?.setProgressDialog(displayProgress = true)

            val downloadReceiptAsPdfListener = object : ReceiptDownloaderListener {
                override fun onComplete(receipt: File) {
                    refundReceiptFile = receipt
                    receiptUI?.setProgressDialog(displayProgress = false)
                    receiptUI?.displayShareSheet(file = receipt)
                }

                override fun onError(ex: Exception) {
                    receiptUI?.setProgressDialog(displayProgress = false)
                    receiptUI?.showReceiptPDFDownloadError()
                    Log.e("Error while downloading the receipt: $ex")
                }
            }
            // Refund PDFs are always fetched through the history call, even outside history mode,
            // with a null transactionCode sent as an empty string.
            receiptPrintingHelperApi.downloadRefundReceiptAsPdfForTxHistory(
                saleId = saleId,
                transactionCode = transactionCode.orEmpty(),
                refundTransactionCode = refundTransactionCode,
                listener = downloadReceiptAsPdfListener,
            )
        }
    }

    /**
     * Only turns on the printing UI. Unlike setupPrinting, it does not check
     * isReceiptPrintingEnabled.
     */
    override fun showReceiptUiForSoloPrinter() {
        Log.v("showReceiptUiForSoloPrinter() called")
        receiptUI?.setPrintingUI(true)
    }
}
