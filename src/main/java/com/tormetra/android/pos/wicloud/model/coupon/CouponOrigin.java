/*
 * Marks a coupon's source in Coupon.couponOrigin; only these two values are defined.
 */
package com.tormetra.android.pos.wicloud.model.coupon;

public enum CouponOrigin {
    COUPON_SERVICE,
    WICASH_MANUAL
}
