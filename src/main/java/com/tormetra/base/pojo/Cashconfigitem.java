/*
 * Synced item of a cash configuration that points to its Cashconfig and to a currency item by id.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import org.codehaus.jackson.annotate.JsonIgnore;

public class Cashconfigitem extends SyncBase {

    /**
     * Kept out of JSON. setCurrencyitem leaves currencyitem_id untouched, so only the id is
     * serialized and the two may differ.
     */
    @JsonIgnore
    private Currencyitem currencyitem;
    private Long currencyitem_id;
    private Long cashconfig_id;

    public Currencyitem getCurrencyitem() {
        return currencyitem;
    }

    public void setCurrencyitem(Currencyitem currencyitem) {
        this.currencyitem = currencyitem;
    }

    public Long getCurrencyitem_id() {
        return currencyitem_id;
    }

    public void setCurrencyitem_id(Long currencyitem_id) {
        this.currencyitem_id = currencyitem_id;
    }

    public Long getCashconfig_id() {
        return cashconfig_id;
    }

    public void setCashconfig_id(Long cashconfig_id) {
        this.cashconfig_id = cashconfig_id;
    }
}
