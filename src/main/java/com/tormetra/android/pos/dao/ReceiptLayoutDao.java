/*
 * Data access for receipt layout rows; it only binds BaseDao to Receiptlayout and adds no queries
 * of its own.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Receiptlayout;

public class ReceiptLayoutDao extends BaseDao<Receiptlayout> {

    public ReceiptLayoutDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Receiptlayout> getBaseType() {
        return Receiptlayout.class;
    }
}
