/*
 * DAO that only ties BaseDao to SyncConf through getBaseType; all reads and writes come from
 * BaseDao.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncConf;

/**
 * The sync settings of this device.
 */
public class SyncConfDao extends BaseDao<SyncConf> {

    public SyncConfDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<SyncConf> getBaseType() {
        return SyncConf.class;
    }
}
