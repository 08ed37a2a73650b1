/*
 * Gives BaseDao Orderitemstatus as its entity type and adds no queries of its own, so every
 * operation comes from BaseDao.
 */
package com.tormetra.android.pos.locationorder.dao;

import com.tormetra.android.pos.dao.BaseDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Orderitemstatus;

public class OrderitemstatusDao extends BaseDao<Orderitemstatus> {

    public OrderitemstatusDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Orderitemstatus> getBaseType() {
        return Orderitemstatus.class;
    }
}
