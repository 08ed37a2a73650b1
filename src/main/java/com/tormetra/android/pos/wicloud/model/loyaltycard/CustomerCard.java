/*
 * Serializable card record. Its coupon, coin-group and used-coin lists are null until set, and
 * addCoupon creates the coupon list on first use.
 */
package com.tormetra.android.pos.wicloud.model.loyaltycard;

import com.tormetra.android.pos.wicloud.model.coupon.Coupon;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** A loyalty card (customer or employee card) with its coins and coupons. */
@Getter
@Setter
public class CustomerCard implements java.io.Serializable {
    private String id;
    private String cardId;
    private CustomerCardType type;
    private Integer gender;
    private Integer yearOfBirth;
    private Integer zip;
    private boolean practisemode;
    private String couponTemplateId;
    private Integer availableCoins;
    private List<Coupon> coupons;
    private List<CollectedCoinGroup> collectedCoinGroups;
    private List<UsedCoin> usedCoins;

    public void addCoupon(Coupon coupon) {
        // Because the list is created here lazily, getCoupons can return null on a fresh card;
        // after any addCoupon it is non-null.
        if (coupons == null) {
            coupons = new ArrayList<>();
        }
        coupons.add(coupon);
    }
}
