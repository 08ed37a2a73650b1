package com.tormetra.pos.calc.pojo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gross subtotals per VAT rate and their sum.
 */
public class SubtotalsPerVatDefinition {

    private final Map<VatDefinition, Double> subtotals = new LinkedHashMap<>();
    private double total;

    public Map<VatDefinition, Double> getSubtotals() {
        return subtotals;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
