/*
 * Declares the SPOS operations a connection offers. Each takes an Android Context and returns an
 * SPOSAppFuture, which later completes with an SPOSAppResult or exceptionally. It extends the
 * activity-result connect interface with those two type arguments. The Bluetooth and local
 * connections in this document override the same methods.
 */
package com.tormetra.android.pos.connect.spay;

import android.content.Context;

import com.tormetra.android.pos.connect.base.IActivityResultAPIConnect;

public interface ISPOSAppConnect extends IActivityResultAPIConnect<SPOSAppFuture, SPOSAppResult> {

    SPOSAppFuture connectSPOS(Context context);

    SPOSAppFuture disconnectSPOS(Context context);

    SPOSAppFuture getBehaviour(Context context);

    /**
     * amount is a primitive and always present, while cashback is a boxed Double that may be null.
     */
    SPOSAppFuture payment(Context context, String paymentType, double amount, Double cashback,
                          String transactionReference, String printOptions);

    /**
     * A reversal carries its own reversal reference and the reference of the transaction it
     * reverses.
     */
    SPOSAppFuture reversal(Context context, String reversalReference, String transactionReference,
                           double amount, Double cashback, String paymentType, String printOptions);

    SPOSAppFuture refund(Context context, String paymentType, double amount, String transactionReference,
                         String printOptions);

    SPOSAppFuture reconciliation(Context context);

    SPOSAppFuture repeatLastMessage(Context context);

    SPOSAppFuture reprintTicket(Context context);

    SPOSAppFuture recovery(Context context);

    SPOSAppFuture checkRecovery(Context context);

    /**
     * Together with recovery and checkRecovery, this covers the recovery cycle: check for a
     * pending transaction, recover it, or clear it.
     */
    SPOSAppFuture releaseRecovery(Context context);
}
