/*
 * Keeps the update state in a single row with id 1 and creates that row on first read, so callers
 * always get a non-null status.
 */
package com.tormetra.android.update;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.update.pojo.UpdateLifecyleStatus;

/**
 * Storage of the update state.
 */
public final class DatabaseController {

    private static final long STATUS_ID = 1L;

    private DatabaseController() {
    }

    /** The stored update state (row 1), created empty when there is none yet. */
    public static synchronized UpdateLifecyleStatus getUpdatelifecycleStatus(WiSQLiteOpenHelper sqlHelper) {
        // Synchronized so two first readers can't both find no row and both insert row 1.
        UpdateLifecyleStatus status = sqlHelper.select(UpdateLifecyleStatus.class, STATUS_ID);
        if (status == null) {
            status = new UpdateLifecyleStatus();
            status.setId(STATUS_ID);
            sqlHelper.insert(status);
        }
        return status;
    }
}
