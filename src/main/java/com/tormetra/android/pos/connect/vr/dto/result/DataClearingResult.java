/*
 * Result DTO that pairs a transfer identifier with the data clearing outcome from the VR PayMe
 * app. The identifier is fixed at construction, but the setter can replace the outcome object
 * later. The constructor stores whatever reference it is given, null included.
 */
package com.tormetra.android.pos.connect.vr.dto.result;

import com.tormetra.android.pos.connect.vr.VRPayMeAppResultDataClearing;
import com.tormetra.android.pos.connect.vr.dto.base.VRPayMeResultBase;

public class DataClearingResult extends VRPayMeResultBase {

    private VRPayMeAppResultDataClearing dataClearing;

    public DataClearingResult(long transferId, VRPayMeAppResultDataClearing dataClearing) {
        super(transferId);
        this.dataClearing = dataClearing;
    }

    public VRPayMeAppResultDataClearing getDataClearing() {
        return dataClearing;
    }

    public void setDataClearing(VRPayMeAppResultDataClearing dataClearing) {
        this.dataClearing = dataClearing;
    }
}
