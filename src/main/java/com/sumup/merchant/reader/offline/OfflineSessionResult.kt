/*
 * Either there is no active offline session, or there is an active one that carries the remaining
 * time, the approved and failed counts and the approved total.
 */
package com.sumup.merchant.reader.offline

import java.math.BigDecimal

sealed interface OfflineSessionResult {
    data object NoActiveSession : OfflineSessionResult
    data class ActiveSession(
        val remainingTimeMillis: Long,
        val approvedTransactionCount: Int,
        val failedTransactionCount: Int,
        val totalApprovedAmount: BigDecimal,
    ) : OfflineSessionResult
}
