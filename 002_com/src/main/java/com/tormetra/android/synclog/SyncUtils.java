package com.tormetra.android.synclog;

import android.content.Context;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.poji.Syncable;
import com.tormetra.android.synclog.pojo.DeviceRegistration;

import java.util.List;

/**
 * Storing of syncable objects and sync bookkeeping lookups.
 */
public final class SyncUtils {

    private SyncUtils() {
    }

    /**
     * Stores the object and marks it as not yet synced (synclog id -1), so the next sync sends it.
     * An object without an id yet (0 or less) gets the table's next positive id and is inserted; an
     * object with an id keeps it: its row is updated, or inserted under that id when there is none.
     * Returns the number of rows written (0 when the write failed).
     */
    public static int save(WiSQLiteOpenHelper sqlHelper, Syncable syncable, boolean modified) {
        syncable.setSynclogId(-1L);
        if (syncable.getId() <= 0) {
            return sqlHelper.insertWithNextPositiveId(syncable) == -1 ? 0 : 1;
        }
        int updated = sqlHelper.update(syncable);
        if (updated == 0) {
            return sqlHelper.insert(syncable) == -1 ? 0 : 1;
        }
        return Math.max(updated, 0);
    }

    /** The registration of this device, null before it registered. */
    public static DeviceRegistration getDeviceRegistration(WiSQLiteOpenHelper sqlHelper) {
        List<DeviceRegistration> registrations = sqlHelper.select(DeviceRegistration.class);
        return registrations == null || registrations.isEmpty() ? null : registrations.get(0);
    }

    /** Text for the error code of the last sync. */
    public static String getErrorDescription(Context context, long errorcode) {
        return "Fehlercode " + errorcode;
    }
}
