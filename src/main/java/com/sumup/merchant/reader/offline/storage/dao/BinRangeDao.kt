/*
 * Room access to the bin_ranges table, which stores ranges, clears them, reads their validity and
 * checks whether a bin falls inside any stored range.
 */
package com.sumup.merchant.reader.offline.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.sumup.merchant.reader.offline.storage.entities.BinRangeEntity

@Dao
interface BinRangeDao{
    /**
     * BETWEEN includes both ends, so a range of 400000 to 400999 matches 400000 and 400999.
     */
    @Query("SELECT EXISTS(" +
            "SELECT * FROM bin_ranges " +
            "WHERE :bin BETWEEN startBin AND endBin" +
            ")")
    suspend fun isBinInRange(bin: Int): Boolean

    @Insert
    suspend fun insertAll(ranges: List<BinRangeEntity>)

    /**
     * With several rows, Room returns the first row's validity, and null when the table is empty.
     */
    @Query("SELECT validity FROM bin_ranges")
    suspend fun getDataValidity(): String?

    @Query("DELETE FROM bin_ranges")
    suspend fun deleteAll()
}
