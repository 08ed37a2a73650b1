/*
 * Result of an offline limit check: Valid, or NotValid carrying the TransactionStatus to report.
 */
package com.sumup.merchant.reader.offline.limits

import com.sumup.merchant.reader.models.TransactionStatus

sealed interface OfflineValidationResult {
    data object Valid: OfflineValidationResult
    data class NotValid(val failureStatus: TransactionStatus): OfflineValidationResult
}
