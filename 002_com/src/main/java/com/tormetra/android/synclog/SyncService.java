package com.tormetra.android.synclog;

import android.app.IntentService;
import android.content.Intent;

import com.tormetra.android.http.HttpCommunication;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.sqlite.stat.WriteStatement;
import com.tormetra.android.synclog.content.SyncReceiver;
import com.tormetra.android.synclog.poji.Syncable;
import com.tormetra.android.synclog.pojo.DeviceRegistration;
import com.tormetra.base.WibaseDatabaseController;
import com.tormetra.base.pojo.TimerecordMobile;

import java.util.ArrayList;
import java.util.List;

/**
 * Frame of the sync service: each run sets up the sync configuration, books the local processings
 * in one sync-save transaction, ends with onSyncDone and announces the end to SyncReceivers. The exchange with the WiBase sync server
 * (select and save requests, id switches) is not rebuilt here: its protocol is not part of this
 * code, so a run reports that it did not sync. Apps hook in through the protected methods.
 */
public abstract class SyncService extends IntentService {

    private static final String LOGTAG = SyncService.class.getName();

    /** The database of the running sync; set at the start of each run. */
    protected WiSQLiteOpenHelper sqlHelper;
    protected WibaseDatabaseController dbc;

    public SyncService(String name) {
        super(name);
    }

    protected abstract HttpCommunication getHttpCommunication();

    protected abstract WiSQLiteOpenHelper getSqlHelper();

    protected abstract void initSyncConf();

    @Override
    protected void onHandleIntent(Intent intent) {
        boolean done = false;
        try {
            sqlHelper = getSqlHelper();
            dbc = WibaseDatabaseController.getInstance(sqlHelper);
            initSyncConf();
            List<WriteStatement> newInserts = new ArrayList<>();
            List<WriteStatement> dirtyUpdates = new ArrayList<>();
            bookProcessings(newInserts, dirtyUpdates);
            onBeforeSave(newInserts, dirtyUpdates);
            WiLog.d(LOGTAG, "no sync server exchange in this build");
        } catch (Exception e) {
            onSyncException(e);
        }
        onSyncDone(done);
        Intent doneIntent = new Intent(SyncReceiver.ACTION_SYNC_DONE);
        doneIntent.setPackage(getPackageName());
        doneIntent.putExtra(SyncReceiver.EXTRA_SYNC_SUCCESS, done);
        sendBroadcast(doneIntent);
    }

    protected void beginForSyncSaveTransaction() {
        getSqlHelper().getWritableDatabase().beginTransaction();
    }

    protected void commitForSyncSaveTransaction() {
        getSqlHelper().getWritableDatabase().setTransactionSuccessful();
        getSqlHelper().getWritableDatabase().endTransaction();
    }

    /** Stores the object so that the next sync sends it; an object without id gets a new one. */
    protected int syncSave(Syncable syncable) {
        return SyncUtils.save(sqlHelper, syncable, false);
    }

    /** Writes a local change of the object inside the sync save, without sending it again. */
    protected int updateObjectForSyncSave(Object object) {
        return sqlHelper.update(object);
    }

    protected String buildTimecordConflictMessage(TimerecordMobile local, TimerecordMobile server) {
        return "timerecord conflict: local id " + local.getId() + " (synclog " + local.getSynclogId()
                + "), server id " + server.getId() + " (synclog " + server.getSynclogId() + ")";
    }

    protected void onIdsSwitched(IdSwitches idSwitches) {
    }

    protected void maybeSyncSaveProcessingProtocol(Syncable syncable, String serverUrl, boolean createSyncable, boolean merge) {
    }

    protected void onBeforeSave(List<WriteStatement> newInserts, List<WriteStatement> dirtyUpdates) {
    }

    protected void bookProcessings(List<WriteStatement> newInserts, List<WriteStatement> dirtyUpdates) {
    }

    protected void onSyncException(Exception e) {
        WiLog.e(LOGTAG, "sync", e);
    }

    protected void onSelectResponse(SyncSelectResponse syncSelectResponse) {
    }

    protected void onTimerecordConflict(TimerecordMobile local, TimerecordMobile server) {
    }

    protected void onSyncDone(boolean done) {
    }

    /** The sync profile version the server assigned to this device, null before it did. */
    public static String getProfileVersion(WiSQLiteOpenHelper sqlHelper) {
        SyncConf syncConf = sqlHelper.select(SyncConf.class, 1L);
        return syncConf == null ? null : syncConf.getProfileversion();
    }

    /** The profile version as a number, 0 when there is none or it is not a number. */
    public static int getProfileVersionInt(WiSQLiteOpenHelper sqlHelper) {
        String profileVersion = getProfileVersion(sqlHelper);
        try {
            return profileVersion == null ? 0 : Integer.parseInt(profileVersion.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The registration of this device; with create a new one (row 1, the device uid of the sync
     * configuration) is stored when there is none.
     */
    public static DeviceRegistration getDeviceRegistration(WiSQLiteOpenHelper sqlHelper, boolean create, String namespace,
                                                           String versionName, Long locationId) {
        DeviceRegistration registration = SyncUtils.getDeviceRegistration(sqlHelper);
        if (registration == null && create) {
            SyncConf syncConf = sqlHelper.select(SyncConf.class, 1L);
            registration = new DeviceRegistration();
            registration.setId(1L);
            registration.setUid(syncConf == null ? null : syncConf.getDeviceuid());
            sqlHelper.insert(registration);
        }
        return registration;
    }

    /**
     * 0 when the device is registered with the server; 5 when the phone number was never asked,
     * 6 when it is required and missing; 7 while the registration is still to be done by a sync.
     */
    public static long checkDeviceRegistration(WiSQLiteOpenHelper sqlHelper, String namespace, int version,
                                               Long locationId, boolean callnumberRequired) {
        DeviceRegistration registration = getDeviceRegistration(sqlHelper, true, namespace, String.valueOf(version), locationId);
        String callnumber = registration.getCallnumber();
        if (callnumberRequired && (callnumber == null || callnumber.trim().isEmpty())) {
            return 6;
        }
        if (callnumber == null && !registration.isRegister()) {
            return 5;
        }
        return registration.getDevice_id() > 0 ? 0 : 7;
    }
}
