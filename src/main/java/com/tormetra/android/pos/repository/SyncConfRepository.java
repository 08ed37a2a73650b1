/*
 * Reads the device UID from the sync configuration row with id 1 and returns an empty string when
 * that row is missing.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.SyncConfDao;
import com.tormetra.android.synclog.SyncConf;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SyncConfRepository {
    private SyncConfDao syncConfDao;

    @Inject
    public SyncConfRepository(SyncConfDao syncConfDao) {
        this.syncConfDao = syncConfDao;
    }

    public String getDeviceUid() {
        SyncConf conf = syncConfDao.getObjectById(1L);
        // An empty string instead of null means callers never need a null check.
        return conf != null ? conf.getDeviceuid() : "";
    }
}
