/*
 * Succeeded ids and failed coupons. There is no addFailed as in ReserveCouponsResult, so both
 * lists stay null until set.
 */
package com.tormetra.android.pos.wicloud.model.coupon;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UseCouponsResult {
    private List<String> succeeded;
    private List<FailedCoupon> failed;
}
