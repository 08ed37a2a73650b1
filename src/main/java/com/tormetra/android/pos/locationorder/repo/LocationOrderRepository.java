/*
 * Declares a repository with a single save method that takes a LocationOrder.
 */
package com.tormetra.android.pos.locationorder.repo;

import com.tormetra.android.pos.locationorder.pojo.LocationOrder;

public class LocationOrderRepository {

    public void Save(LocationOrder locationOrder) {
    }
}
