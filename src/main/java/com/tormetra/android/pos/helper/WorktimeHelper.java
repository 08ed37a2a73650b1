/*
 * Tests a time in epoch milliseconds against a list of worktime periods. It answers whether the
 * time falls inside a period and which period ended last before it, and it renders the periods as
 * text. A null list counts as no periods everywhere.
 */
package com.tormetra.android.pos.helper;

import com.tormetra.android.pos.pojo.WorktimePeriod;
import com.tormetra.android.pos.util.WicashDatetimeUtils;

import java.util.List;

/**
 * Checks of a time against the worktime periods of a booth (start and end with their buffers).
 */
public class WorktimeHelper {

    /**
     * Both bounds are inclusive, so a timestamp equal to a period's start or end counts as inside.
     * Null or empty periods give false.
     */
    public boolean isTimestampInPeriods(long timestamp, List<WorktimePeriod> periods) {
        if (periods != null) {
            for (WorktimePeriod period : periods) {
                if (period.getStart() <= timestamp && timestamp <= period.getEnd()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The latest period end before the timestamp, null when no period ended before it. */
    public Long getClosestPeriodEndBefore(long timestamp, List<WorktimePeriod> periods) {
        Long closestEnd = null;
        if (periods != null) {
            for (WorktimePeriod period : periods) {
                long end = period.getEnd();
                // The comparison is strict, so a period ending exactly at the timestamp is
                // skipped. Among earlier ends the largest wins: ends of 10:00 and 12:00 against
                // 13:00 give 12:00.
                if (end < timestamp && (closestEnd == null || end > closestEnd)) {
                    closestEnd = end;
                }
            }
        }
        return closestEnd;
    }

    /** One line "HH:mm - HH:mm" (local time) per period. */
    public String periodsStartAndEndToString(List<WorktimePeriod> periods) {
        StringBuilder text = new StringBuilder();
        if (periods != null) {
            for (WorktimePeriod period : periods) {
                // The separator goes only between entries, so the text has no trailing line break.
                // No periods give an empty string.
                if (text.length() > 0) {
                    text.append(System.lineSeparator());
                }
                text.append(WicashDatetimeUtils.formatInOurTimeZone(period.getStart(), "HH:mm"))
                        .append(" - ")
                        .append(WicashDatetimeUtils.formatInOurTimeZone(period.getEnd(), "HH:mm"));
            }
        }
        return text.toString();
    }
}
