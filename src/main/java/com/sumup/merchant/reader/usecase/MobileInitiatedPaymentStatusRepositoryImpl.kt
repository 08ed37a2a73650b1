/*
 * Keeps the last mobile-initiated payment status in memory in one singleton instance. The value
 * starts as false and lives only in the field, so it is lost when the process ends.
 */
package com.sumup.merchant.reader.usecase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MobileInitiatedPaymentStatusRepositoryImpl @Inject constructor() :
    MobileInitiatedPaymentStatusRepository {
    private var lastStatus: Boolean = false

    override var status: Boolean
        get() = lastStatus
        set(value) {
            lastStatus = value
        }
}
