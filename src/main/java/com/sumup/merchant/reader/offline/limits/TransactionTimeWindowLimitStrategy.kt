/*
 * Refuses new offline payments once the earliest stored transaction started
 * MAX_OFFLINE_TIME_WINDOW_IN_HOURS or more ago. The oldest entry is chosen by clientStartTime. Its
 * age is measured against the current time from TimeUtils, and the comparison is in whole hours.
 */
package com.sumup.merchant.reader.offline.limits

import com.sumup.base.common.util.TimeUtils
import com.sumup.merchant.reader.models.TransactionStatus
import com.sumup.merchant.reader.offline.storage.entities.SumUpOfflineTransactionModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TransactionTimeWindowLimitStrategy @Inject constructor() : OfflineTransactionLimitStrategy {

    private fun getOldestTransaction(transactions: List<SumUpOfflineTransactionModel>): SumUpOfflineTransactionModel? {
        // Sorts all stored transactions, whatever their status, by start time converted to a date,
        // then takes the first one. Returns null for an empty list.
        return transactions.sortedBy { TimeUtils.asDateWithMs(it.clientStartTime) }.firstOrNull()
    }

    override suspend fun isLimitExceeded(offlineTransactionData: OfflineTransactionData): OfflineValidationResult {
        val oldestTransactionTime =
            TimeUtils.asDateWithMs(getOldestTransaction(offlineTransactionData.transactions)?.clientStartTime)

        val timeDifferenceInMillis =
            TimeUtils.asDateWithMs(TimeUtils.getCurrentDateAndTime()).time - oldestTransactionTime.time
        // toHours truncates, so an age of 23h59m gives 23 and passes, while exactly 24h gives 24
        // and fails.
        val hoursDifference = TimeUnit.MILLISECONDS.toHours(timeDifferenceInMillis)
        return if (hoursDifference >= MAX_OFFLINE_TIME_WINDOW_IN_HOURS) OfflineValidationResult.NotValid(
            TransactionStatus.OfflineTransactionStatus.TransactionTimeWindowLimitFailure)
        else OfflineValidationResult.Valid
    }
}
