/*
 * Computes UTC day and year boundaries in epoch milliseconds, converts between epoch milliseconds
 * and threetenbp OffsetDateTime, and formats timestamps in one of three zones: the JVM default
 * zone, a fixed Europe/Berlin zone, or UTC. Most day and year helpers build on the calendar and
 * roll methods inherited from DatetimeUtils. Every method is static and the class keeps no fields
 * of its own.
 */
package com.tormetra.android.pos.util;

import com.tormetra.android.common.util.DatetimeUtils;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.OffsetDateTime;

public class WicashDatetimeUtils extends DatetimeUtils {

    public static long firstMsOfToday(){
        Calendar cal = getCalenderUTC();
        rollToFirstMillisecondOfDay(cal);
        return cal.getTimeInMillis();
    }

    public static String formatTimestamp(long timestamp, String format){
        // Uses the JVM default locale and time zone, so the same timestamp can print differently
        // on devices set to other zones; a new formatter per call avoids sharing a
        // SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String result = sdf.format(timestamp);
        return result;
    }

    public static long lastMsOfToday(){
        Calendar cal = getCalenderUTC();
        rollToLastMillisecondOfDay(cal);
        return cal.getTimeInMillis();
    }

    public static long getMillisRestOfFirstMillisecondOfDayUTC(long timestamp){
        // The result is measured from the value getFirstMillisecondOfDayUTC returns for the same
        // timestamp, so it counts the milliseconds since that UTC day start.
        return timestamp - getFirstMillisecondOfDayUTC(timestamp);
    }

    public static long getFirstMillisecondOfDayUTC(long timestamp){
        Calendar calendar = getCalenderUTC();
        calendar.setTimeInMillis(timestamp);
        rollToFirstMillisecondOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    public static long getLastMillisecondOfDayUTC(long timestamp){
        Calendar calendar = getCalenderUTC();
        calendar.setTimeInMillis(timestamp);
        rollToLastMillisecondOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    public static long getFirstMsOfCurrentYear(){
        return getFirstMillisecondInYear(currentTimeMillisUTC());
    }

    public static long getLastMsOfCurrentYear(){
        return getLastMillisecondInYear(currentTimeMillisUTC());
    }

    public static boolean isFromToday(long timestamp){
        // Both bounds are inclusive, and each bound is computed from its own reading of the
        // current time.
        return timestamp >= firstMsOfToday() && timestamp <= lastMsOfToday();
    }

    /**
     * Returns the day of week as a number between 1 (Monday) and 7 (Sunday).
     * @param timestamp in milliseconds
     */
    public static int getDayOfWeek(long timestamp){
        Calendar calendar = getCalenderUTC();
        calendar.setTimeInMillis(timestamp);
        // Calendar numbers Sunday 1 through Saturday 7, so subtracting one gives Monday 1 through
        // Saturday 6 and Sunday 0, which is remapped to 7; e.g. Sunday gives 1 - 1 = 0, which
        // becomes 7. The day is judged in UTC.
        int result = calendar.get(Calendar.DAY_OF_WEEK)-1;
        if (result == 0){
            result = 7;
        }
        return result;
    }

    public static OffsetDateTime toOffsetDateTime(Long timestamp){
        // A null input returns null rather than failing when the Long is unboxed.
        if (timestamp == null){
            return null;
        }
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Calendar cal = Calendar.getInstance(timeZone);
        cal.setTimeInMillis(timestamp);
        // The instant and the zone both come from the UTC calendar, so the result carries offset
        // +00:00.
        return OffsetDateTime.ofInstant(DateTimeUtils.toInstant(cal), DateTimeUtils.toZoneId(timeZone));
    }

    public static long toUTCMillis(OffsetDateTime offsetDateTime){
        return offsetDateTime.toInstant().toEpochMilli();
    }

    public static synchronized String nowInOurTZ(String format) {
        return formatInOurTimeZone(DatetimeUtils.currentTimeMillisUTC(), format);
    }

    public static synchronized String formatInOurTimeZone(long timestamp, String format) {
        // Month and day names follow the FORMAT-category default locale, but the zone is fixed to
        // Berlin, so the wall time does not depend on the device zone setting.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault(Locale.Category.FORMAT));
        sdf.setTimeZone(getOurTZ());
        return sdf.format(timestamp);
    }

    public static synchronized TimeZone getOurTZ() {
        return TimeZone.getTimeZone("Europe/Berlin");
    }

    public static String getStartOfTodayDateTime(){
        // LocalDate.now() reads the system default zone, not UTC, so this can name a different day
        // than the UTC helpers above; the time part is always 00:00:00.
        LocalDate today = LocalDate.now();
        LocalDateTime todayStart = today.atStartOfDay();
        return todayStart.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    public static long getFirstMSOfYear(int jahr){
        // Midnight of 1 January in UTC, e.g. jahr 1970 gives 0 and 1971 gives 365 * 86400000 =
        // 31536000000.
        return LocalDateTime.of(jahr, 1, 1, 0, 0, 0,0).atZone(ZoneId.of("UTC")).toInstant().toEpochMilli();
    }
}
