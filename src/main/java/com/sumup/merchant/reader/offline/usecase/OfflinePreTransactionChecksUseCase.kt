/*
 * The gate before an offline payment runs three checks in a fixed order: merchant, then terminal,
 * then limits. The limits check runs only once both identity checks have passed, so the stored
 * transactions are read only then.
 */
package com.sumup.merchant.reader.offline.usecase

import com.sumup.checkout.core.OrderModel
import com.sumup.merchant.reader.offline.limits.OfflineValidationResult
import javax.inject.Inject

/**
 * The checks before a payment is taken offline: the same merchant and the same card terminal as
 * the offline session's, then the offline limits for the order's gross amount. The first check
 * that fails decides the result.
 */
internal class OfflinePreTransactionChecksUseCase @Inject constructor(
    private val orderModel: OrderModel,
    private val validateSameMerchantUseCase: ValidateSameMerchantUseCase,
    private val offlineTransactionLimitsCheckerUseCase: OfflineTransactionLimitsCheckerUseCase,
    private val validateSameTerminalUseCase: ValidateSameTerminalUseCase,
) {
    suspend operator fun invoke(): OfflineValidationResult {
        val sameMerchant = validateSameMerchantUseCase()
        // Returning the NotValid object itself keeps the reason the merchant check produced.
        if (sameMerchant is OfflineValidationResult.NotValid) {
            return sameMerchant
        }
        val sameTerminal = validateSameTerminalUseCase()
        if (sameTerminal is OfflineValidationResult.NotValid) {
            return sameTerminal
        }
        // The gross amount is read from the order when the checks run, so the limits are checked
        // against the amount of the order at that moment.
        return offlineTransactionLimitsCheckerUseCase(orderModel.grossAmount)
    }
}
