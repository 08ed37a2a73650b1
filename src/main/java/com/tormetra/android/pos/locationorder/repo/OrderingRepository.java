/*
 * Reads and writes orderings and their goods items through three DAOs passed to the constructor.
 * Saving writes the ordering first, then links each item to it and writes the item. Reads fetch
 * orderings from a cutoff computed at call time, goods items by ordering id, and a status
 * description that falls back to text when the status is missing.
 */
package com.tormetra.android.pos.locationorder.repo;

import com.tormetra.android.pos.locationorder.dao.OrderingDao;
import com.tormetra.android.pos.locationorder.dao.OrderitemgoodDao;
import com.tormetra.android.pos.locationorder.dao.OrderitemstatusDao;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.base.pojo.Ordering;
import com.tormetra.base.pojo.Orderitemgood;
import com.tormetra.base.pojo.Orderitemstatus;

import java.util.List;

import javax.inject.Inject;

public class OrderingRepository {
    private final OrderingDao orderingDao;
    private final OrderitemgoodDao orderitemgoodDao;
    private final OrderitemstatusDao orderitemstatusDao;

    @Inject
    public OrderingRepository(OrderingDao orderingDao, OrderitemgoodDao orderitemgoodDao, OrderitemstatusDao orderitemstatusDao) {
        this.orderingDao = orderingDao;
        this.orderitemgoodDao = orderitemgoodDao;
        this.orderitemstatusDao = orderitemstatusDao;
    }


    /**
     * The ordering is saved before any item, so each item is stamped with ordering.getId() as read
     * after that save. An empty list saves only the ordering. A null list throws
     * NullPointerException after the ordering has already been saved.
     */
    public void saveOrdering(Ordering ordering, List<Orderitemgood> orderitemgoods) {
         orderingDao.save(ordering);
         orderitemgoods.forEach(orderitemgood -> {
             orderitemgood.setOrdering_id(ordering.getId());
             orderitemgoodDao.save(orderitemgood);
         });
    }

    public List<Ordering> getOrderings() {
        // The cutoff is recomputed on every call, so the result follows the device clock at the
        // moment of the call.
        long ts = WicashDatetimeUtils.firstMsOfToday();
        return orderingDao.getOrderingSinceDeliverydate(ts);
    }


    public List<Orderitemgood> getOrderitemgoodsByOrderingId(long orderingId) {
        return orderitemgoodDao.getByOrderingId(orderingId);
    }

    public String getOrderitemstatusById(long orderitemstatusId) {
        Orderitemstatus orderitemstatus = orderitemstatusDao.getObjectById(orderitemstatusId);
        // A missing status yields readable text instead of null; for example, id 7 gives "Status
        // not found (ID: 7)".
        if (orderitemstatus == null) return "Status not found (ID: " + orderitemstatusId + ")";
        else return orderitemstatus.getDescription();
    }
}
