/*
 * Static helpers for sync bookkeeping. save marks an object as unsynced and writes it, drawing a
 * new id through nextIdFromRange when the object has none. The id ranges and the device
 * registration are read through the same WiSQLiteOpenHelper. nextIdFromRange reads and advances a
 * range row in one synchronized step.
 */
package com.tormetra.android.synclog;

import android.content.Context;

import com.tormetra.android.core.wibase.R;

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
     * An object without an id yet (0 or less) gets the next id of this device's id range for its
     * type (the table's next positive id while the device has no range) and is inserted; an object
     * with an id keeps it: its row is updated, or inserted under that id when there is none.
     * Returns the number of rows written (0 when the write failed).
     */
    public static int save(WiSQLiteOpenHelper sqlHelper, Syncable syncable, boolean modified) {
        // This is set before any write, so every path below stores the unsynced marker, whether it
        // inserts or updates.
        syncable.setSynclogId(-1L);
        // Ids of 0 or less count as not yet assigned; a positive id is kept as the row key.
        if (syncable.getId() <= 0) {
            long id = nextIdFromRange(sqlHelper, syncable.getClass());
            // A result of 0 means no range has ids left, so the helper chooses the next positive
            // id itself.
            if (id > 0) {
                syncable.setId(id);
                return sqlHelper.insert(syncable) == -1 ? 0 : 1;
            }
            return sqlHelper.insertWithNextPositiveId(syncable) == -1 ? 0 : 1;
        }
        // The update runs first; 0 rows means no row has that id yet, so the object is inserted
        // under the same id.
        int updated = sqlHelper.update(syncable);
        if (updated == 0) {
            return sqlHelper.insert(syncable) == -1 ? 0 : 1;
        }
        // A negative count from update is reported as 0.
        return Math.max(updated, 0);
    }

    /** The registration of this device, null before it registered. */
    public static DeviceRegistration getDeviceRegistration(WiSQLiteOpenHelper sqlHelper) {
        List<DeviceRegistration> registrations = sqlHelper.select(DeviceRegistration.class);
        return registrations == null || registrations.isEmpty() ? null : registrations.get(0);
    }

    /**
     * Takes the next id of the id range for the type (a range of its own, else one for all types);
     * 0 when the device has no id left.
     */
    public static synchronized long nextIdFromRange(WiSQLiteOpenHelper sqlHelper, Class<?> type) {
        // Ranges of this type win over the shared ones (type IS NULL). Only ranges with ids left
        // match, and ordering by id takes the lowest range first.
        List<IdRange> ranges = sqlHelper.select(IdRange.class, "type = ? AND nextid <= toid", new String[]{type.getName()}, "id");
        if (ranges == null || ranges.isEmpty()) {
            ranges = sqlHelper.select(IdRange.class, "type IS NULL AND nextid <= toid", new String[0], "id");
        }
        if (ranges == null || ranges.isEmpty()) {
            return 0;
        }
        IdRange range = ranges.get(0);
        // Example: nextid 100 and toid 102 returns 100 and stores 101. After 102 is handed out,
        // nextid is 103, the range no longer matches and the next range is used. The method is
        // synchronized so two callers here can't read the same nextid.
        long id = range.getNextid();
        range.setNextid(id + 1);
        sqlHelper.update(range);
        return id;
    }

    /** Text for the error code of the last sync (SyncService.ERROR_*). */
    public static String getErrorDescription(Context context, long errorcode) {
        // Unknown codes fall through to a generic text with the number, e.g. 7 gives "Fehlercode
        // 7".
        if (errorcode == SyncService.ERROR_NO_CONNECTION) {
            return context.getString(R.string.initialization_error_no_connection);
        } else if (errorcode == SyncService.ERROR_INVALID_DEVICE) {
            return context.getString(R.string.sync_error_invalid_device);
        } else if (errorcode == SyncService.ERROR_GET_IDS_FAILED) {
            return context.getString(R.string.sync_error_get_ids_failed);
        } else if (errorcode == SyncService.ERROR_IDS_INSUFFICIENT) {
            return context.getString(R.string.sync_error_ids_insufficient);
        }
        return "Fehlercode " + errorcode;
    }
}
