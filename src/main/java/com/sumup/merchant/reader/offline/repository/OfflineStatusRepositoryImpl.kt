/*
 * Keeps the offline payment flag in a plain in-memory field of one injected singleton; it starts
 * false and is lost when the process ends.
 */
package com.sumup.merchant.reader.offline.repository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OfflineStatusRepositoryImpl @Inject constructor() : OfflineStatusRepository {
    private var offlinePaymentEnabled = false

    override fun isOfflinePaymentEnabled(): Boolean = offlinePaymentEnabled

    override fun setOfflinePaymentEnabled(isEnabled: Boolean) {
        offlinePaymentEnabled = isEnabled
    }
}
