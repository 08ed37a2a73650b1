/*
 * Holds one recovery record linked to a payment service transaction by its id, with the recovery
 * date and error kept as plain strings. Paymentservicetransaction collects these records in its
 * recovery list.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Paymentservicerecovery extends SyncBase {

    /**
     * Primitive, so it reads 0 until set rather than null.
     */
    private long paymentservicetransaction_id;
    private String recoverydate;
    private String recoveryerror;

    public long getPaymentservicetransaction_id() {
        return paymentservicetransaction_id;
    }

    public void setPaymentservicetransaction_id(long paymentservicetransaction_id) {
        this.paymentservicetransaction_id = paymentservicetransaction_id;
    }

    public String getRecoverydate() {
        return recoverydate;
    }

    public void setRecoverydate(String recoverydate) {
        this.recoverydate = recoverydate;
    }

    public String getRecoveryerror() {
        return recoveryerror;
    }

    public void setRecoveryerror(String recoveryerror) {
        this.recoveryerror = recoveryerror;
    }
}
