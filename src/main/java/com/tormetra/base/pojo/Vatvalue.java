/*
 * Holds a Vatvalue record over SyncBase with a Double value and the ids of its Vat and Vattype.
 * All three are nullable and returned exactly as set, and no link between them is checked here.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Vatvalue extends SyncBase {
    private Long principal_id;
    private Long validfrom;

    private Double value;
    private Long vat_id;
    private Long vattype_id;

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public Long getVat_id() {
        return vat_id;
    }

    public void setVat_id(Long vat_id) {
        this.vat_id = vat_id;
    }

    public Long getVattype_id() {
        return vattype_id;
    }

    public void setVattype_id(Long vattype_id) {
        this.vattype_id = vattype_id;
    }
}
