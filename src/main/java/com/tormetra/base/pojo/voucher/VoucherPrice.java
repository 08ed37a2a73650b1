/*
 * Price of a voucher sales unit in one currency, held as an entry of VoucherSalesUnit.prices;
 * plain properties with no checks.
 */
package com.tormetra.base.pojo.voucher;

public class VoucherPrice {

    private String currencyAbbreviation;
    private String currencyInternalCode;
    private String currencyLabel;
    /**
     * Boxed, so a price may lack an amount; unboxing a null here throws.
     */
    private Double unitPrice;

    public String getCurrencyAbbreviation() {
        return currencyAbbreviation;
    }

    public void setCurrencyAbbreviation(String currencyAbbreviation) {
        this.currencyAbbreviation = currencyAbbreviation;
    }

    public String getCurrencyInternalCode() {
        return currencyInternalCode;
    }

    public void setCurrencyInternalCode(String currencyInternalCode) {
        this.currencyInternalCode = currencyInternalCode;
    }

    public String getCurrencyLabel() {
        return currencyLabel;
    }

    public void setCurrencyLabel(String currencyLabel) {
        this.currencyLabel = currencyLabel;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }
}
