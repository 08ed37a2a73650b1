/*
 * Data access for Unit rows, relying entirely on the base lookups with Unit as the mapped type.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Unit;

public class UnitDao extends BaseDao<Unit>{

    public UnitDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Unit> getBaseType() {
        return Unit.class;
    }
}
