package com.tormetra.pos.calc.pojo;

/**
 * The share of a distributed amount that falls on one VAT rate, and the VAT it contains.
 */
public class DistributedAmountPerVatDefinition {

    private final VatDefinition vatDefinition;
    private final double amount;
    private final double vatamount;

    public DistributedAmountPerVatDefinition(VatDefinition vatDefinition, double amount, double vatamount) {
        this.vatDefinition = vatDefinition;
        this.amount = amount;
        this.vatamount = vatamount;
    }

    public VatDefinition getVatDefinition() {
        return vatDefinition;
    }

    public double getAmount() {
        return amount;
    }

    /** The VAT contained in the amount at this rate. */
    public double getVatamount() {
        return vatamount;
    }
}
