/*
 * Holds one entry of a Paymenttypeconfig, naming a payment type by id.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Paymenttypeconfigitem extends SyncBase {
    private Long paymenttypeconfig_id;

    /**
     * Boxed, so it may be null until set.
     */
    private Long paymenttype_id;

    public Long getPaymenttype_id() {
        return paymenttype_id;
    }

    public void setPaymenttype_id(Long paymenttype_id) {
        this.paymenttype_id = paymenttype_id;
    }
}
