/*
 * DAO for Hash rows whose save goes through SyncUtils with the flag true rather than through
 * BaseDao; getBaseType ties the base class to Hash.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.base.pojo.Hash;

/**
 * Hashes of hashed objects; a saved hash gets a new id and is sent with the next sync.
 */
public class HashDao extends BaseDao<Hash> {

    public HashDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Hash> getBaseType() {
        return Hash.class;
    }

    public void save(Hash hash) {
        SyncUtils.save(sqlHelper, hash, true);
    }
}
