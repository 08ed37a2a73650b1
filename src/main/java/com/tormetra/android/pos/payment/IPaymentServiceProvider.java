package com.tormetra.android.pos.payment;

import android.content.Context;

/**
 * Payment Service Provider Interface to implement
 *
 * Execution times
 * 1. On program start:
 * - call init -> initialize from stored data
 * 2. possibly at same time when 1.:
 * - call login(...) -> chain login, connect terminal to wifi, check data, update (optional, e. g. specific data for user or device), connect to terminal (e. g. via Bluetooth)
 * 3. On checkout (may recall 1. - 2.)
 * - call checkout(...) -> connect to terminal (e.g. via Bluetooth), start checkout, ...
 */
public interface IPaymentServiceProvider {

    /**
     * toString returns the same text as the constant name.
     */
    enum PSPRefundResponseCodes {
        SUCCESS("SUCCESS"),
        FAILED("FAILED"),
        ERROR("ERROR");

        private final String text;

        PSPRefundResponseCodes(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return this.text;
        }
    }

    interface RecoveryCallback {
        void onDone(boolean recoveryDone, String RecoveryMessage);
    }

    String getServiceProviderTag();
    void init(PSPInitParams initParams); // initialize from stored data
    boolean isLoggedin();
    void login(PSPLoginParams loginCheckoutParams); // chain login, connect terminal to wifi, check data, update (optional, e. g. specific data for user or device), connect to terminal (e. g. via Bluetooth)
    void logout();

    void onLoginDone(Context context);
    void checkRecovery(Context context, RecoveryCallback callback);
    void releaseRecovery(Context context, RecoveryCallback callback);

    void recovery(Context context, PSPRecoveryParams params, RecoveryCallback callback);
    /**
     * When false, callers are not expected to run checkRecovery, releaseRecovery or recovery.
     */
    boolean supportsRecovery();

    void checkout(PSPCheckoutParams checkoutParams); // connect terminal to wifi, start checkout
    /**
     * Returns whether the payment succeeded; implementations may write an error message into the
     * response.
     */
    boolean onCheckoutDone(PSPCheckoutResponse checkoutResponse);
    String getReceiptUri(String receiptCode);
    String getMerchantCode();

    void refundPayment(PSPRefundParams refundParams, PSPRefundResponseCallback callback); // refund payment
    PSPRefundResponseCodes mapRefundResponseToResponseCode(String responseCodeStr);
    boolean needsCardForRefund();

    boolean isConnectedViaWiConnectAppBluetooth();
}
