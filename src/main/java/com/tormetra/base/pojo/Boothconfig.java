/*
 * Synced booth configuration holding a custom packing unit config id and a payment type config.
 * The payment type config is referenced by id in JSON and can also be attached as an object.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import org.codehaus.jackson.annotate.JsonIgnore;

public class Boothconfig extends SyncBase {

    private Long custompackingunitconfig_id;
    /**
     * Excluded from JSON. setPaymenttypeconfig does not change paymenttypeconfig_id, so the object
     * and the id are set separately.
     */
    @JsonIgnore
    private Paymenttypeconfig paymenttypeconfig;
    private Long paymenttypeconfig_id;

    public Long getCustompackingunitconfig_id() {
        return custompackingunitconfig_id;
    }

    public void setCustompackingunitconfig_id(Long custompackingunitconfig_id) {
        this.custompackingunitconfig_id = custompackingunitconfig_id;
    }

    public Paymenttypeconfig getPaymenttypeconfig() {
        return paymenttypeconfig;
    }

    public void setPaymenttypeconfig(Paymenttypeconfig paymenttypeconfig) {
        this.paymenttypeconfig = paymenttypeconfig;
    }

    public Long getPaymenttypeconfig_id() {
        return paymenttypeconfig_id;
    }

    public void setPaymenttypeconfig_id(Long paymenttypeconfig_id) {
        this.paymenttypeconfig_id = paymenttypeconfig_id;
    }
}
