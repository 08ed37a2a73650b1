/*
 * Refuses an offline payment when adding it to the total of the successful stored offline
 * transactions would go above MAX_OFFLINE_TRANSACTION_TOTAL_AMOUNT.
 */
package com.sumup.merchant.reader.offline.limits

import com.sumup.merchant.reader.models.TransactionStatus
import java.math.BigDecimal
import javax.inject.Inject

class TotalTransactionAmountLimitStrategy @Inject constructor(

) : OfflineTransactionLimitStrategy {

    /**
     * Only entries whose status is exactly "SUCCESSFUL" are summed. The new amount is then added
     * and compared with a strict greater-than. Example: stored 3700 plus 50 gives 3750, which is
     * not above 3750, so this returns false. Stored 3700 plus 51 gives 3751 and returns true. With
     * an empty list, only the new amount is compared.
     */
    private fun totalOfflineTransactionLimitIsReached(offlineTransactionData: OfflineTransactionData): Boolean {
        return offlineTransactionData.transactions
            .filter { it.transactionStatus == "SUCCESSFUL" }
            .fold(BigDecimal.valueOf(0)) { acc, transaction ->
                acc.plus(transaction.totalAmount)
            }.plus(offlineTransactionData.amount) > BigDecimal.valueOf(MAX_OFFLINE_TRANSACTION_TOTAL_AMOUNT.toLong())
    }

    override suspend fun isLimitExceeded(offlineTransactionData: OfflineTransactionData): OfflineValidationResult {
        return if (totalOfflineTransactionLimitIsReached(offlineTransactionData))OfflineValidationResult.NotValid(
            TransactionStatus.OfflineTransactionStatus.TotalTransactionAmountLimitFailure) else OfflineValidationResult.Valid
    }
}
