/*
 * Lombok's @Data generates getters, setters, equals, hashCode and toString over all fields, so
 * adding a field changes equality too. Amounts stay strings, so any numeric parsing is left to the
 * caller.
 */
package com.tormetra.android.pos.connect.spay;

import lombok.Data;

/**
 * Transaction part of an S-POS app result, as the app's result extras give it (all strings).
 */
@Data
public class SPOSAppResultTransaction {

    private String transactionResult;
    private String transactionType;
    private String resultState;
    private String amount;
    private String tipAmount;
    private String taxAmount;
    private String transactionData;
    private String cardCircuit;
    private String cardPAN;
    private String merchant;
    private String terminalID;
    private String merchantReceipt;
    private String customerReceipt;
    private String reconciliationData;
}
