/*
 * Onlinereceipt ties an email address to a productorder_id and keeps the last error text and error
 * code.
 */
package com.tormetra.base.pojo.simple;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Onlinereceipt extends SyncBase {

    private String email;
    private long productorder_id;
    private String lasterror;
    /**
     * Boxed, so it can be null, unlike productorder_id, which reads 0 when never set.
     */
    private Long lasterrorcode;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getProductorder_id() {
        return productorder_id;
    }

    public void setProductorder_id(long productorder_id) {
        this.productorder_id = productorder_id;
    }

    public String getLasterror() {
        return lasterror;
    }

    public void setLasterror(String lasterror) {
        this.lasterror = lasterror;
    }

    public Long getLasterrorcode() {
        return lasterrorcode;
    }

    public void setLasterrorcode(Long lasterrorcode) {
        this.lasterrorcode = lasterrorcode;
    }
}
