/*
 * DAO for Signcreator rows; save goes through SyncUtils with the flag true, as HashDao does,
 * instead of a plain BaseDao write.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.base.pojo.Signcreator;

public class SigncreatorDao extends BaseDao<Signcreator> {

    public SigncreatorDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Signcreator> getBaseType() {
        return Signcreator.class;
    }

    public void save(Signcreator signcreator) {
        SyncUtils.save(this.sqlHelper, signcreator, true);
    }
}
