/*
 * Writes the device's sync configuration idempotently: row 1 of SyncConf plus one select and one
 * save type row per synced type. Existing rows are kept, so repeated init calls never reset sync
 * progress.
 */
package com.tormetra.base;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncConf;
import com.tormetra.android.synclog.SyncSaveTypeConf;
import com.tormetra.android.synclog.SyncSelectTypeConf;
import com.tormetra.android.synclog.poji.Syncable;

import java.util.List;
import java.util.UUID;

/**
 * Writes the sync configuration of the device: the sync connection (row 1 of SyncConf, keeping its
 * device uid or giving it a new one) and one select and save type row per synced type, each
 * starting at sync log id 0 (nothing synced yet).
 */
public final class SyncModelCreator {

    private SyncModelCreator() {
    }

    /**
     * Static synchronized, so concurrent callers cannot both miss a row and insert duplicates.
     */
    public static synchronized void init(WiSQLiteOpenHelper sqlHelper, SyncConf connect,
                                         List<Class<? extends Syncable>> selectTypes,
                                         List<Class<? extends Syncable>> saveTypes) {
        // Always row 1: a single connection per database.
        SyncConf syncConf = sqlHelper.select(SyncConf.class, 1L);
        if (syncConf == null) {
            syncConf = new SyncConf();
            syncConf.setId(1L);
        }
        // A blank or missing uid gets a random UUID. An existing uid is kept, so the device keeps
        // the same identity across inits.
        if (syncConf.getDeviceuid() == null || syncConf.getDeviceuid().trim().isEmpty()) {
            syncConf.setDeviceuid(UUID.randomUUID().toString());
        }
        // A null connect keeps the stored URL and auth unchanged.
        if (connect != null) {
            syncConf.setUrl(connect.getUrl());
            syncConf.setAuth(connect.getAuth());
        }
        sqlHelper.updateOrInsert(syncConf);

        for (Class<? extends Syncable> type : selectTypes) {
            // Only types with no row yet are inserted, so existing rows keep their synclog
            // progress. Starting at 0 means nothing has been synced yet.
            if (sqlHelper.select(SyncSelectTypeConf.class, "type", type.getName()) == null) {
                SyncSelectTypeConf conf = new SyncSelectTypeConf();
                conf.setType(type.getName());
                conf.setSynclogid(0L);
                sqlHelper.insertWithNextPositiveId(conf);
            }
        }
        for (Class<? extends Syncable> type : saveTypes) {
            if (sqlHelper.select(SyncSaveTypeConf.class, "type", type.getName()) == null) {
                SyncSaveTypeConf conf = new SyncSaveTypeConf();
                conf.setType(type.getName());
                conf.setSynclogid(0L);
                sqlHelper.insertWithNextPositiveId(conf);
            }
        }
    }
}
