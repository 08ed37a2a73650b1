/*
 * Error code wrapped as a WiEgen result, so it travels like other results with its client
 * parameters.
 */
package com.tormetra.android.pos.connect.wiegen.dto.result;

import com.tormetra.android.pos.connect.wiegen.dto.base.WiEgenResultBase;

/**
 * Failure of a WiEgen operation relayed over Bluetooth, as its error code.
 */
public class WiEgenErrorResult extends WiEgenResultBase {

    private int errorCode;

    public WiEgenErrorResult(int errorCode, String[] parts) {
        super(parts);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public boolean equals(Object obj) {
        // super.equals has already required the same class, so the cast cannot fail when it is
        // reached.
        return super.equals(obj) && errorCode == ((WiEgenErrorResult) obj).getErrorCode();
    }
}
