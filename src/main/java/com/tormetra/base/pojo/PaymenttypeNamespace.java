/*
 * Links a payment type to a namespace by id and records a cancellation type for that pairing.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class PaymenttypeNamespace extends SyncBase {

    /**
     * All three fields are boxed, so each reads null until set rather than 0; unboxing a null
     * getter result into a primitive throws a NullPointerException.
     */
    private Long paymenttype_id;
    private Integer cancellationtype;
    private Long namespace_id;

    public Long getPaymenttype_id() {
        return paymenttype_id;
    }

    public void setPaymenttype_id(Long paymenttype_id) {
        this.paymenttype_id = paymenttype_id;
    }

    public Integer getCancellationtype() {
        return cancellationtype;
    }

    public void setCancellationtype(Integer cancellationtype) {
        this.cancellationtype = cancellationtype;
    }

    public Long getNamespace_id() {
        return namespace_id;
    }

    public void setNamespace_id(Long namespace_id) {
        this.namespace_id = namespace_id;
    }
}
