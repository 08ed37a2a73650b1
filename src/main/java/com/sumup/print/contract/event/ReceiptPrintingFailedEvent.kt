/*
 * Unlike the success and image download events, it carries data: a FailureReason fixed at
 * construction.
 */
package com.sumup.print.contract.event

import com.sumup.print.contract.model.FailureReason

/**
 * Posted on the event bus when a print job failed, with the reason it failed.
 */
class ReceiptPrintingFailedEvent(
    val reason: FailureReason,
) : ReceiptPrintingEvent() {
    override fun getPrinterType(): String? = mPrinterType
}
