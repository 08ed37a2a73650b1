/*
 * Writes and reads timestamps in one pattern, either in the device's time zone or in GMT, and
 * reports the device's current GMT offset as text. Each call builds its own SimpleDateFormat, so
 * no format instance is shared between threads. Text written in one zone gives back the same
 * instant only when read in that zone.
 */
package com.sumup.base.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Date and time strings of the offline transactions: local time with milliseconds, and GMT. */
public final class TimeUtils {

    /**
     * The pattern carries no zone, so the reading format's zone decides the instant: the same text
     * read as local and as GMT differs by the device's offset.
     */
    private static final String PATTERN_WITH_MS = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    private TimeUtils() {
    }

    /** Now, local time, with milliseconds. */
    public static String getCurrentDateAndTime() {
        // Locale.ROOT keeps ASCII digits whatever the device's locale.
        return new SimpleDateFormat(PATTERN_WITH_MS, Locale.ROOT).format(new Date());
    }

    /** Reads a time written by {@link #getCurrentDateAndTime()}; a missing or unreadable one reads as now. */
    public static Date asDateWithMs(String dateAndTime) {
        if (dateAndTime == null) {
            // Null and unreadable input both give the current instant instead of failing.
            return new Date();
        }
        try {
            return new SimpleDateFormat(PATTERN_WITH_MS, Locale.ROOT).parse(dateAndTime);
        } catch (ParseException e) {
            return new Date();
        }
    }

    /** Reads a time written by {@link #getGMTDateAndTime(long)}; null when it can't be read. */
    public static Date asGMTDateWithMs(String dateAndTime) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN_WITH_MS, Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(dateAndTime);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The device's offset from GMT, such as "GMT+01:00". */
    public static String getGMT() {
        // getOffset at the current instant includes daylight saving; dividing by 60000 gives whole
        // minutes, e.g. 5400000 ms gives 90.
        int minutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        // The sign is written once and hours and minutes come from the absolute value, so -330
        // minutes gives "GMT-05:30" and 90 gives "GMT+01:30".
        return String.format(Locale.ROOT, "GMT%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60);
    }

    /** The given instant as GMT date and time, with milliseconds. */
    public static String getGMTDateAndTime(long timeInMillis) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN_WITH_MS, Locale.ROOT);
        // GMT makes the same instant give the same text on every device.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(timeInMillis));
    }
}
