/*
 * Reports the offline session to a callback: how long it has left, how many payments were approved
 * or failed, and the approved total. All stored transactions are read once, and every figure comes
 * from that one list.
 */
package com.sumup.merchant.reader.offline.usecase

import com.sumup.base.common.util.TimeUtils
import com.sumup.merchant.reader.offline.OfflineSessionResult
import com.sumup.merchant.reader.offline.callbacks.OfflineSessionCallback
import com.sumup.merchant.reader.offline.limits.MAX_OFFLINE_TIME_WINDOW_IN_HOURS
import com.sumup.merchant.reader.offline.storage.OfflineStorageManager
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The current offline session: it starts with the oldest stored offline transaction and lasts the
 * offline time window; without stored transactions there is no active session.
 */
class GetCurrentOfflineSessionInfoUseCase @Inject internal constructor(
    private val storageManager: OfflineStorageManager,
) {
    suspend operator fun invoke(callback: OfflineSessionCallback) {
        val transactions = storageManager.getOfflineTransactionData()
        // Start times are parsed to epoch milliseconds so that transactions are compared by
        // instant and not by string; an empty list gives null.
        val oldest = transactions.minByOrNull { TimeUtils.asDateWithMs(it.clientStartTime).time }
        if (oldest == null) {
            callback.onOfflineSessionResult(OfflineSessionResult.NoActiveSession)
            return
        }
        // With a window of W hours, a session whose oldest transaction started at T ends at T + W
        // × 3,600,000 ms. Once that moment has passed, the maxOf below clamps the remaining time
        // to 0 rather than letting it go negative.
        val sessionEnd = TimeUtils.asDateWithMs(oldest.clientStartTime).time +
            TimeUnit.HOURS.toMillis(MAX_OFFLINE_TIME_WINDOW_IN_HOURS)
        // Only an exact "SUCCESSFUL" status counts as approved. Every other status, FAILED among
        // them, is counted as failed through the subtraction, and only approved amounts are added
        // to the total.
        val approved = transactions.filter { it.transactionStatus == "SUCCESSFUL" }
        callback.onOfflineSessionResult(
            OfflineSessionResult.ActiveSession(
                remainingTimeMillis = maxOf(0L, sessionEnd - System.currentTimeMillis()),
                approvedTransactionCount = approved.size,
                failedTransactionCount = transactions.size - approved.size,
                totalApprovedAmount = approved.fold(BigDecimal.ZERO) { acc, it -> acc + it.totalAmount },
            ),
        )
    }
}
