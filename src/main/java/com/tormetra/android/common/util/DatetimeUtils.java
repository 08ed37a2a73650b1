package com.tormetra.android.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time helpers. Timestamps are milliseconds since the epoch (UTC); "UTC" methods work on the UTC
 * calendar, the others on the device's time zone.
 */
public class DatetimeUtils {

    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    public static long currentTimeMillisUTC() {
        return System.currentTimeMillis();
    }

    public static Calendar getCalenderUTC() {
        return Calendar.getInstance(UTC);
    }

    /** Calendar in the device's time zone set to the timestamp. */
    public static Calendar getCalendar(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return calendar;
    }

    public static void rollToFirstMillisecondOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static void rollToLastMillisecondOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /** Start of the timestamp's UTC day. */
    public static long getFirstMillisecondOfDay(long timestamp) {
        Calendar calendar = getCalenderUTC();
        calendar.setTimeInMillis(timestamp);
        rollToFirstMillisecondOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /** Last millisecond of the timestamp's UTC day. */
    public static long getLastMillisecondOfDay(long timestamp) {
        Calendar calendar = getCalenderUTC();
        calendar.setTimeInMillis(timestamp);
        rollToLastMillisecondOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /** 1 January 00:00:00.000 UTC of the timestamp's year. */
    public static long getFirstMillisecondInYear(long timestamp) {
        Calendar calendar = getCalenderUTC();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        rollToFirstMillisecondOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /** 31 December 23:59:59.999 UTC of the timestamp's year. */
    public static long getLastMillisecondInYear(long timestamp) {
        Calendar calendar = getCalenderUTC();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        rollToLastMillisecondOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /** The same UTC date and time in the current UTC year. */
    public static long rollToCurrentYearUTC(long timestamp) {
        Calendar calendar = getCalenderUTC();
        int year = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.YEAR, year);
        return calendar.getTimeInMillis();
    }

    /** Adds the device time zone's offset at that time, e.g. for a local time parsed as UTC. */
    public static long addUTCOffset(long timestamp) {
        return timestamp + TimeZone.getDefault().getOffset(timestamp);
    }

    /** Takes the device time zone's offset at that time off again, the reverse of addUTCOffset. */
    public static long substractUTCOffset(long timestamp) {
        return timestamp - TimeZone.getDefault().getOffset(timestamp);
    }

    public static String formatUTC(long timestamp, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        sdf.setTimeZone(UTC);
        return sdf.format(timestamp);
    }

    /** Now in the device's time zone. */
    public static String getNowFormatted(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(currentTimeMillisUTC());
    }

    /** Parses an ISO 8601 UTC time with seconds, e.g. 2024-06-05T12:30:00Z. */
    public static long fromISO8601SecondsUTC(String timestamp) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        sdf.setTimeZone(UTC);
        return sdf.parse(timestamp).getTime();
    }
}
