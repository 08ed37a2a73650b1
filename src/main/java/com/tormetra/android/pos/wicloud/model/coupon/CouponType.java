/*
 * Each coupon kind carries a fixed German display label returned by getLabel; for example,
 * DISCOUNT gives "Rabatt".
 */
package com.tormetra.android.pos.wicloud.model.coupon;

public enum CouponType {
    SINGLE_PURPOSE("Einzweckgutschein"),
    MULTI_PURPOSE("Mehrzweckgutschein"),
    DISCOUNT("Rabatt");

    private final String label;

    CouponType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
