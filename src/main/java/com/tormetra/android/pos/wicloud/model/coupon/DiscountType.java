/*
 * Kinds of discount a Coupon can carry in discountType.
 */
package com.tormetra.android.pos.wicloud.model.coupon;

public enum DiscountType {
    PERCENTAGE,
    PRODUCT,
    ABSOLUTE
}
