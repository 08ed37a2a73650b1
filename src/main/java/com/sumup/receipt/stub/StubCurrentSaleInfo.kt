/*
 * Placeholder sale info that reports no current sale ID and a single final payment.
 */
package com.sumup.receipt.stub

import com.sumup.receipt.contract.CurrentSaleInfo
import com.sumup.receipt.contract.PaymentInfo

import javax.inject.Inject

class StubCurrentSaleInfo @Inject constructor() : CurrentSaleInfo {
    override fun currentSaleId(): String? = null
    override fun currentSalePaymentsInfo(): PaymentInfo = PaymentInfo.FinalPayment()
}
