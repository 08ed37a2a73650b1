/*
 * Callbacks the receipt screen implements so the printing code can switch its printing controls,
 * progress dialog and PDF sharing. Every method returns Unit, so calls only flow towards the
 * screen.
 */
package com.sumup.merchant.reader.presenter.receipt

import java.io.File

/** The receipt screen as ReceiptPresenterPrintingHelper drives it: printing state, progress and sharing. */
interface ReceiptUI {
    fun setPrintingInProgress(isPrintingInProgress: Boolean, isPrintingSuccessful: Boolean)

    /** Shows or hides the screen's printing controls. */
    fun setPrintingUI(isPrintingEnabled: Boolean)

    fun setProgressDialog(displayProgress: Boolean)

    /** Offers [file] (the receipt as PDF) to the apps that can share it. */
    fun displayShareSheet(file: File)

    fun showReceiptPDFDownloadError()
}
