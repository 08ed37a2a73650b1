/*
 * Contract each offline limit check implements, returning Valid or a failure status.
 */
package com.sumup.merchant.reader.offline.limits

interface OfflineTransactionLimitStrategy {
    suspend fun isLimitExceeded(offlineTransactionData: OfflineTransactionData): OfflineValidationResult
}
