/*
 * Payment service provider with no external service behind it: its lifecycle methods do nothing,
 * and most queries return fixed answers. Its one real decision is in onCheckoutDone, which turns
 * an externally reported result code into success or failure. Refunds are reported as successful
 * at once.
 */
package com.tormetra.android.pos.payment;

import android.content.Context;

import com.tormetra.android.log.WiLog;
import com.tormetra.base.pojo.PaymentserviceproviderSetting;

/*
    In case no Payment Service is used (no Cloud Account, Cash or other self programmed payments)
*/
public class DefaultPaymentServiceProvider extends PaymentServiceProviderBase {

    /**
     * Tag returned by getServiceProviderTag to identify this provider.
     */
    public final static String DEFAULT_PSP_TAG = "default";
    public final static String LOGTAG = DefaultPaymentServiceProvider.class.getCanonicalName();

    public DefaultPaymentServiceProvider(PaymentserviceproviderSetting paymentserviceproviderSetting) {

    }

    @Override
    public String getServiceProviderTag() {
        return DEFAULT_PSP_TAG;
    }

    @Override
    public void init(PSPInitParams params) {

    }

    /**
     * Reports logged in unconditionally, which matches init, login and logout doing nothing.
     */
    @Override
    public boolean isLoggedin() {
        return true;
    }

    @Override
    public void login(PSPLoginParams loginCheckoutParams) {

    }

    @Override
    public void logout() {

    }

    @Override
    public void onLoginDone(Context context) {

    }

    @Override
    public void checkout(PSPCheckoutParams checkoutParams) {

    }

    @Override
    public boolean onCheckoutDone(PSPCheckoutResponse checkoutResponse) {
        WiLog.d(LOGTAG, "DefaultPaymentServiceProvider.onCheckoutDone");
        // A result code of -1 is treated as failure. Any other value counts as success, including
        // 0, which the no-argument PSPCheckoutResponse constructor leaves in place.
        if(checkoutResponse.getResultCode() == -1) {
            WiLog.d(LOGTAG, "DefaultPaymentServiceProvider.onCheckoutDone.error");
            checkoutResponse.setErrorMessage("Zahlung am externen Gerät nicht erfolgreich");
            return false;
        } else {
            WiLog.d(LOGTAG, "DefaultPaymentServiceProvider.onCheckoutDone.success");
            // Expects a non-null order with at least one payment; only the first payment is tagged
            // with the response's provider id.
            checkoutResponse.getProductorder().getProductorderpayments().get(0).setPaymentserviceprovider_id(checkoutResponse.getPaymentServiceProviderId());
            return true;
        }
    }

    @Override
    public String getReceiptUri(String receiptCode) {
        return null;
    }

    @Override
    public String getMerchantCode() {
        return null;
    }

    @Override
    public boolean supportsRecovery() {
        return false;
    }

    @Override
    public void refundPayment(PSPRefundParams refundParams, PSPRefundResponseCallback callback) {
        // Calls onSuccess directly on the caller's thread before returning, echoing the selected
        // refund payment type id back.
        callback.onSuccess(new PSPRefundResponse(true, "Success", "",
                null, null, refundParams.getSelectedPaymenttypeRefundId()));
    }

    /**
     * Returns null for every input, so callers get no mapped code from this provider.
     */
    @Override
    public PSPRefundResponseCodes mapRefundResponseToResponseCode(String responseCodeStr) {
        return null;
    }

    @Override
    public boolean needsCardForRefund() {
        return false;
    }

    @Override
    public boolean isConnectedViaWiConnectAppBluetooth() {
        return false;
    }
}
