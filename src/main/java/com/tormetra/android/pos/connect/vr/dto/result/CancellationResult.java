/*
 * Result DTO that pairs a transfer identifier with the cancellation outcome from the VR PayMe app.
 * The identifier is fixed at construction, but the setter can replace the cancellation object
 * later. The constructor stores whatever reference it is given, null included.
 */
package com.tormetra.android.pos.connect.vr.dto.result;

import com.tormetra.android.pos.connect.vr.VRPayMeAppResultCancellation;
import com.tormetra.android.pos.connect.vr.dto.base.VRPayMeResultBase;

public class CancellationResult extends VRPayMeResultBase {

    private VRPayMeAppResultCancellation cancellation;

    public CancellationResult(long transferId, VRPayMeAppResultCancellation cancellation) {
        super(transferId);
        this.cancellation = cancellation;
    }

    public VRPayMeAppResultCancellation getCancellation() {
        return cancellation;
    }

    public void setCancellation(VRPayMeAppResultCancellation cancellation) {
        this.cancellation = cancellation;
    }
}
