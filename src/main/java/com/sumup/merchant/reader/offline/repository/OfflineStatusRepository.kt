/*
 * Declares reading and writing of whether offline payments are enabled.
 */
package com.sumup.merchant.reader.offline.repository

interface OfflineStatusRepository {
    fun isOfflinePaymentEnabled(): Boolean
    fun setOfflinePaymentEnabled(isEnabled: Boolean)
}
