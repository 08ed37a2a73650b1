/*
 * Gives access to DailyClosing rows in the local database: the newest one by start time, all of
 * them, or deleting one.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.simple.workflow.DailyClosing;

import java.util.List;

public class DailyClosingDao extends BaseDao<DailyClosing> {

    public DailyClosingDao(WiSQLiteOpenHelper sqlHelper){
        super(sqlHelper);
    }

    @Override
    protected Class<DailyClosing> getBaseType() {
        return DailyClosing.class;
    }

    /**
     * Sorts by starttime descending and takes the first row, so the result is the closing with the
     * largest start time, passed through the base class's resolveDependencies. Returns null when
     * the query yields null or no rows.
     */
    public DailyClosing getLatestDailyClosing(){
        List<DailyClosing> result = sqlHelper.select(DailyClosing.class, "starttime DESC");
        if(result != null && !result.isEmpty()){
            return resolveDependencies(result.get(0));
        }
        return null;
    }

    public void delete(DailyClosing dailyClosing){
        sqlHelper.delete(dailyClosing);
    }

    public List<DailyClosing> getAll(){
        return sqlHelper.select(DailyClosing.class);
    }
}
