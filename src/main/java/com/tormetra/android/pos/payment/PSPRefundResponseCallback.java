/*
 * Callback interface that delivers the outcome of a refund, split into success and error paths.
 */
package com.tormetra.android.pos.payment;

public interface PSPRefundResponseCallback {
    void onSuccess(PSPRefundResponse successResponse);
    void onError(PSPRefundResponse errorResponse);
}
