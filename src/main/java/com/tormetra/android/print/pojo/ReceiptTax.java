/*
 * The three sums start at zero, not null. The receipt layout reads only the per-rate items and
 * prints one tax, gross and net line for each, so these totals are not used there.
 */
package com.tormetra.android.print.pojo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import lombok.Data;

/**
 * Gross, tax and net sums of one tax rate, or of the whole receipt with one item per rate.
 */
@Data
public class ReceiptTax implements Serializable {

    private BigDecimal bruttoSum = BigDecimal.ZERO;
    private BigDecimal taxSum = BigDecimal.ZERO;
    private BigDecimal netSum = BigDecimal.ZERO;
    private ArrayList<ReceiptTaxItem> receiptTaxItems = new ArrayList<>();
}
