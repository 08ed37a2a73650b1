package com.tormetra.android.pos.wicloud.model.coupon;

public enum CouponType {
    SINGLE_PURPOSE,
    MULTI_PURPOSE,
    DISCOUNT
}
