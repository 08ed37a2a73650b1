/*
 * Turns a list of integer ranges into BIN range entities that all share one expiry time, set
 * validityInMinutes after the current time.
 */
package com.sumup.merchant.reader.offline.network.mappers

import com.sumup.base.common.util.TimeUtils
import com.sumup.merchant.reader.offline.storage.entities.BinRangeEntity
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class BinListMapper @Inject constructor() {
    fun mapToBinRangeEntity(
        validityInMinutes: Int,
        list: List<List<Int>>,
    ): List<BinRangeEntity> {
        val currentDateAndTimeWithMs = TimeUtils.asDateWithMs(TimeUtils.getCurrentDateAndTime()).time
        // For example, a validity of 60 adds 3,600,000 ms to the current time in milliseconds.
        val newTimeInMillis = currentDateAndTimeWithMs + TimeUnit.MINUTES.toMillis(validityInMinutes.toLong())
        val expirationTime = TimeUtils.getGMTDateAndTime(newTimeInMillis)

        // An empty inner list gives 0 for both bounds, a one-element list makes start equal end,
        // and any middle elements are ignored.
        return list.map {
            BinRangeEntity(
                startBin = it.firstOrNull() ?: 0,
                endBin = it.lastOrNull() ?: 0,
                validity = expirationTime!!,
            )
        }
    }
}
