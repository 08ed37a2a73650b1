/*
 * Looks up a booth's opening hours for a shift and weekday as of a given date.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.BoothopenMobile;

public class OpeningHoursDao extends BaseDao<BoothopenMobile> {

    public OpeningHoursDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<BoothopenMobile> getBaseType() {
        return BoothopenMobile.class;
    }

    public BoothopenMobile getOpeningHoursFor(long booth_id, long date, long shift_id, int dayofweek) {
        // Asks for the row with the highest fromdate not after date. With fromdate 100 and 200, a
        // date of 250 gets the 200 row and 150 gets the 100 row. Arguments follow the clause, with
        // dayofweek first.
        return sqlHelper.selectHighest(BoothopenMobile.class, "fromdate", "dayofweek = ? and booth_id = ? and fromdate <= ? and shift_id = ?", new String[]{""+dayofweek, ""+booth_id, ""+date, ""+shift_id});
    }
}
