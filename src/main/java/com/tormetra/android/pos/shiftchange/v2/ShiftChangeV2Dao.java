/*
 * Reads and deletes ShiftChangeV2 rows through the sqlHelper inherited from BaseDao.
 */
package com.tormetra.android.pos.shiftchange.v2;

import androidx.annotation.NonNull;

import com.tormetra.android.pos.dao.BaseDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.simple.workflow.ShiftChangeV2;

public class ShiftChangeV2Dao extends BaseDao<ShiftChangeV2> {

    public ShiftChangeV2Dao(@NonNull WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<ShiftChangeV2> getBaseType() {
        return ShiftChangeV2.class;
    }

    public ShiftChangeV2 getLatest(long from, long to) {
        // Both bounds are inclusive under SQL BETWEEN. For from 100 and to 200, the bind values
        // are "100" and "200", and the row with the highest created_at in that range is returned.
        return (ShiftChangeV2)sqlHelper.selectHighest(getBaseType(), "created_at", "created_at between ? and ?", new String[]{from + "", to + ""});
    }

    public void delete(ShiftChangeV2 shiftChange) {
        sqlHelper.delete(shiftChange);
    }
}
