/*
 * Synced link row that joins a cashbook to a cash desk counting protocol by their two ids, both
 * boxed and possibly null.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class CashbookCashdeskcountingprotocol extends SyncBase {

    private Long cashbook_id;
    private Long cashdeskcountingprotocol_id;

    public Long getCashbook_id() {
        return cashbook_id;
    }

    public void setCashbook_id(Long cashbook_id) {
        this.cashbook_id = cashbook_id;
    }

    public Long getCashdeskcountingprotocol_id() {
        return cashdeskcountingprotocol_id;
    }

    public void setCashdeskcountingprotocol_id(Long cashdeskcountingprotocol_id) {
        this.cashdeskcountingprotocol_id = cashdeskcountingprotocol_id;
    }
}
