/*
 * Copies the location, description and both dates straight across and derives only the order type;
 * no id or number is set here.
 */
package com.tormetra.android.pos.locationorder.view;

import com.tormetra.android.pos.locationorder.pojo.LocationOrder;
import com.tormetra.android.pos.locationorder.pojo.LocationOrderType;
import com.tormetra.base.pojo.Ordering;

/**
 * Maps the order draft to the ordering that is saved. An inventory order is a material order
 * (order type 2), any other order a goods order (order type 1), as the ordering overview reads them.
 */
public class LocationOrderToOrderingMapper {

    public Ordering mapToOrdering(LocationOrder locationOrder) {
        Ordering ordering = new Ordering();
        ordering.setLocation_id(locationOrder.getLocationId());
        ordering.setDescription(locationOrder.getDescription());
        ordering.setDeliverydate(locationOrder.getDeliverydate());
        ordering.setOrderdate(locationOrder.getOrderdate());
        // Any type other than INVENTORY, including null, gives 1L; only INVENTORY gives 2L.
        ordering.setOrdertype_id(locationOrder.getLocationOrderType() == LocationOrderType.INVENTORY ? 2L : 1L);
        return ordering;
    }
}
