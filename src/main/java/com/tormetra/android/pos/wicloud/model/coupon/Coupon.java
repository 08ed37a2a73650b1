/*
 * Mutable Lombok bean. It is Serializable, as are the SalesUnit, Redeeming and Price it holds,
 * which keeps a CustomerCard that lists coupons serializable.
 */
package com.tormetra.android.pos.wicloud.model.coupon;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** A coupon (voucher) of the hub's coupon service. */
@Getter
@Setter
public class Coupon implements java.io.Serializable {
    private String id;
    private String label;
    private String couponCode;
    private CouponType couponType;
    private DiscountType discountType;
    private String customerCardId;
    /**
     * Boxed, so it stays null when unset.
     */
    private Double value;
    private SalesUnit salesUnit;
    private List<SalesUnit> purposeSalesUnits;
    private Redeeming redeeming;
    private String salesProductGtin;
    private String couponProductGtin;
    private CouponOrigin couponOrigin;
    private String serviceCouponNumber;
}
