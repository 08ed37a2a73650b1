/*
 * Event name constants for button clicks, screen views and sent receipts.
 */
package com.sumup.merchant.reader.receipt

object Event {
    const val BUTTON_CLICKED = "button_clicked"
    const val SCREEN_VIEW = "screen_view"
    const val RECEIPT_SENT = "receipt_sent"
}
