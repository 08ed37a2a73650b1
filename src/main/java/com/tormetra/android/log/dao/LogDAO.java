/*
 * Writes leveled log rows into the database through a shared helper and deletes rows older than a
 * cutoff. Every method is static and synchronized on the class, so inserts and clears from
 * different threads run one at a time.
 */
package com.tormetra.android.log.dao;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.pojo.Log;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.sqlite.stat.DeleteStatement;

public final class LogDAO {

	public final static long LEVEL_DEBUG = 1;
	public final static long LEVEL_WARN = 2;
	public final static long LEVEL_ERROR = 3;

	public synchronized static void debug(WiSQLiteOpenHelper dbHelper, String tag, String message){
		log(dbHelper, LEVEL_DEBUG, tag, message);
	}

	public synchronized static void warn(WiSQLiteOpenHelper dbHelper, String tag, String message){
		log(dbHelper, LEVEL_WARN, tag, message);
	}

	public synchronized static void error(WiSQLiteOpenHelper dbHelper, String tag, String message){
		log(dbHelper, LEVEL_ERROR, tag, message);
	}

	private synchronized static void log(WiSQLiteOpenHelper dbHelper, long level, String tag, String message){
		Log log = new Log();
		log.setLevel(level);
		log.setTag(tag);
		log.setMessage(message);
		// The timestamp is in UTC milliseconds, so the cutoff passed to clear must use the same
		// scale.
		log.setCreated(DatetimeUtils.currentTimeMillisUTC());
		dbHelper.insertWithNextPositiveId(log);
	}

	public synchronized static void clear(WiSQLiteOpenHelper dbHelper, long before) {
		// The comparison is strictly less than: with before 1000, a row created at 999 is removed
		// and a row created at 1000 is kept.
		final String SQL_CLEARLOG = "created < ?";
		String ids[] = new String[]{ before + "" };
		DeleteStatement statement = new DeleteStatement(Log.class, SQL_CLEARLOG, ids);
		dbHelper.deleteByStatement(statement);
	}
}
