/*
 * Stores the transfer identifier for VR PayMe DTOs; only the constructor sets it, and nothing
 * changes it afterwards.
 */
package com.tormetra.android.pos.connect.vr.dto.base;

import com.tormetra.android.pos.connect.base.dto.ConnectDtoBase;

public abstract class VRPayMeDtoBase extends ConnectDtoBase implements IVRPayMeDto {

    private long transferId;

    public VRPayMeDtoBase(long transferId) {
        this.transferId = transferId;
    }

    @Override
    public long getTransferId() {
        return transferId;
    }
}
