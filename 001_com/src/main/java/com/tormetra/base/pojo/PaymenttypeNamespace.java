package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class PaymenttypeNamespace extends SyncBase {

    private Long paymenttype_id;

    public Long getPaymenttype_id() {
        return paymenttype_id;
    }

    public void setPaymenttype_id(Long paymenttype_id) {
        this.paymenttype_id = paymenttype_id;
    }
}
