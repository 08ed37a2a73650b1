/*
 * Converts epoch-millisecond timestamps into kotlinx LocalDateTime values, either in a given time
 * zone or in UTC.
 */
package com.tormetra.android.pos

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Instant

object WicashDatetimeUtilsKt {

    fun formatTimestampToKotlinxDateTime(timestamp: Long, timeZone: TimeZone): LocalDateTime {
        return Instant.fromEpochMilliseconds(timestamp).toLocalDateTime(timeZone)
    }

    /**
     * Example: 0 gives 1970-01-01T00:00, because UTC applies no offset.
     */
    fun formatTimestampToKotlinxUTCDateTime(timestamp: Long): LocalDateTime {
        return formatTimestampToKotlinxDateTime(timestamp, TimeZone.UTC)
    }
}
