/*
 * Ties an offer to a price at a location by id. offer_id and price_id are boxed Longs, so either
 * may be null.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class OfferLocation extends SyncBase {
    private Long location_id;

    private Long offer_id;
    private Long price_id;

    public Long getOffer_id() {
        return offer_id;
    }

    public void setOffer_id(Long offer_id) {
        this.offer_id = offer_id;
    }

    public Long getPrice_id() {
        return price_id;
    }

    public void setPrice_id(Long price_id) {
        this.price_id = price_id;
    }
}
