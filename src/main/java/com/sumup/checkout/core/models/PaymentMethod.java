/*
 * Names the three payment types and maps two different lower-case input spellings onto them.
 */
package com.sumup.checkout.core.models;

public enum PaymentMethod {

    CASH("CASH"),
    MOBILE("MOBILE"),
    CARD("CARD");

    private String mPaymentMethod;

    PaymentMethod(String value) {
        mPaymentMethod = value;
    }

    @Override
    public String toString() {
        // Gives the upper-case name, such as "CARD", not the input spelling that create or
        // fromFastCheckout accepted.
        return mPaymentMethod;
    }

    /**
     * Matching is exact and case-sensitive: "card_payment_button" gives CARD, while
     * "Card_payment_button", any other string, or null gives null.
     */
    public static PaymentMethod create(String value) {
        if (value == null) {
            return null;
        }

        switch (value) {
            case "cash_payment_button":
                return CASH;
            case "mobile_payment_button":
                return MOBILE;
            case "card_payment_button":
                return CARD;
            default:
                return null;
        }
    }

    /**
     * Same mapping for bare names: "mobile" gives MOBILE, while "MOBILE" or any other string gives
     * null.
     */
    public static PaymentMethod fromFastCheckout(String value) {
        if (value == null) {
            return null;
        }

        switch (value) {
            case "cash":
                return CASH;
            case "mobile":
                return MOBILE;
            case "card":
                return CARD;
            default:
                return null;
        }
    }
}
