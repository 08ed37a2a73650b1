package com.tormetra.pos.calc.pojo;

/**
 * An amount (gross) that belongs to one VAT rate.
 */
public interface TotalPerVatDefinition {

    VatDefinition getVatDefinition();

    double getTotal();
}
