/*
 * Cancellation outcome that carries only the status code and name kept by the base class.
 */
package com.tormetra.android.pos.connect.vr;

public class VRPayMeAppResultCancellation extends VRPayMeAppResultStatusBase {
    public VRPayMeAppResultCancellation(int statusCode, String statusName) {
        super(statusCode, statusName);
    }
}
