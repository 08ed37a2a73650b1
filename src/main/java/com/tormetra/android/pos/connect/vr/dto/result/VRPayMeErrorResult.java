/*
 * Carries the error code and name with the transfer id held by VRPayMeResultBase; there are no
 * setters, so the values stay as built.
 */
package com.tormetra.android.pos.connect.vr.dto.result;

import com.tormetra.android.pos.connect.vr.dto.base.VRPayMeResultBase;

/**
 * Failure of an operation relayed over Bluetooth: the code and name of the VRPayMeAppException it
 * stands for.
 */
public class VRPayMeErrorResult extends VRPayMeResultBase {

    private int errorCode;
    private String errorName;

    public VRPayMeErrorResult(long transferId, int errorCode, String errorName) {
        super(transferId);
        this.errorCode = errorCode;
        this.errorName = errorName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorName() {
        return errorName;
    }
}
