/*
 * Holds the outcome of one payment-app operation. Each constructor sets exactly one of the
 * payment, cancellation or data-clearing parts and leaves the other two null, so a caller can tell
 * the kind apart by which getter returns non-null.
 */
package com.tormetra.android.pos.connect.vr;

import com.tormetra.android.pos.connect.base.APIResult;

public final class VRPayMeAppResult extends APIResult {

    private VRPayMeAppResultPayment payment;
    private VRPayMeAppResultCancellation cancellation;
    private VRPayMeAppResultDataClearing dataClearing;

    /**
     * No constructor sets this, so it stays null until setErrorMessage is called.
     */
    private String errorMessage;

    public VRPayMeAppResult(VRPayMeAppResultPayment payment) {
        this.payment = payment;
    }

    public VRPayMeAppResult(VRPayMeAppResultCancellation cancellation) {
        this.cancellation = cancellation;
    }

    public VRPayMeAppResult(VRPayMeAppResultDataClearing dataClearing) {
        this.dataClearing = dataClearing;
    }

    public VRPayMeAppResultPayment getPayment() {
        return payment;
    }

    public VRPayMeAppResultCancellation getCancellation() {
        return cancellation;
    }

    public VRPayMeAppResultDataClearing getDataClearing() {
        return dataClearing;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
