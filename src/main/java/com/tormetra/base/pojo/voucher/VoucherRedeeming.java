/*
 * Who or what redeems a voucher, given by an external id and a label; a Voucher holds one in a
 * Jackson-ignored property.
 */
package com.tormetra.base.pojo.voucher;

public class VoucherRedeeming {

    private String externalId;
    private String label;

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
