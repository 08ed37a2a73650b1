/*
 * Carries no data; getPrinterType returns the inherited mPrinterType.
 */
package com.sumup.print.contract.event

/**
 * Posted on the event bus when a receipt was printed.
 */
class ReceiptPrintingSucceededEvent : ReceiptPrintingEvent() {
    override fun getPrinterType(): String? = mPrinterType
}
