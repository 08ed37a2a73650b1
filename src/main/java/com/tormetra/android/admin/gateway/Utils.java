/*
 * Returns the current time in milliseconds since the epoch, read through a UTC calendar.
 */
package com.tormetra.android.admin.gateway;

import java.util.Calendar;
import java.util.TimeZone;

public class Utils {

	/**
	 * current time in UTC
	 */
	public synchronized static long nowUTC() {
		return Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
	}

}
