/*
 * Data access for Ordering rows through the SQLite helper: saving goes through SyncUtils, and
 * reads either return every row or the rows whose deliverydate lies after a given time. The entity
 * type given to BaseDao is Ordering.
 */
package com.tormetra.android.pos.locationorder.dao;

import com.tormetra.android.pos.dao.BaseDao;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.base.pojo.Ordering;

import java.util.List;

public class OrderingDao extends BaseDao<Ordering> {

    public OrderingDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }


    public void save(Ordering ordering) {
        SyncUtils.save(sqlHelper, ordering, true);
    }

    @Override
    protected Class<Ordering> getBaseType() {
        return Ordering.class;
    }

    public List<Ordering> getAll() {
        return sqlHelper.select(Ordering.class);
    }

    /**
     * The seconds are formatted as yyyy-MM-dd HH:mm:ss and compared with deliverydate; a
     * fixed-width pattern like this sorts in time order as text only if stored values share it.
     * The comparison is strict, so a delivery at exactly that second is left out.
     */
    public List<Ordering> getOrderingSinceDeliverydate(long seconds) {
        String delivery = WicashDatetimeUtils.formatTimestamp(seconds, "yyyy-MM-dd HH:mm:ss");
        return sqlHelper.select(Ordering.class,
                "deliverydate > ?",
                new String[]{delivery},
                "deliverydate");
    }
}
