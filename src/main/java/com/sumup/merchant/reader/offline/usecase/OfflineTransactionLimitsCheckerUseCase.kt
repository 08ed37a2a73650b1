/*
 * Checks a payment that is about to be taken against every injected limit strategy. The stored
 * transactions are read once and are handed to each strategy in one data object together with the
 * new amount.
 */
package com.sumup.merchant.reader.offline.usecase

import com.sumup.merchant.reader.offline.limits.OfflineTransactionData
import com.sumup.merchant.reader.offline.limits.OfflineTransactionLimitStrategy
import com.sumup.merchant.reader.offline.limits.OfflineValidationResult
import com.sumup.merchant.reader.offline.storage.OfflineStorageManager
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Runs every offline limit rule on the stored offline transactions and the amount to be paid; the
 * first rule that fails decides the result.
 */
internal class OfflineTransactionLimitsCheckerUseCase @Inject constructor(
    private val offlineStorageManager: OfflineStorageManager,
    private val limitStrategies: Set<@JvmSuppressWildcards OfflineTransactionLimitStrategy>,
) {
    suspend operator fun invoke(amount: BigDecimal): OfflineValidationResult {
        val offlineTransactionData = OfflineTransactionData(offlineStorageManager.getOfflineTransactionData(), amount)
        // The strategies arrive as an injected set, so they run in whatever order the set
        // iterates. When several would fail, that order decides which NotValid is returned; an
        // empty set always gives Valid.
        for (strategy in limitStrategies) {
            val result = strategy.isLimitExceeded(offlineTransactionData)
            if (result is OfflineValidationResult.NotValid) {
                return result
            }
        }
        return OfflineValidationResult.Valid
    }
}
