/*
 * Serializable Lombok bean; the two-argument constructor takes externalId before label.
 */
package com.tormetra.android.pos.wicloud.model.coupon;

import lombok.Getter;
import lombok.Setter;

/** How a coupon is redeemed (label and the id of the redeeming in the merchandise system). */
@Getter
@Setter
public class Redeeming implements java.io.Serializable {
    private String label;
    private String externalId;

    public Redeeming() {
    }

    public Redeeming(String externalId, String label) {
        this.externalId = externalId;
        this.label = label;
    }

    public Long getExternalIdAsLong() {
        // A null or empty id gives null; otherwise Long.valueOf parses it, so "42" gives 42 and
        // non-numeric text throws NumberFormatException.
        return externalId == null || externalId.isEmpty() ? null : Long.valueOf(externalId);
    }
}
