/*
 * Carries no data of its own; subscribers recognise it by its class.
 */
package com.sumup.print.contract.event

/**
 * Posted on the event bus when the receipt image to print could not be downloaded.
 */
class ReceiptImageDownloadFailedEvent : ReceiptPrintingEvent() {
    override fun getPrinterType(): String? = mPrinterType
}
