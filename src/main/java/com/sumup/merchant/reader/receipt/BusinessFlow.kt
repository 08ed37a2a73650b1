/*
 * Two business flow names, generate and receipts, with their string values.
 */
package com.sumup.merchant.reader.receipt

enum class BusinessFlow(val value: String) {
    GENERATE("generate"),
    RECEIPTS("receipts");
}
