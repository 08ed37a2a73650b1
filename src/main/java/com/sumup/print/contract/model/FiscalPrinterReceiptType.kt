/*
 * Lists the four fiscal-printer receipt kinds: sale and refund, each either original or reprinted.
 */
package com.sumup.print.contract.model

enum class FiscalPrinterReceiptType {
    SALE,
    REFUND,
    REPRINT_SALE,
    REPRINT_REFUND
}
