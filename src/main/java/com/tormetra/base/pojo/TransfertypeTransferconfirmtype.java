/*
 * Holds a link record over SyncBase between a transfer type and a transfer confirm type by their
 * ids, both nullable Longs.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class TransfertypeTransferconfirmtype extends SyncBase {
    private Long transfertype_id;

    private Long transferconfirmtype_id;

    public Long getTransferconfirmtype_id() {
        return transferconfirmtype_id;
    }

    public void setTransferconfirmtype_id(Long transferconfirmtype_id) {
        this.transferconfirmtype_id = transferconfirmtype_id;
    }
}
