/*
 * Stores the transfer id shared by SPOS requests and responses, and has no setter, so the id
 * cannot change after construction.
 */
package com.tormetra.android.pos.connect.spay.dto.base;

import com.tormetra.android.pos.connect.base.dto.ConnectDtoBase;

public abstract class SPOSDtoBase extends ConnectDtoBase implements ISPOSDto {

    /**
     * Assigned only in the constructor and read through getTransferId.
     */
    private long transferId;

    public SPOSDtoBase(long transferId) {
        this.transferId = transferId;
    }

    @Override
    public long getTransferId() { return transferId; }

}
