/*
 * Returns epoch milliseconds; an instant has no zone, so UTC only sets calendar fields.
 */
package com.tormetra.android.pos.connect;

import java.util.Calendar;
import java.util.TimeZone;

public final class Util {

    public static synchronized long currentTimeMillisUTC(){
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
    }

}
