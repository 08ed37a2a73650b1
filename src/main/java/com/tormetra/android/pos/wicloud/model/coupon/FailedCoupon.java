/*
 * Mutable pair collected in the failed lists of the reserve, use and unuse results.
 */
package com.tormetra.android.pos.wicloud.model.coupon;

import lombok.Getter;
import lombok.Setter;

/** A coupon the hub refused, with its reason. */
@Getter
@Setter
public class FailedCoupon {
    private Coupon coupon;
    private String reason;
}
