/*
 * Mutable Lombok bean; neededCoins and value are boxed, so either may be null when unset.
 */
package com.tormetra.android.pos.wicloud.model.coupon;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** Template a coupon is created from (e.g. for a number of loyalty coins). */
@Getter
@Setter
public class CouponTemplate {
    private String id;
    private String label;
    private Integer neededCoins;
    private Double value;
    private List<SalesUnit> purposeSalesUnits;
}
