/*
 * Turns the security-patch validity check into an offline limit result. The injected use case is
 * called as a function. Its NotValid maps to a SecurityPatchNotValidFailure, and any Valid maps to
 * Valid. The transaction data passed in is never read, so the outcome depends only on the use
 * case.
 */
package com.sumup.merchant.reader.offline.limits

import com.sumup.merchant.reader.models.TransactionStatus
import com.sumup.merchant.reader.offline.SecurityPatchValidityResult
import com.sumup.merchant.reader.offline.usecase.OfflineSecurityPatchValidityUseCase
import javax.inject.Inject

class SecurityPatchValidityLimitStrategy @Inject constructor(
    private val offlineSecurityPatchValidityUseCase: OfflineSecurityPatchValidityUseCase,
) : OfflineTransactionLimitStrategy {
    override suspend fun isLimitExceeded(offlineTransactionData: OfflineTransactionData): OfflineValidationResult {
        return when (offlineSecurityPatchValidityUseCase()) {
            SecurityPatchValidityResult.NotValid -> OfflineValidationResult.NotValid(
                TransactionStatus.OfflineTransactionStatus.SecurityPatchNotValidFailure
            )
            is SecurityPatchValidityResult.Valid -> OfflineValidationResult.Valid
        }
    }
}
