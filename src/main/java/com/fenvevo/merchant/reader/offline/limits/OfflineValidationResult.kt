package com.fenvevo.merchant.reader.offline.limits

import com.fenvevo.merchant.reader.models.TransactionStatus

/**
 * Outcome of a limit check; NotValid names which rule failed.
 */
sealed interface OfflineValidationResult {
    data object Valid: OfflineValidationResult
    data class NotValid(val failureStatus: TransactionStatus): OfflineValidationResult
}
