/*
 * One receipt's coins as a list of items. getCoinSum adds them up, and getSortDate hands
 * receiptDate to LoyaltyCardComparableBase.
 */
package com.tormetra.android.pos.wicloud.model.loyaltycard;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** The coins collected with one receipt. */
@Getter
@Setter
public class CollectedCoinGroup extends LoyaltyCardComparableBase {
    private String receiptDate;
    private Integer cashdeskNumber;
    private Integer receiptNumber;
    private String onlineReceiptRef;
    private List<CollectedCoinGroupItem> items = new ArrayList<>();

    public int getCoinSum() {
        // Adds the item coins as int: items of 5 and 3 give 8, and an empty list gives 0.
        int sum = 0;
        for (CollectedCoinGroupItem item : items) {
            sum += item.getCoin();
        }
        return sum;
    }

    @Override
    protected String getSortDate() {
        return receiptDate;
    }
}
