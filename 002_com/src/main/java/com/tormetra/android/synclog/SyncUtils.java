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
     * With assignNewId the object first gets the table's next positive id and is inserted;
     * otherwise the row with its id is updated, or inserted when there is none.
     */
    public static void save(WiSQLiteOpenHelper sqlHelper, Syncable syncable, boolean assignNewId) {
        syncable.setSynclogId(-1L);
        if (assignNewId) {
            sqlHelper.insertWithNextPositiveId(syncable);
        } else {
            sqlHelper.updateOrInsert(syncable);
        }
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
