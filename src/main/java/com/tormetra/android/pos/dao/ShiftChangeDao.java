/*
 * Reads and deletes ShiftChange rows through the shared SQLite helper; getLatest returns the shift
 * change with the highest created_at inside a time window.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.simple.workflow.ShiftChange;

import javax.inject.Singleton;

@Singleton
public class ShiftChangeDao extends BaseDao<ShiftChange> {

    public ShiftChangeDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<ShiftChange> getBaseType() {
        return ShiftChange.class;
    }

    public ShiftChange getLatest(long fromTimestamp, long toTimestamp) {
        // SQL BETWEEN includes both ends, so a row created exactly at toTimestamp can be returned.
        return sqlHelper.selectHighest(ShiftChange.class, "created_at", "created_at between ? and ?", new String[]{ "" + fromTimestamp, "" + toTimestamp });
    }

    public void delete(ShiftChange shiftChange){
        sqlHelper.delete(shiftChange);
    }
}
