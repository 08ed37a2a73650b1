/*
 * Groups payment type config items into one config record; each item names a payment type by id.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import java.util.List;

public class Paymenttypeconfig extends SyncBase {

    private List<Paymenttypeconfigitem> paymenttypeconfigitemList;

    public List<Paymenttypeconfigitem> getPaymenttypeconfigitemList() {
        return paymenttypeconfigitemList;
    }

    /**
     * Stores the caller's list as is; the getter returns null when nothing was set.
     */
    public void setPaymenttypeconfigitemList(List<Paymenttypeconfigitem> paymenttypeconfigitemList) {
        this.paymenttypeconfigitemList = paymenttypeconfigitemList;
    }
}
