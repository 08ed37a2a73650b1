/*
 * Two switches, one for card reader receipt requests and one for automatic receipts.
 */
package com.sumup.contract.contracts

interface ReceiptContract {
    fun shouldSendRequestReceiptForCardReader(): Boolean
    fun isAutoReceiptEnabled(): Boolean
}
