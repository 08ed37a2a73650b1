package com.sumup.merchant.reader.usecase

/**
 * Repository for managing the status of mobile-initiated payment.
 * Provides a way to store and retrieve the last payment status.
 */
interface MobileInitiatedPaymentStatusRepository {
    /**
     * Last mobile initiated payment status; true or false only, with no unknown state.
     */
    var status: Boolean
}
