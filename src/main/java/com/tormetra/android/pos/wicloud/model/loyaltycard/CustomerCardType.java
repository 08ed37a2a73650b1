/*
 * Lists the two kinds of card a loyalty card can be, each carrying the fixed German label that
 * getLabel returns.
 */
package com.tormetra.android.pos.wicloud.model.loyaltycard;

public enum CustomerCardType {
    CUSTOMER("Kundenkarte"),
    EMPLOYEE("Mitarbeiterkarte");

    private final String label;

    CustomerCardType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
