/*
 * Serializable row that repeats the receipt fields of its group. coin and perTotal are primitives,
 * so they default to 0 and false when not set.
 */
package com.tormetra.android.pos.wicloud.model.loyaltycard;

import lombok.Getter;
import lombok.Setter;

/** Coins collected for one receipt item, or for the whole purchase when perTotal. */
@Getter
@Setter
public class CollectedCoinGroupItem implements java.io.Serializable {
    private String receiptDate;
    private Integer cashdeskNumber;
    private Integer receiptNumber;
    private String onlineReceiptRef;
    private String receiptItemText;
    private int coin;
    private boolean perTotal;
}
