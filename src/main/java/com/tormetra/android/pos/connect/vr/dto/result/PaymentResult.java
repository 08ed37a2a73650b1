/*
 * Result DTO that pairs a transfer identifier with the payment outcome from the VR PayMe app. The
 * setter can replace the payment object after construction, while the identifier stays fixed.
 */
package com.tormetra.android.pos.connect.vr.dto.result;

import com.tormetra.android.pos.connect.vr.VRPayMeAppResultPayment;
import com.tormetra.android.pos.connect.vr.dto.base.VRPayMeResultBase;

public class PaymentResult extends VRPayMeResultBase {

    private VRPayMeAppResultPayment payment;

    public PaymentResult(long transferId, VRPayMeAppResultPayment payment) {
        super(transferId);
        this.payment = payment;
    }

    public VRPayMeAppResultPayment getPayment() {
        return payment;
    }

    public void setPayment(VRPayMeAppResultPayment payment) {
        this.payment = payment;
    }
}
