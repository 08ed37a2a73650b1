/*
 * Reads and saves SCU transaction data rows. It can read all rows, or only those whose state is
 * UNSEND, and it routes saving through SyncUtils.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.base.pojo.ScuTransactionData;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCUTransactionDataDao extends BaseDao<ScuTransactionData> {

    @Inject
    public SCUTransactionDataDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<ScuTransactionData> getBaseType() {
        return ScuTransactionData.class;
    }

    public List<ScuTransactionData> getUnsend(){
        // The state column is compared with the UNSEND id converted to a string, so a match
        // depends on the stored state holding exactly that id.
        return sqlHelper.select(getBaseType(), "state", "=", String.valueOf(ScuTransactionData.State.UNSEND.getId()));
    }

    public List<ScuTransactionData> getAll(){
        return sqlHelper.select(getBaseType());
    }

    public void save(ScuTransactionData scuTransactionData){
        SyncUtils.save(this.sqlHelper, scuTransactionData, true);
    }
}
