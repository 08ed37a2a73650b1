/*
 * Cleaner base that tracks the last clean time in DatabaseState row 1 and deletes old time records
 * that have been synced. Deletion runs in bounded batches through cleanInCharges, which subclasses
 * can reuse with their own queries.
 */
package com.tormetra.base;

import com.tormetra.android.common.pojo.DatabaseState;
import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.TimerecordMobile;

import java.util.List;

/**
 * Cleaner base that keeps the time of the last clean in the database state and removes synced
 * time records.
 */
public abstract class TimerecordSyncAppCleaner extends SyncAppCleaner {

    private static final String LOGTAG = TimerecordSyncAppCleaner.class.getName();

    /**
     * Fixed row shared by needsCleanByDatabaseState and updateLastCleanInDatabaseStateByNowUTC.
     */
    private static final long DATABASE_STATE_ID = 1L;
    /**
     * Caps the rounds so cleanInCharges always ends; with chargeSize 100 that is at most 100000
     * rows per call.
     */
    private static final int MAX_ROUNDS = 1000;

    /** True when the database was never cleaned or the last clean is older than maxMillis. */
    protected boolean needsCleanByDatabaseState(WiSQLiteOpenHelper sqlHelper, long maxMillis) {
        DatabaseState state = sqlHelper.select(DatabaseState.class, DATABASE_STATE_ID);
        // Example: last clean at 1000 ms, now at 5000 ms, max 3000 ms: 4000 > 3000, so a clean is
        // needed.
        return state == null || DatetimeUtils.currentTimeMillisUTC() - state.getLastclean() > maxMillis;
    }

    protected void updateLastCleanInDatabaseStateByNowUTC(WiSQLiteOpenHelper sqlHelper) {
        // Overwrites the whole row with only id and lastclean set, using UTC like the check above.
        DatabaseState state = new DatabaseState();
        state.setId(DATABASE_STATE_ID);
        state.setLastclean(DatetimeUtils.currentTimeMillisUTC());
        sqlHelper.updateOrInsert(state);
    }

    /** Deletes the time records the server logged more than maxMillis ago, chargeSize at a time. */
    protected void cleanTimerecords(WiSQLiteOpenHelper sqlHelper, long maxMillis, int chargeSize) {
        // Cutoff as a string bind argument. Only rows that were logged (synclogId > 0) and
        // inserted at or before now - maxMillis qualify, oldest first.
        String before = String.valueOf(DatetimeUtils.currentTimeMillisUTC() - maxMillis);
        cleanInCharges(sqlHelper, chargeSize, "synced timerecords", TimerecordMobile.class,
                "select * from timerecordmobile where synclogId > 0 and synclogInserted <= ? order by synclogInserted",
                new String[]{before});
    }

    /**
     * Deletes the rows the query selects, chargeSize rows per round, until a round finds fewer (at
     * most MAX_ROUNDS rounds, so rows that cannot be deleted end it). A failing round is logged and
     * ends the cleaning of this selection.
     */
    protected <T> void cleanInCharges(WiSQLiteOpenHelper sqlHelper, int chargeSize, String description,
                                      Class<T> modelClass, String sql, String[] args) {
        // The limit is appended to the caller's SQL, so the query must not already end with a
        // limit. A chargeSize of 0 selects nothing and ends at once.
        String chargeSql = sql + " limit " + chargeSize;
        int deleted = 0;
        int rounds = 0;
        try {
            List<T> charge;
            do {
                // Re-runs the same query each round. Deleted rows drop out, so the next batch
                // follows.
                charge = sqlHelper.rawSelect(modelClass, chargeSql, args);
                if (charge == null || charge.isEmpty()) {
                    break;
                }
                sqlHelper.deleteList(charge);
                deleted += charge.size();
            } while (charge.size() == chargeSize && ++rounds < MAX_ROUNDS);
        } catch (Exception e) {
            // Rows already deleted stay deleted, and the debug line below still reports that
            // partial count.
            WiLog.e(LOGTAG, "cleaning " + description + " failed", e);
        }
        WiLog.d(LOGTAG, "cleaned " + deleted + " " + description);
    }
}
