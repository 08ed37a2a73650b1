/*
 * Holds a description attached to a payment type id.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Paymenttypebylaw extends SyncBase {
    private Long country_id;

    private String description;
    /**
     * Primitive, so a record whose id was never set reads payment type 0 rather than null, unlike
     * the boxed ids in the other payment records.
     */
    private long paymenttype_id;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getPaymenttype_id() {
        return paymenttype_id;
    }

    public void setPaymenttype_id(long paymenttype_id) {
        this.paymenttype_id = paymenttype_id;
    }
}
