/*
 * Voucher data as exchanged with the Jackson 1.x mapper: plain properties for codes, labels, value
 * and product numbers, plus object and enum properties marked @JsonIgnore. Those ignored
 * properties are left out of Jackson's mapping, so after a read they stay null until code sets
 * them.
 */
package com.tormetra.base.pojo.voucher;

import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnore;

public class Voucher {

    /**
     * Plain string ids and codes; none is checked for format or presence here.
     */
    private String customerCardId;
    private String id;
    private String label;
    private List<VoucherSalesUnit> purposeVoucherSalesUnits;
    private String salesProductGtin;
    private String serviceVoucherNumber;
    /**
     * Boxed, so a voucher may carry no value at all; callers must check for null before unboxing.
     */
    private Double value;
    private String voucherCode;
    /**
     * Ignored by Jackson; the same holds for origin, redeeming, sales unit and type below.
     */
    @JsonIgnore
    private VoucherDiscountType voucherDiscountType;
    @JsonIgnore
    private VoucherOrigin voucherOrigin;
    /**
     * GTIN of the voucher product, separate from salesProductGtin; both are text, so leading zeros
     * survive.
     */
    private String voucherProductGtin;
    @JsonIgnore
    private VoucherRedeeming voucherRedeeming;
    @JsonIgnore
    private VoucherSalesUnit voucherSalesUnit;
    @JsonIgnore
    private VoucherType voucherType;

    public String getCustomerCardId() {
        return customerCardId;
    }

    public void setCustomerCardId(String customerCardId) {
        this.customerCardId = customerCardId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns the list held by the voucher, not a copy, so changes made by the caller change this
     * voucher.
     */
    public List<VoucherSalesUnit> getPurposeVoucherSalesUnits() {
        return purposeVoucherSalesUnits;
    }

    /**
     * Stores the given list as it is; later changes to that list are seen here.
     */
    public void setPurposeVoucherSalesUnits(List<VoucherSalesUnit> purposeVoucherSalesUnits) {
        this.purposeVoucherSalesUnits = purposeVoucherSalesUnits;
    }

    public String getSalesProductGtin() {
        return salesProductGtin;
    }

    public void setSalesProductGtin(String salesProductGtin) {
        this.salesProductGtin = salesProductGtin;
    }

    public String getServiceVoucherNumber() {
        return serviceVoucherNumber;
    }

    public void setServiceVoucherNumber(String serviceVoucherNumber) {
        this.serviceVoucherNumber = serviceVoucherNumber;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public VoucherDiscountType getVoucherDiscountType() {
        return voucherDiscountType;
    }

    public void setVoucherDiscountType(VoucherDiscountType voucherDiscountType) {
        this.voucherDiscountType = voucherDiscountType;
    }

    public VoucherOrigin getVoucherOrigin() {
        return voucherOrigin;
    }

    public void setVoucherOrigin(VoucherOrigin voucherOrigin) {
        this.voucherOrigin = voucherOrigin;
    }

    public String getVoucherProductGtin() {
        return voucherProductGtin;
    }

    public void setVoucherProductGtin(String voucherProductGtin) {
        this.voucherProductGtin = voucherProductGtin;
    }

    public VoucherRedeeming getVoucherRedeeming() {
        return voucherRedeeming;
    }

    public void setVoucherRedeeming(VoucherRedeeming voucherRedeeming) {
        this.voucherRedeeming = voucherRedeeming;
    }

    public VoucherSalesUnit getVoucherSalesUnit() {
        return voucherSalesUnit;
    }

    public void setVoucherSalesUnit(VoucherSalesUnit voucherSalesUnit) {
        this.voucherSalesUnit = voucherSalesUnit;
    }

    public VoucherType getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(VoucherType voucherType) {
        this.voucherType = voucherType;
    }
}
