/*
 * Single switch that tells callers whether offline payment events can be handled.
 */
package com.sumup.contract.contracts

interface PaymentEventsContract {

    fun canHandleOfflinePaymentEvents(): Boolean
}
