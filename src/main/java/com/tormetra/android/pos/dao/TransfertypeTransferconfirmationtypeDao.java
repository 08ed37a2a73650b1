/*
 * Data access for the link between transfer types and confirmation types; besides the base
 * lookups, it fetches one link row for a transfer type id.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.TransfertypeTransferconfirmtype;

public class TransfertypeTransferconfirmationtypeDao extends BaseDao<TransfertypeTransferconfirmtype> {

    public TransfertypeTransferconfirmationtypeDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<TransfertypeTransferconfirmtype> getBaseType() {
        return TransfertypeTransferconfirmtype.class;
    }

    /**
     * Uses the column/value form of select, which returns a single object that is cast, not a
     * list.
     */
    public TransfertypeTransferconfirmtype getTransfertypeTransferconfirmtypeByTransfertypeId(long transfertypeId) {
        return (TransfertypeTransferconfirmtype) sqlHelper.select(TransfertypeTransferconfirmtype.class, "transfertype_id", "" + transfertypeId);
    }
}
