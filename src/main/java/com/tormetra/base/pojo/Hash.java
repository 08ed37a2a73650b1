/*
 * Stores a hash string together with its version number. The version is a boxed Integer that stays
 * null until set, so readers must handle a missing version.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Hash extends SyncBase {

    private String hashvalue;
    private Integer hashversion;

    public String getHashvalue() {
        return hashvalue;
    }

    public void setHashvalue(String hashvalue) {
        this.hashvalue = hashvalue;
    }

    public Integer getHashversion() {
        return hashversion;
    }

    public void setHashversion(Integer hashversion) {
        this.hashversion = hashversion;
    }
}
