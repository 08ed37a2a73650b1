package com.sumup.receipt.contract

/**
 * A sale either ends with its final payment or still expects a numbered next payment out of a
 * known total.
 */
sealed interface PaymentInfo {
    data class FinalPayment(
        /**
         * Total number of payments in the sale.
         */
        val totalPaymentsNumber: Int = 1,
    ) : PaymentInfo

    data class NextPayment(
        /**
         * The number of the next payment being made in the sale
         */
        val paymentNumber: Int,
        /**
         * Total number of payments in the sale.
         */
        val totalPaymentsNumber: Int,
    ) : PaymentInfo
}
