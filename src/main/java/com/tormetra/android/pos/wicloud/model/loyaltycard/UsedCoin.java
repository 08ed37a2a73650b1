/*
 * Holds one spending of coins from a card. Its usedAt string is the value the coin history sort
 * compares.
 */
package com.tormetra.android.pos.wicloud.model.loyaltycard;

import lombok.Getter;
import lombok.Setter;

/** Coins spent from a card. */
@Getter
@Setter
public class UsedCoin extends LoyaltyCardComparableBase {
    private String id;
    private String usedAt;
    private int coin;

    @Override
    protected String getSortDate() {
        return usedAt;
    }
}
