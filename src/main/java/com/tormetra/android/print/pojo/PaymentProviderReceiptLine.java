/*
 * Holds one slip line. The layout prints null text as an empty line and turns each flag into its
 * mark.
 */
package com.tormetra.android.print.pojo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PaymentProviderReceiptLine implements Serializable {

    private String text;
    private boolean bold;
    private boolean centered;
}
