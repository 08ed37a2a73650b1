/*
 * Stores workflow log entries unsynced via SyncUtils and lists a location's entries that started
 * after the start of today.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.base.pojo.Workflowlog;

import java.util.List;

public class WorkflowlogDao extends BaseDao<Workflowlog>{

    public WorkflowlogDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    public void create(Workflowlog workflowlog) {
        SyncUtils.save(sqlHelper, workflowlog, false);
    }

    /**
     * starttime is compared, strictly greater, against the text from getStartOfTodayDateTime, and
     * no orderBy is passed to select.
     */
    public List<Workflowlog> getShifts(long locationId){
        return sqlHelper.select(Workflowlog.class, "location_id = ? AND starttime > ?", new String[]{"" + locationId, WicashDatetimeUtils.getStartOfTodayDateTime()});
    }

    @Override
    protected Class<Workflowlog> getBaseType() {
        return Workflowlog.class;
    }
}
