/*
 * Exception type for this integration that carries a numeric error code, such as the 10001 and
 * 10002 raised on the Bluetooth path. Its four constructors pass the code, message and cause to
 * APIException.
 */
package com.tormetra.android.pos.connect.vr;

import com.tormetra.android.pos.connect.base.APIException;

public class VRPayMeAppException extends APIException {
    public VRPayMeAppException(int errorCode) {
        super(errorCode);
    }

    public VRPayMeAppException(int errorCode, Throwable cause) {
        super(errorCode, cause);
    }

    public VRPayMeAppException(int errorCode, String message) {
        super(errorCode, message);
    }

    public VRPayMeAppException(int errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
    }
}
