/*
 * Holds a payment type's description and short name as plain strings, with no checks on either
 * value; records such as Paymenttypebylaw, PaymenttypeNamespace and Paymenttypeconfigitem refer to
 * it by id.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Paymenttype extends SyncBase {

    private String description;
    private String shortname;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }
}
