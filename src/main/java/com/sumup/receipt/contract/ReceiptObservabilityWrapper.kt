/*
 * Contract for reporting a receipt error together with string key-value parameters.
 */
package com.sumup.receipt.contract

fun interface ReceiptObservabilityWrapper {
    fun logError(error: Throwable, parameters: Map<String, String>)
}
