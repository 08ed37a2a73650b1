/*
 * Derives week and month boundaries from the current clock and default locale; the week's end
 * comes from firstDayOfWeek, so both ends follow its locale rule.
 */
package com.sumup.base.common.util

import java.time.DayOfWeek
import java.time.OffsetDateTime
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Locale

val firstDayOfWeek: DayOfWeek
    get() {
        val locale = Locale.getDefault()
        // For a locale whose Calendar starts on MONDAY (value 2), SUNDAY.plus(1) gives MONDAY.
        return when (locale.toLanguageTag()) {
            "nl-NL", "es-CL" -> DayOfWeek.MONDAY
            // Calendar counts from SUNDAY = 1, DayOfWeek from MONDAY = 1
            else -> DayOfWeek.SUNDAY.plus(Calendar.getInstance(locale).firstDayOfWeek - 1L)
        }
    }
/**
 * Wraps around the week: MONDAY plus 6 is SUNDAY, SUNDAY plus 6 is SATURDAY.
 */
val lastDayOfWeek: DayOfWeek get() = firstDayOfWeek.plus(6)

/**
 * Keeps the current time of day and offset; pair with startOfDay for midnight.
 */
val firstDateOfWeek: OffsetDateTime
    get() = OffsetDateTime.now().with(TemporalAdjusters.previousOrSame(firstDayOfWeek))

val lastDateOfWeek: OffsetDateTime
    get() = OffsetDateTime.now().with(TemporalAdjusters.nextOrSame(lastDayOfWeek))

val firstDayOfMonth: OffsetDateTime
    get() = OffsetDateTime.now().with(TemporalAdjusters.firstDayOfMonth())

val lastDayOfMonth: OffsetDateTime
    get() = OffsetDateTime.now().with(TemporalAdjusters.lastDayOfMonth())

fun OffsetDateTime.endOfDay(): OffsetDateTime = withHour(23).withMinute(59).withSecond(59).withNano(999999999)

fun OffsetDateTime.startOfDay(): OffsetDateTime = withHour(0).withMinute(0).withSecond(0).withNano(0)
