/*
 * Callback that receives the provider which finished a checkout, together with its response.
 */
package com.tormetra.android.pos.payment;

public interface IPaymentCheckoutDoneCallback {

    void onPaymentCheckoutDone(IPaymentServiceProvider iPaymentServiceProvider, PSPCheckoutResponse checkoutResponse);
}
