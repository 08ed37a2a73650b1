/*
 * Holds one counted row of a cash desk counting protocol: how many pieces of one Currencyitem were
 * counted, and which protocol it belongs to, by id. Jackson leaves the Currencyitem object out of
 * JSON, so only currencyitem_id carries that link, and the object has to be set separately.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import org.codehaus.jackson.annotate.JsonIgnore;

public class Cashdeskcountingprotocolitem extends SyncBase {

    @JsonIgnore
    private Currencyitem currencyitem;
    private Long currencyitem_id;
    /**
     * Primitive int, so an unset count reads as 0 rather than null.
     */
    private int itemcount;
    private long cashdeskcountingprotocol_id;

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

    public int getItemcount() {
        return itemcount;
    }

    public void setItemcount(int itemcount) {
        this.itemcount = itemcount;
    }

    public long getCashdeskcountingprotocol_id() {
        return cashdeskcountingprotocol_id;
    }

    public void setCashdeskcountingprotocol_id(long cashdeskcountingprotocol_id) {
        this.cashdeskcountingprotocol_id = cashdeskcountingprotocol_id;
    }
}
