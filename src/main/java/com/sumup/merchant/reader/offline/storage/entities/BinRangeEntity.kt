/*
 * One bin_ranges row holds a BIN range and its validity text; an id of 0 lets Room generate the
 * key.
 */
package com.sumup.merchant.reader.offline.storage.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "bin_ranges",
)
data class BinRangeEntity(

    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    val startBin: Int,
    val endBin: Int,
    val validity: String
)
