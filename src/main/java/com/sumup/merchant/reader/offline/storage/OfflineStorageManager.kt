/*
 * Declares the offline transaction store: saving does not suspend, so callers need no coroutine,
 * while reading, clearing and the existence check all suspend.
 */
package com.sumup.merchant.reader.offline.storage

import com.sumup.merchant.reader.offline.storage.entities.SumUpOfflineTransactionModel

internal interface OfflineStorageManager {
    fun saveTransactionData(responses: SumUpOfflineTransactionModel)
    suspend fun getOfflineTransactionData(): List<SumUpOfflineTransactionModel>
    suspend fun clearAllTransactionsData()
    suspend fun hasOfflineTransactions(): Boolean
}
