/*
 * Holds a Transferinventory record's transfer id over SyncBase; the id is primitive and reads 0
 * until set.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Transferinventory extends SyncBase {
    private long transfer_id;

    public long getTransfer_id() {
        return transfer_id;
    }

    public void setTransfer_id(long transfer_id) {
        this.transfer_id = transfer_id;
    }
}
