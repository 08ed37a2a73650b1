package com.tormetra.base.pojo.voucher;

public class VoucherRedeeming {

    private Long externalId;
    private String label;

    public Long getExternalId() {
        return externalId;
    }

    public void setExternalId(Long externalId) {
        this.externalId = externalId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
