/*
 * Completed or cancelled share results, each with a lowercase string value.
 */
package com.sumup.merchant.reader.receipt

enum class ShareReceiptResult(val value: String) {
    COMPLETED("completed"),
    CANCELLED("cancelled")
}
