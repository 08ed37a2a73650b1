/*
 * Room access to offline_transactions: callers bulk-insert rows, read all back, clear the table or
 * check whether any row exists; each call suspends.
 */
package com.sumup.merchant.reader.offline.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.sumup.merchant.reader.offline.storage.entities.SumUpOfflineTransactionModel

@Dao
interface OfflineTransactionModelDao{
    /**
     * The default conflict strategy aborts, so a repeated foreign transaction id fails the call.
     */
    @Insert
    suspend fun insertAll(transactions: Array<SumUpOfflineTransactionModel>)

    @Query("DELETE FROM offline_transactions")
    suspend fun deleteAll()

    @Query("SELECT * FROM offline_transactions")
    suspend fun getAll(): List<SumUpOfflineTransactionModel>

    /**
     * EXISTS already yields one row holding 0 or 1, so LIMIT 1 changes nothing.
     */
    @Query("SELECT EXISTS(SELECT * FROM offline_transactions) LIMIT 1")
    suspend fun hasAnyData(): Boolean
}
