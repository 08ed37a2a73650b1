/*
 * Rejects an offline payment whose own amount is above MAX_AMOUNT_PER_TRANSACTION and ignores
 * stored transactions. The constant becomes a whole-number BigDecimal before the strict
 * comparison.
 */
package com.sumup.merchant.reader.offline.limits

import com.sumup.merchant.reader.models.TransactionStatus
import java.math.BigDecimal
import javax.inject.Inject

class PerTransactionAmountLimitStrategy @Inject constructor() : OfflineTransactionLimitStrategy {
    override suspend fun isLimitExceeded(offlineTransactionData: OfflineTransactionData): OfflineValidationResult {
        // Strictly greater, so an amount of exactly 50 passes; 50.01 fails.
        return if (offlineTransactionData.amount > BigDecimal.valueOf(MAX_AMOUNT_PER_TRANSACTION.toLong())) {
            OfflineValidationResult.NotValid(TransactionStatus.OfflineTransactionStatus.PerTransactionAmountLimitFailure)
        } else {
            // Zero and negative amounts also land here, since only the upper bound is checked.
            OfflineValidationResult.Valid
        }
    }
}
