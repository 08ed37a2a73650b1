/*
 * Exposes the numeric transfer identifier that VR PayMe request and result DTOs share.
 */
package com.tormetra.android.pos.connect.vr.dto.base;

import com.tormetra.android.pos.connect.base.dto.IConnectDto;

public interface IVRPayMeDto extends IConnectDto {

    /**
     * Returns the transferId.
     */
    long getTransferId();
}
