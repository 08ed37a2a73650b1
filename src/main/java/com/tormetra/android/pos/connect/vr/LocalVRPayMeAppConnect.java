/*
 * Runs operations through the payment app on the same device by starting VRPayMeAppConnectActivity
 * with an action and extras. Each call first replaces the controller's single shared future. The
 * activity later completes whichever future the controller holds at that moment, which is the one
 * from the most recent call.
 */
package com.tormetra.android.pos.connect.vr;

import android.content.Context;
import android.content.Intent;

import com.tormetra.android.pos.connect.base.ILocalAPIConnect;

public class LocalVRPayMeAppConnect extends VRPayMeAppConnectBase implements ILocalAPIConnect<VRPayMeAppFuture, VRPayMeAppResult> {

    public LocalVRPayMeAppConnect(VRPayMeAppController controller) {
        super(controller);
    }

    @Override
    public VRPayMeAppFuture payment(Context context, double amount, Double tax, Double tipAmount, String userReference, String cashier, String email) {
        // Created before the activity starts so that a result arriving in the activity finds this
        // future in the controller.
        VRPayMeAppFuture listener = controller.setNewListener();

        Intent intent = new Intent(context, VRPayMeAppConnectActivity.class);
        intent.setAction(VRPayMeAppConnectActivity.ACTION_PAYMENT);
        intent.putExtra(VRPayMeAppConnectActivity.EXTRA_AMOUNT, amount);
        // Optional values are added only when non-null. The activity checks hasExtra, so an absent
        // extra leaves that builder field unset instead of sending 0.
        if(tax != null) {
            intent.putExtra(VRPayMeAppConnectActivity.EXTRA_TAX, tax);
        }
        if(tipAmount != null) {
            intent.putExtra(VRPayMeAppConnectActivity.EXTRA_TIPAMOUNT, tipAmount);
        }
        if(userReference != null) {
            intent.putExtra(VRPayMeAppConnectActivity.EXTRA_USERREFERENCE, userReference);
        }
        if(cashier != null) {
            intent.putExtra(VRPayMeAppConnectActivity.EXTRA_CASHIER, cashier);
        }
        if(email != null) {
            intent.putExtra(VRPayMeAppConnectActivity.EXTRA_EMAIL, email);
        }
        context.startActivity(intent);
        // Returned still pending. It completes when the activity parses an answer or finishes with
        // an error.
        return listener;
    }

    @Override
    public VRPayMeAppFuture cancellation(Context context, double amount, String identifier) {
        VRPayMeAppFuture listener = controller.setNewListener();

        Intent intent = new Intent(context, VRPayMeAppConnectActivity.class);
        intent.setAction(VRPayMeAppConnectActivity.ACTION_CANCELLATION);
        intent.putExtra(VRPayMeAppConnectActivity.EXTRA_AMOUNT, amount);
        if(identifier != null) {
            intent.putExtra(VRPayMeAppConnectActivity.EXTRA_IDENTIFIER, identifier);
        }
        context.startActivity(intent);
        return listener;
    }

    @Override
    public VRPayMeAppFuture dataClearing(Context context) {
        // Data clearing needs no extras; only the action selects the request.
        VRPayMeAppFuture listener = controller.setNewListener();
        Intent intent = new Intent(context, VRPayMeAppConnectActivity.class);
        intent.setAction(VRPayMeAppConnectActivity.ACTION_DATACLEARING);
        context.startActivity(intent);
        return listener;
    }
}
