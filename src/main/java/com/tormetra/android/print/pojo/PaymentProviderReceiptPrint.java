/*
 * Pairs a payment provider slip with a printer string; Lombok generates the accessors.
 */
package com.tormetra.android.print.pojo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PaymentProviderReceiptPrint implements Serializable {

    private String printer;
    private PaymentProviderReceipt paymentProviderReceipt;
}
