/*
 * Stores and reads preorders together with their items. Every read path loads the matching
 * Preorder rows, then attaches their Preorderitem rows through resolveDependencies, with one item
 * query per preorder. create and update write the preorder first and then its items through
 * SyncUtils. The item-level methods save or read a single Preorderitem, and getOrderitemRefereces
 * finds product order items that point at a preorder item.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.base.pojo.Preorder;
import com.tormetra.base.pojo.Preorderitem;
import com.tormetra.base.pojo.Productorderitem;

import java.util.List;

public class PreorderDaoImpl extends BaseDao<Preorder> implements PreorderDao {

    /**
     * Sorts case-insensitively, then breaks ties by raw descending order. ABC and abc tie under
     * NOCASE, and DESC puts abc before ABC because lowercase letters have higher codes.
     */
    private static final String ORDER_BY_BUYERINFO_IGNORE_CASE = "buyerinfo COLLATE NOCASE ASC, buyerinfo DESC";

    public PreorderDaoImpl(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);

    }

    @Override
    protected Class<Preorder> getBaseType() {
        return Preorder.class;
    }

    @Override
    public Preorder getPreorderById(long id) {
        Preorder preorder = sqlHelper.select(Preorder.class, id);
        if (preorder != null) {
            return resolveDependencies(preorder);
        }
        return null;
    }

    @Override
    public List<Preorder> getPreordersDueBetween(long locationId, long from, long to) {
        // Both BETWEEN bounds are inclusive, so a deliverydate equal to from or to is included.
        String[] args = {"" + locationId, "" + from, "" + to};
        List<Preorder> preorders = sqlHelper.select(Preorder.class, "location_id = ? AND deliverydate BETWEEN ? AND ?", args, ORDER_BY_BUYERINFO_IGNORE_CASE);
        resolveDependencies(preorders);
        return preorders;
    }

    @Override
    public List<Preorder> getTodayCreatedPreOrders(long locationId, long from, long to) {
        // The two orderdate bounds come before locationId here, to match the clause.
        String[] args = {"" + from, "" + to, "" + locationId};
        List<Preorder> preorders = sqlHelper.select(Preorder.class, "orderdate BETWEEN ? AND ? AND creation_location_id = ?", args, ORDER_BY_BUYERINFO_IGNORE_CASE);
        resolveDependencies(preorders);
        return preorders;
    }

    @Override
    public List<Preorder> getPreorders(long locationId, long deliverydate) {
        String[] args = {"" + locationId, "" + deliverydate};
        // Returns preorders delivered on or after deliverydate, with no upper bound.
        List<Preorder> preorders = sqlHelper.select(Preorder.class, "location_id = ? AND deliverydate >= ?", args, ORDER_BY_BUYERINFO_IGNORE_CASE);
        resolveDependencies(preorders);
        return preorders;
    }

    @Override
    public void update(Preorder preorder) {
        // Existing ids are kept for the preorder and its items, and each item's preorder_id is not
        // rewritten.
        boolean assignNewId = false;
        SyncUtils.save(sqlHelper, preorder, assignNewId);
        // The raw cast converts the item list without a check. An element that is not a
        // Preorderitem throws ClassCastException in the loop, and a null list throws
        // NullPointerException.
        List<Preorderitem> preorderitems = (List<Preorderitem>) (List) preorder.getOrderItems();
        for (Preorderitem preorderitem : preorderitems) {
            SyncUtils.save(sqlHelper, preorderitem, assignNewId);
        }
    }

    @Override
    public void create(Preorder preorder) {
        // Every create overwrites the order date with the current UTC time.
        preorder.setOrderdate(DatetimeUtils.currentTimeMillisUTC());
        boolean assignNewId = true;
        SyncUtils.save(sqlHelper, preorder, assignNewId);
        List<Preorderitem> preorderitems = (List<Preorderitem>) (List) preorder.getOrderItems();
        for (Preorderitem preorderitem : preorderitems) {
            // Each item takes the preorder id as it stands after the save above, so the preorder
            // must be saved before its items.
            preorderitem.setPreorder_id(preorder.getId());
            SyncUtils.save(sqlHelper, preorderitem, assignNewId);
        }

    }

    @Override
    public void updateItem(Preorderitem preorderitem) {
        boolean assignNewId = false;
        SyncUtils.save(sqlHelper, preorderitem, assignNewId);
    }

    @Override
    public void createItem(Preorderitem preorderitem) {
        boolean assignNewId = false;
        SyncUtils.save(sqlHelper, preorderitem, assignNewId);
    }

    @Override
    public Preorderitem getPreorderitemById(long id) {
        return sqlHelper.select(Preorderitem.class, id);
    }

    @Override
    protected Preorder resolveDependencies(Preorder preorder) {
        // There is no null check here; getPreorderById screens out null before calling.
        List<Preorderitem> preorderitems = sqlHelper.select(Preorderitem.class, "preorder_id = ?", new String[]{"" + preorder.getId()});
        preorder.setOrderItems(preorderitems);
        return preorder;
    }

    private void resolveDependencies(List<Preorder> preorders) {
        for (Preorder preorder : preorders) {
            resolveDependencies(preorder);
        }
    }

    @Override
    public List<Productorderitem> getOrderitemRefereces(long preorderitem_id) {
        final String wiSql = "Select poi.* from productorderitem poi " +
                "join productorder po on poi.productorder_id = po.id " +
                "where poi.preorderitem_id = ? and po.productordertype_id != ? and poi.is_canceled = 0 and poi.is_cancelingitem = 0";
        // The second argument is the product order type id excluded by the != condition. Canceled
        // items and canceling items are filtered out as well.
        String args[] = new String[2];
        args[0] = "" + preorderitem_id;
        args[1] = String.valueOf(5L);

        return sqlHelper.rawSelect(Productorderitem.class, wiSql, args);
    }
}
