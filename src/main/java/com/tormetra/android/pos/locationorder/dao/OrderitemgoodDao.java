/*
 * Data access for the goods lines of an ordering: it saves through SyncUtils and selects the lines
 * that belong to one ordering id, with Orderitemgood as BaseDao's entity type.
 */
package com.tormetra.android.pos.locationorder.dao;

import com.tormetra.android.pos.dao.BaseDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.base.pojo.Orderitemgood;

import java.util.List;

public class OrderitemgoodDao extends BaseDao<Orderitemgood> {

    public OrderitemgoodDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }


    public void save(Orderitemgood orderitemgood) {
        SyncUtils.save(sqlHelper, orderitemgood, true);
    }

    @Override
    protected Class<Orderitemgood> getBaseType() {
        return Orderitemgood.class;
    }
    /**
     * The id is passed as text, for example 42 becomes "42", and matched with equality on
     * ordering_id.
     */
    public List<Orderitemgood> getByOrderingId(long orderingId){
        return sqlHelper.select(Orderitemgood.class, "ordering_id", "=", orderingId+"");
    }

}
