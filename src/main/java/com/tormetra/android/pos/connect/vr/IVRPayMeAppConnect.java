/*
 * Declares the three operations both connection variants offer. Each returns a future that
 * completes with the payment app's result or fails with an exception.
 */
package com.tormetra.android.pos.connect.vr;

import android.content.Context;

import com.tormetra.android.pos.connect.base.IAPIConnect;

public interface IVRPayMeAppConnect extends IAPIConnect<VRPayMeAppFuture, VRPayMeAppResult> {

    VRPayMeAppFuture payment(Context context, double amount, Double tax, Double tipAmount, String userReference, String cashier, String email);

    VRPayMeAppFuture cancellation(Context context, double amount, String identifier);

    VRPayMeAppFuture dataClearing(Context context);
}
