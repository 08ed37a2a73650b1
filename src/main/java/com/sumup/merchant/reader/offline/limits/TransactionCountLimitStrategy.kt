/*
 * Blocks a new offline payment once the number of stored transactions with status "SUCCESSFUL"
 * reaches MAX_OFFLINE_TRANSACTIONS_LIMIT. Entries with any other status are not counted.
 */
package com.sumup.merchant.reader.offline.limits

import com.sumup.merchant.reader.models.TransactionStatus
import javax.inject.Inject

class TransactionCountLimitStrategy @Inject constructor() : OfflineTransactionLimitStrategy {
    override suspend fun isLimitExceeded(offlineTransactionData: OfflineTransactionData): OfflineValidationResult {
        val transactionSize: Int = offlineTransactionData.transactions.filter { it.transactionStatus == "SUCCESSFUL" }
            .size

        // Because the check uses >=, with the limit 75 the 75th stored successful transaction
        // already blocks the next one.
        return if (transactionSize >= MAX_OFFLINE_TRANSACTIONS_LIMIT) OfflineValidationResult.NotValid(
            TransactionStatus.OfflineTransactionStatus.TransactionCountLimitFailure)
        else OfflineValidationResult.Valid
    }
}
