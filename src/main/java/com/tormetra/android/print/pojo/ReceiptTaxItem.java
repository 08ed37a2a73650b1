/*
 * Holds one tax rate row, printed as description, rate with %, tax sum, then gross and net.
 */
package com.tormetra.android.print.pojo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ReceiptTaxItem implements Serializable {

    private String vatShortDescription;
    private double taxrate;
    private double bruttoSum;
    private double taxSum;
    private double netSum;
}
