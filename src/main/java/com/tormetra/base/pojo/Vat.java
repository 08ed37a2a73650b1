/*
 * Holds a Vat record's short description over SyncBase, stored and returned unchanged by its
 * accessors.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Vat extends SyncBase {

    private String shortdescription;

    public String getShortdescription() {
        return shortdescription;
    }

    public void setShortdescription(String shortdescription) {
        this.shortdescription = shortdescription;
    }
}
