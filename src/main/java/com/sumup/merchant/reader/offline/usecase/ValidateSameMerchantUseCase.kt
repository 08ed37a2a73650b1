/*
 * Checks whether offline data on the device belongs to the merchant now using it, by comparing the
 * stored active offline merchant id with the user's merchant code.
 */
package com.sumup.merchant.reader.offline.usecase

import com.sumup.base.common.config.UserDetailsProvider
import com.sumup.merchant.reader.models.TransactionStatus
import com.sumup.merchant.reader.offline.OfflinePreferencesManager
import com.sumup.merchant.reader.offline.limits.OfflineValidationResult
import javax.inject.Inject

internal class ValidateSameMerchantUseCase @Inject constructor(
    private val offlinePreferencesManager: OfflinePreferencesManager,
    private val userDetailsProvider: UserDetailsProvider,
) {

    operator fun invoke(): OfflineValidationResult {
        val currentActiveMerchantId = userDetailsProvider.merchantCode
        val offlineActiveMerchantId = offlinePreferencesManager.getActiveOfflineMerchantId()

        val isOfflineMerchantIdNull = offlineActiveMerchantId == null
        val isSameMerchant = offlineActiveMerchantId == currentActiveMerchantId

        // An absent stored id or an equal one passes. For example, stored null gives Valid
        // whatever the current code is, while a stored id that differs gives NotValid carrying the
        // failed remote transaction status.
        return if (isOfflineMerchantIdNull || isSameMerchant) {
            OfflineValidationResult.Valid
        } else {
            OfflineValidationResult.NotValid(TransactionStatus.RemoteTransactionStatus.Failed)
        }
    }
}
