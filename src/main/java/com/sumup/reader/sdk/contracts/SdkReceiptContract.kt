/*
 * Turns automatic receipts off for the SDK build while still sending the receipt request for card
 * reader payments.
 */
package com.sumup.reader.sdk.contracts

import com.sumup.contract.contracts.ReceiptContract
import javax.inject.Inject

internal class SdkReceiptContract @Inject constructor() : ReceiptContract {

    override fun isAutoReceiptEnabled(): Boolean = false

    override fun shouldSendRequestReceiptForCardReader(): Boolean = true
}
