/*
 * Defines the Room database for offline transaction records and bin range rows, each with its own
 * DAO, converting columns through SumUpRoomTypeConvertor.
 */
package com.sumup.merchant.reader.offline.storage

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.sumup.merchant.reader.offline.storage.dao.BinRangeDao
import com.sumup.merchant.reader.offline.storage.dao.OfflineTransactionModelDao
import com.sumup.merchant.reader.offline.storage.entities.BinRangeEntity
import com.sumup.merchant.reader.offline.storage.entities.SumUpOfflineTransactionModel

/**
 * Room checks this version against the stored schema when opening, so entity changes need it
 * raised.
 */
@Database(
    entities = [
        SumUpOfflineTransactionModel::class,
        BinRangeEntity::class,
    ],
    version = 2
)
@TypeConverters(SumUpRoomTypeConvertor::class)
internal abstract class SumUpAppDatabase : RoomDatabase() {

    abstract fun offlineTransactionModelDao(): OfflineTransactionModelDao

    abstract fun binRangeDao(): BinRangeDao
}
