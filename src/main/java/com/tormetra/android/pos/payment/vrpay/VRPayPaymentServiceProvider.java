/*
 * Runs card payments, refunds and data clearing through a shared payment-app controller and maps
 * its asynchronous results onto the order's payment records. checkout reads the amount and title,
 * starts the payment, and routes the result or the exception to one of two handlers. Both handlers
 * build a PSPCheckoutResponse and pass it to the activity if it implements
 * IPaymentCheckoutDoneCallback, else to onCheckoutDone. onCheckoutDone then sets or clears the
 * provider fields on the order's first payment. refundPayment cancels by the transaction code that
 * a successful checkout stored, and reports through the given callback.
 */
package com.tormetra.android.pos.payment.vrpay;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.tormetra.android.json.gson.WiGson;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.connect.base.ConnectContextWrapper;
import com.tormetra.android.pos.connect.vr.VRPayMeAppController;
import com.tormetra.android.pos.connect.vr.VRPayMeAppResult;
import com.tormetra.android.pos.connect.vr.VRPayMeAppResultCancellation;
import com.tormetra.android.pos.connect.vr.VRPayMeAppResultPayment;
import com.tormetra.android.pos.payment.IPaymentCheckoutDoneCallback;
import com.tormetra.android.pos.payment.IPaymentServiceProvider;
import com.tormetra.android.pos.payment.PSPCheckoutParams;
import com.tormetra.android.pos.payment.PSPCheckoutResponse;
import com.tormetra.android.pos.payment.PSPInitParams;
import com.tormetra.android.pos.payment.PSPLoginParams;
import com.tormetra.android.pos.payment.PSPRefundParams;
import com.tormetra.android.pos.payment.PSPRefundResponse;
import com.tormetra.android.pos.payment.PSPRefundResponseCallback;
import com.tormetra.android.pos.payment.PaymentServiceProviderBase;
import com.tormetra.base.pojo.PaymentserviceproviderSetting;
import com.tormetra.base.pojo.ProductorderPaymenttype;

public class VRPayPaymentServiceProvider extends PaymentServiceProviderBase {
    private static final String LOGTAG = VRPayPaymentServiceProvider.class.getName();
    /**
     * Identifier returned by getServiceProviderTag.
     */
    public static final String VRPAY_TAG = "vrpay";

    private final PaymentserviceproviderSetting setting;

    public VRPayPaymentServiceProvider(PaymentserviceproviderSetting pspSetting) {
        setting = pspSetting;
    }

    @Override
    public String getServiceProviderTag(){
        return VRPAY_TAG;
    }


    @Override
    public void init(PSPInitParams pspInitParams) {
        ComponentActivity activity = pspInitParams.getActivity();
        // Connects the singleton controller with a context wrapper around the activity from the
        // init parameters.
        VRPayMeAppController.getInstance().connect(new ConnectContextWrapper(activity));
    }

    @Override
    public void checkout(PSPCheckoutParams pspCheckoutParams) {
        // The payment title is sent as the receipt id; the other four payment arguments are passed
        // as null.
        Double amount = pspCheckoutParams.getPayment().getTotal();
        String receiptId = pspCheckoutParams.getPaymentTitle();
        // The handlers return Object only to fit the function shapes of thenApply and
        // exceptionally; a thrown payment call goes to onCheckoutError instead of
        // onCheckoutResult.
        VRPayMeAppController.getInstance().payment(pspCheckoutParams.getActivity(), amount, null, null, receiptId, null, null)
                .thenApply(result -> onCheckoutResult(pspCheckoutParams, result))
                .exceptionally(throwable -> onCheckoutError(pspCheckoutParams, throwable));
    }

    /**
     * Is executed when the payment is processed by the VR-Pay:Me-App (= Kartenzahlung).
     * If the payment was successful the payment identifier and details of the card (brand, type)
     * are set in the payment. Otherwise an error message is set in the checkout response.
     * @param vrPayMeAppResult contains the result from the payment attempt with the VR-Pay:Me-App
     */
    private Object onCheckoutResult(PSPCheckoutParams pspCheckoutParams, VRPayMeAppResult vrPayMeAppResult) {
        WiLog.d(LOGTAG, "onCheckoutResult: result = " + WiGson.getGson().toJson(vrPayMeAppResult));
        // Stays null when the whole result is null, so a missing result falls into the error
        // branch below.
        VRPayMeAppResultPayment vrpayPayment = null;
        PSPCheckoutResponse checkoutResponse = new PSPCheckoutResponse();

        if(vrPayMeAppResult != null){
            vrpayPayment = vrPayMeAppResult.getPayment();
        }
        // Status 0 is the only outcome treated as success; a non-null payment with any other
        // status is reported as an error.
        if(vrpayPayment != null && vrpayPayment.getStatus() == 0) {
            //set needed fields in productorderPayment
            ProductorderPaymenttype productorderPaymenttype = pspCheckoutParams.getPayment();
            // The identifier stored here is what refundPayment later sends to cancel the
            // transaction.
            productorderPaymenttype.setPaymenttransactioncode(vrpayPayment.getIdentifier());
            // The card brand string is mapped to a payment type id by the inherited
            // evaluatePaymenttypeByString.
            productorderPaymenttype.setPaymenttype_id(evaluatePaymenttypeByString(vrpayPayment.getCardBrand()));
            if (vrpayPayment.getCardType() != null) {
                productorderPaymenttype.setCashlesslabel(vrpayPayment.getCardType());
            } else {
                // CARD_TYPE_UNKNOWN is the inherited fallback label when the app reports no card
                // type.
                productorderPaymenttype.setCashlesslabel(CARD_TYPE_UNKNOWN); // set unknown card type
            }
            // save customer receipt in productorderPayment
            String customerReceipt = vrpayPayment.getCustomerReceipt();
            // Only the customer receipt is stored; the merchant receipt is left as it was.
            productorderPaymenttype.setProvidercustomerreceipt(customerReceipt);
            WiLog.d(LOGTAG, "onCheckoutResult: customerReceipt: " + customerReceipt);
        } else {
            //save error message in pspCheckoutResponse
            String errorMessage = null;
            if (vrPayMeAppResult != null) {
                errorMessage = vrPayMeAppResult.getErrorMessage();
            }
            // A null or empty message from the app is replaced by a fixed fallback text, so a
            // failed checkout always carries an error message.
            if(errorMessage == null || errorMessage.isEmpty()){
                errorMessage = "VR-Pay:Me Fehler";
            }
            checkoutResponse.setErrorMessage(errorMessage);
        }

        Activity activity = pspCheckoutParams.getActivity();
        // An activity that implements the callback takes over completion; otherwise this class
        // finishes it through onCheckoutDone.
        if (activity instanceof IPaymentCheckoutDoneCallback) {
            ((IPaymentCheckoutDoneCallback)activity).onPaymentCheckoutDone(this, checkoutResponse);
        } else {
            onCheckoutDone(checkoutResponse);
        }
        return null;
    }

    /**
     * Is executed when the payment call completed with an error.
     */
    private Object onCheckoutError(PSPCheckoutParams pspCheckoutParams, Throwable throwable) {
        WiLog.e(LOGTAG, "onCheckoutError", throwable);
        PSPCheckoutResponse checkoutResponse = new PSPCheckoutResponse();
        // The exception's own message becomes the response's error text.
        checkoutResponse.setErrorMessage(throwable.getMessage());
        Activity activity = pspCheckoutParams.getActivity();
        if (activity instanceof IPaymentCheckoutDoneCallback) {
            ((IPaymentCheckoutDoneCallback)activity).onPaymentCheckoutDone(this, checkoutResponse);
        } else {
            onCheckoutDone(checkoutResponse);
        }
        return null;
    }

    /**
     * Sets the payment service provider id on success, clears the provider fields of the payment on error.
     */
    @Override
    public boolean onCheckoutDone(PSPCheckoutResponse pspCheckoutResponse) {
        // Without an order there is nothing to update, so the result is just whether no error
        // message was set.
        if (pspCheckoutResponse.getProductorder() == null) {
            return pspCheckoutResponse.getErrorMessage() == null;
        }
        // Only the first payment in the order's list is updated, cast to ProductorderPaymenttype.
        ProductorderPaymenttype productorderPaymenttype = (ProductorderPaymenttype) pspCheckoutResponse.getProductorder().getProductorderpayments().get(0);
        if (pspCheckoutResponse.getErrorMessage() == null) {
            productorderPaymenttype.setPaymentserviceprovider_id(pspCheckoutResponse.getPaymentServiceProviderId());
            return true;
        }
        // in case of error
        productorderPaymenttype.setPaymenttransactioncode(null);
        productorderPaymenttype.setPaymentserviceprovider_id(null);
        productorderPaymenttype.setProvidercustomerreceipt(null);
        productorderPaymenttype.setProvidermerchantreceipt(null);
        return false;
    }

    public void dataClearing(Context context, DataClearingCallback callback) {
        // Forwards the controller's clearing result or exception to the caller's callback, whose
        // methods return Object so they fit as method references.
        VRPayMeAppController.getInstance().dataClearing(context)
                .thenApply(callback::onResult)
                .exceptionally(callback::onError);
    }

    @Override
    public void refundPayment(PSPRefundParams pspRefundParams, PSPRefundResponseCallback pspRefundResponseCallback) {
        ProductorderPaymenttype paymentToRefund = pspRefundParams.getPaymentToRefund();
        // A null total is sent as 0.0; for example, a total of 12.5 with code TX1 calls
        // cancellation(context, 12.5, TX1).
        double amount = paymentToRefund.getTotal() != null ? paymentToRefund.getTotal(): 0.0;
        String identifier = paymentToRefund.getPaymenttransactioncode();
        WiLog.d(LOGTAG, "refundPayment: amount = " + amount + ", identifier = " + identifier);
        VRPayMeAppController.getInstance().cancellation(pspRefundParams.getContext(), amount, identifier)
                .thenApply(result -> onReversalResult(pspRefundParams, result, pspRefundResponseCallback))
                .exceptionally(throwable -> onReversalError(throwable, pspRefundResponseCallback));
    }

    private Object onReversalResult(PSPRefundParams pspRefundParams, VRPayMeAppResult reversalResult, PSPRefundResponseCallback pspRefundResponseCallback) {
        // Starts as FAILED and becomes SUCCESS only in the success branch.
        String code = IPaymentServiceProvider.PSPRefundResponseCodes.FAILED.toString();
        VRPayMeAppResultCancellation vrPayMeAppReversal = null;

        if(reversalResult != null){
            vrPayMeAppReversal = reversalResult.getCancellation();
        }
        boolean success = false;
        String errorMsg = null;
        String customerReceipt = null;
        // Fails when the result or its cancellation is missing or the status is not 0, using the
        // app's message or a fixed fallback text.
        if(vrPayMeAppReversal == null || vrPayMeAppReversal.getStatus() != 0){
            if (reversalResult != null) {
                errorMsg = reversalResult.getErrorMessage();
            }
            if (errorMsg == null || errorMsg.isEmpty()) {
                errorMsg = "Fehler bei der Stornierung";
            }
        } else {
            success = true;
            code = IPaymentServiceProvider.PSPRefundResponseCodes.SUCCESS.toString();
            ProductorderPaymenttype productorderPaymenttype = pspRefundParams.getPaymentToRefund();
            if(productorderPaymenttype != null){
                // A successful cancellation clears both receipts but keeps the transaction code.
                productorderPaymenttype.setProvidercustomerreceipt(null);
                productorderPaymenttype.setProvidermerchantreceipt(null);
            }
        }
        PSPRefundResponse pspRefundResponse = new PSPRefundResponse(success, code, errorMsg, customerReceipt,
                pspRefundParams.getActionOnRefundFailed(), null);
        // Success and failure are both delivered through onSuccess and are told apart by the
        // success flag and code; onError is used only for exceptions.
        pspRefundResponseCallback.onSuccess(pspRefundResponse);
        return null;
    }

    private Object onReversalError(Throwable throwable, PSPRefundResponseCallback pspRefundResponseCallback) {
        WiLog.e(LOGTAG, "onReversalError: ", throwable);
        // The exception is wrapped in a PSPRefundResponse for the error callback.
        pspRefundResponseCallback.onError(new PSPRefundResponse(throwable));
        return null;
    }

    /**
     * Receives dataClearing results; both methods return Object so they can be used directly in
     * the asynchronous chain.
     */
    public interface DataClearingCallback {
        Object onResult(VRPayMeAppResult vrPayMeAppResult);
        Object onError(Throwable throwable);
    }

    @Override
    public String getReceiptUri(String customerReceipt) {
        // No receipt URI is provided for this provider.
        return null;
    }

    @Override
    public boolean supportsRecovery() {
        // Interrupted payments cannot be recovered through this provider.
        return false;
    }

    @Override
    public boolean isLoggedin() {
        // Always reports logged in; login, onLoginDone and logout do nothing.
        return true;
    }

    @Override
    public String getMerchantCode() {
        return null;
    }

    @Override
    public void login(PSPLoginParams pspLoginParams) {

    }

    @Override
    public void onLoginDone(Context context) {

    }

    @Override
    public void logout() {

    }

    @Override
    public IPaymentServiceProvider.PSPRefundResponseCodes mapRefundResponseToResponseCode(String replyCode) {
        // No reply-code mapping; always returns null.
        return null;
    }

    @Override
    public boolean needsCardForRefund() {
        // Refunds through this provider always require the card.
        return true;
    }

    @Override
    public boolean isConnectedViaWiConnectAppBluetooth() {
        // The Bluetooth connection state comes from the singleton controller.
        return VRPayMeAppController.getInstance().isConnectedViaBluetooth();
    }
}
