package com.sumup.receipt.contract

/**
 * Interface to provide current sale information for the receipt feature.
 */
interface CurrentSaleInfo {
    /**
     * Returns the current sale ID.
     */
    fun currentSaleId(): String?

    /**
     * Returns the current sale payments information.
     */
    fun currentSalePaymentsInfo(): PaymentInfo = PaymentInfo.FinalPayment()
}
