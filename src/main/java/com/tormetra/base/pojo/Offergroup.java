/*
 * Bundles Offeritem entries with a quantity for the whole group. The list is null until set, so
 * callers that iterate offeritems must check it first.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import java.util.List;

public class Offergroup extends SyncBase {
    private Long offer_id;

    private List<Offeritem> offeritems;
    private Double quantity;

    public List<Offeritem> getOfferitems() {
        return offeritems;
    }

    public void setOfferitems(List<Offeritem> offeritems) {
        this.offeritems = offeritems;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }
}
