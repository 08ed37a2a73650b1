/*
 * Interface for reading and writing preorders and their items; implementations decide how the
 * location id and long time bounds are applied.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.base.pojo.Preorder;
import com.tormetra.base.pojo.Preorderitem;
import com.tormetra.base.pojo.Productorderitem;

import java.util.List;

/**
 * Storage of preorders and their items.
 */
public interface PreorderDao {

    Preorder getPreorderById(long id);

    List<Preorder> getPreordersDueBetween(long locationId, long from, long to);

    List<Preorder> getTodayCreatedPreOrders(long locationId, long from, long to);

    List<Preorder> getPreorders(long locationId, long deliverydate);

    void update(Preorder preorder);

    void create(Preorder preorder);

    void updateItem(Preorderitem preorderitem);

    void createItem(Preorderitem preorderitem);

    Preorderitem getPreorderitemById(long id);

    /**
     * Looks up product order items that point back at the given preorder item id.
     */
    List<Productorderitem> getOrderitemRefereces(long preorderitem_id);
}
