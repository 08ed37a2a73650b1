/*
 * Lists the ids that were reserved and the coupons that failed. addFailed creates the failed list
 * on first use, so failed stays null until the first failure unless a setter assigns it.
 */
package com.tormetra.android.pos.wicloud.model.coupon;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReserveCouponsResult {
    private List<String> succeeded;
    private List<FailedCoupon> failed;

    public void addFailed(FailedCoupon failedCoupon) {
        if (failed == null) {
            failed = new ArrayList<>();
        }
        failed.add(failedCoupon);
    }
}
