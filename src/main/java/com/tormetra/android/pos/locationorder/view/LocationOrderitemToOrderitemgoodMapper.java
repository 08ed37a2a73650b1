/*
 * Copies the packing unit, amount and item status onto a new goods line and sets nothing else.
 */
package com.tormetra.android.pos.locationorder.view;

import com.tormetra.android.pos.locationorder.pojo.LocationOrderItem;
import com.tormetra.base.pojo.Orderitemgood;

/**
 * Maps an item of the order draft to a goods line; the ordering id is set when the ordering is saved.
 */
public class LocationOrderitemToOrderitemgoodMapper {

    public Orderitemgood mapToOrderitemgood(LocationOrderItem locationOrderItem) {
        Orderitemgood orderitemgood = new Orderitemgood();
        orderitemgood.setPackingunit_id(locationOrderItem.getPackingunitId());
        // The draft's amount becomes the line's quantity unchanged.
        orderitemgood.setQuantity(locationOrderItem.getAmount());
        orderitemgood.setOrderitemstatus_id(locationOrderItem.getOrderitemStatus());
        return orderitemgood;
    }
}
