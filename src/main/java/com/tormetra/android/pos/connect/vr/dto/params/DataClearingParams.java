/*
 * Request parameters for a VR PayMe data clearing call, carrying only the transfer identifier.
 */
package com.tormetra.android.pos.connect.vr.dto.params;

import com.tormetra.android.pos.connect.vr.dto.base.VRPayMeParamsBase;

public class DataClearingParams extends VRPayMeParamsBase {

    public DataClearingParams(long transferId) {
        super(transferId);
    }
}
