/*
 * Stores offline transaction records in the Room database through its transaction DAO. Saving is
 * fire-and-forget on the class's own IO scope, while reads and clearing suspend on the IO
 * dispatcher until done, so a read made right after a save may not yet see that record.
 */
package com.sumup.merchant.reader.offline.storage

import com.sumup.base.CoroutinesDispatcherProvider
import com.sumup.merchant.reader.offline.storage.entities.SumUpOfflineTransactionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class OfflineDatabaseStorageManager @Inject constructor(
    private val sumUpAppDatabase: SumUpAppDatabase,
    private val dispatcher: CoroutinesDispatcherProvider
) : OfflineStorageManager {

    /**
     * SupervisorJob keeps one failed insert from cancelling this scope, so later saves still run.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatcher.io)

    override fun saveTransactionData(responses: SumUpOfflineTransactionModel) {
        coroutineScope.launch {
            sumUpAppDatabase.offlineTransactionModelDao().insertAll(arrayOf(responses))
        }
    }

    override suspend fun getOfflineTransactionData(): List<SumUpOfflineTransactionModel> =
        withContext(dispatcher.io) {
            sumUpAppDatabase.offlineTransactionModelDao().getAll()
        }

    override suspend fun clearAllTransactionsData() {
        withContext(dispatcher.io) {
            sumUpAppDatabase.offlineTransactionModelDao().deleteAll()
        }
    }

    /**
     * Called in the caller's context, with no switch to the IO dispatcher.
     */
    override suspend fun hasOfflineTransactions(): Boolean =
        sumUpAppDatabase.offlineTransactionModelDao().hasAnyData()
}
