/*
 * Stores TSETransactionData log rows: entries are added through insertWithNextPositiveId, listed
 * per object type and object id newest first, and pruned by log time.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.sqlite.stat.DeleteStatement;
import com.tormetra.base.pojo.TSETransactionData;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TSETransactionDataDao extends BaseDao<TSETransactionData> {

    @Inject
    public TSETransactionDataDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    public List<TSETransactionData> getTransactions(TSETransactionData.Objecttype objecttype, long objectId) {
        // The type is matched by its getName() text, so a null objecttype throws
        // NullPointerException before any query runs.
        return sqlHelper.select(TSETransactionData.class, "objectType = ? AND objectId = ?", new String[]{"" + objecttype.getName(), "" + objectId}, "logtime DESC");
    }

    public void insert(TSETransactionData ttd) {
        sqlHelper.insertWithNextPositiveId(ttd);
    }

    public void deleteBefore(long logtime) {
        // Strict less-than: deleteBefore(1000) removes logtime 999 but keeps 1000.
        DeleteStatement deleteStatement = new DeleteStatement(getBaseType(), "logtime < ?", new String[]{"" + logtime});
        sqlHelper.deleteByStatement(deleteStatement);
    }

    @Override
    protected Class<TSETransactionData> getBaseType() {
        return TSETransactionData.class;
    }

}
