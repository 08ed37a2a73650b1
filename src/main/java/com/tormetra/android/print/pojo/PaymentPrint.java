/*
 * Holds one payment for printing. The receipt layout prints the description and amount given for
 * each payment, then adds the provider transaction and the customer slip only when they are set.
 */
package com.tormetra.android.print.pojo;

import java.io.Serializable;

import lombok.Data;

/**
 * One payment of a receipt: its type's name and the amount given, and for card payments the
 * provider's data and slips.
 */
@Data
public class PaymentPrint implements Serializable {

    private String description;
    private Double given;
    private String provider;
    private String providerReceipturl;
    private String providerTransaction;
    private PaymentProviderReceipt providerCustomerReceipt;
    private PaymentProviderReceipt providerMerchantReceipt;

    /**
     * Only the description and amount are set here. The provider fields stay null, and null means
     * the layout prints nothing for them.
     */
    public PaymentPrint(String description, Double given) {
        this.description = description;
        this.given = given;
    }
}
