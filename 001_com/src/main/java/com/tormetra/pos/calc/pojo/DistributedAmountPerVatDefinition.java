package com.tormetra.pos.calc.pojo;

/**
 * The share of a distributed amount that falls on one VAT rate.
 */
public class DistributedAmountPerVatDefinition {

    private final VatDefinition vatDefinition;
    private final double amount;

    public DistributedAmountPerVatDefinition(VatDefinition vatDefinition, double amount) {
        this.vatDefinition = vatDefinition;
        this.amount = amount;
    }

    public VatDefinition getVatDefinition() {
        return vatDefinition;
    }

    public double getAmount() {
        return amount;
    }
}
