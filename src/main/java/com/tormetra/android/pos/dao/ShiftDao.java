/*
 * DAO for Shift rows; getShifts hands the select to WiSQLiteOpenHelper with the id column and
 * returns whatever list it builds.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Shift;

import java.util.List;

/**
 * The shifts, ordered by id.
 */
public class ShiftDao extends BaseDao<Shift> {

    public ShiftDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Shift> getBaseType() {
        return Shift.class;
    }

    public List<Shift> getShifts() {
        return sqlHelper.select(Shift.class, "id");
    }
}
