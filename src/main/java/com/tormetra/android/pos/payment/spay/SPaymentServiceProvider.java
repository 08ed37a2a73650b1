/*
 * Connects the point-of-sale payment layer to an external card-payment app through the
 * SPOSAppController singleton, covering checkout, refund by reversal, recovery of transactions
 * with unclear status, and reconciliation. Checkout and refund first add a
 * Paymentservicetransaction to the payment, holding a new id, the request time and a JSON copy of
 * the request intent. They then call the controller and handle its future in two places: a result
 * method on normal completion and an error method otherwise. Results are copied onto the
 * ProductorderPaymenttype. Checkout responses go to the activity when it implements
 * IPaymentCheckoutDoneCallback, and to onCheckoutDone otherwise.
 */
package com.tormetra.android.pos.payment.spay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.common.util.NumberUtils;
import com.tormetra.android.common.util.StringUtils;
import com.tormetra.android.json.gson.WiGson;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.connect.base.AndroidXConnectContextWrapper;
import com.tormetra.android.pos.connect.spay.SPOSAppController;
import com.tormetra.android.pos.connect.spay.SPOSAppException;
import com.tormetra.android.pos.connect.spay.SPOSAppResult;
import com.tormetra.android.pos.connect.spay.SPOSAppResultRecovery;
import com.tormetra.android.pos.connect.spay.SPOSAppResultTransaction;
import com.tormetra.android.pos.connect.spay.SPOSIntentBuilder;
import com.tormetra.android.pos.connect.spay.SPOSReceiptParser;
import com.tormetra.android.pos.payment.IPaymentCheckoutDoneCallback;
import com.tormetra.android.pos.payment.IPaymentServiceProvider;
import com.tormetra.android.pos.payment.PSPCheckoutParams;
import com.tormetra.android.pos.payment.PSPCheckoutResponse;
import com.tormetra.android.pos.payment.PSPInitParams;
import com.tormetra.android.pos.payment.PSPLoginParams;
import com.tormetra.android.pos.payment.PSPRecoveryParams;
import com.tormetra.android.pos.payment.PSPRefundParams;
import com.tormetra.android.pos.payment.PSPRefundResponse;
import com.tormetra.android.pos.payment.PSPRefundResponseCallback;
import com.tormetra.android.pos.payment.PaymentServiceProviderBase;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.base.pojo.PaymentserviceproviderSetting;
import com.tormetra.base.pojo.Paymentservicerecovery;
import com.tormetra.base.pojo.Paymentservicetransaction;
import com.tormetra.base.pojo.ProductorderPaymenttype;

/**
 * Payment service provider for the S-POS app; init connects the shared controller, and the other
 * operations call that controller.
 */
public class SPaymentServiceProvider extends PaymentServiceProviderBase {

    private static final String LOGTAG = SPaymentServiceProvider.class.getCanonicalName();

    /**
     * Value returned by getServiceProviderTag.
     */
    public static final String SPAYMENT_TAG = "spayment";

    /**
     * Provider settings; may be null, so every reader checks it before use.
     */
    private final PaymentserviceproviderSetting setting;
    private SPOSIntentBuilder intentBuilder;
    /**
     * Created on first request by getReceiptParser and reused after that.
     */
    private SPOSReceiptParser receiptParser;

    public SPaymentServiceProvider(PaymentserviceproviderSetting pSetting) {
        intentBuilder = new SPOSIntentBuilder();
        setting = pSetting;
    }

    /**
     * Lazily creates the receipt parser, then returns the same instance on every later call.
     */
    private SPOSReceiptParser getReceiptParser() {
        if(receiptParser == null) {
            receiptParser = new SPOSReceiptParser();
        }
        return receiptParser;
    }

    @Override
    public void onLoginDone(Context context) {

    }

    /**
     * Wraps the activity as both arguments of the connect call on the controller singleton.
     */
    @Override
    public void init(PSPInitParams pInitParams) {
        ComponentActivity activity = pInitParams.getActivity();
        SPOSAppController.getInstance().connect(new AndroidXConnectContextWrapper(activity, activity));
    }

    @Override
    public void login(PSPLoginParams pLoginParams) {
    }

    /**
     * Login is not needed here, so login and logout do nothing and this reports true
     * unconditionally.
     */
    @Override
    public boolean isLoggedin() {
        return true;
    }

    @Override
    public void logout() {
    }

    /**
     * Delegates to the controller's own Bluetooth connection state.
     */
    @Override
    public boolean isConnectedViaWiConnectAppBluetooth() {
        return SPOSAppController.getInstance().isConnectedViaBluetooth();
    }

    @Override
    public void checkout(PSPCheckoutParams pCheckoutParams) {

        WiLog.d(LOGTAG, "checkout");

        final ProductorderPaymenttype paymenttype = pCheckoutParams.getPayment();

        // Boxed total; it is passed unchanged to the intent builder and to the payment call.
        final Double amount = paymenttype.getTotal();

        // A new time-based id per checkout; it keys the transaction record and is sent to the app.
        final String sposTransactionId = createTransactionId();
        final Paymentservicetransaction paymentservicetransaction = paymenttype.getOrCreatePaymentservicetransaction(sposTransactionId);

        paymentservicetransaction.setPaymentserviceprovider_id(pCheckoutParams.getPaymentserviceproviderId());
        // Checkout records transaction type 1; refundPayment records type 2.
        paymentservicetransaction.setPaymentservicetransactiontype_id(1L);

        paymentservicetransaction.setRequestdate(WicashDatetimeUtils.nowInOurTZ("yyyy-MM-dd HH:mm:ss"));

        // The intent is built only to serialise the request into requestdata; the payment call
        // below gets the same id, amount and three trailing nulls.
        Intent intent = intentBuilder.createPaymentIntent(sposTransactionId, amount, null, null, null);
        final String requestdata = intentBuilder.toJSONString(intent);
        paymentservicetransaction.setRequestdata(requestdata);

        // exceptionally is attached to the thenApply stage, so it runs both when the payment fails
        // and when onCheckoutResult throws.
        SPOSAppController.getInstance()
                .payment(pCheckoutParams.getActivity(), sposTransactionId, amount, null, null, null)
                .thenApply(sposAppResult -> onCheckoutResult(pCheckoutParams, sposAppResult))
                .exceptionally(throwable -> onCheckoutError(pCheckoutParams, throwable));
    }

    /**
     * Maps an app result onto the order's payment and builds the checkout response; only a
     * rejected result or a missing payment puts an error message on it.
     */
    private Object onCheckoutResult(PSPCheckoutParams pCheckoutParams, SPOSAppResult pResult) {

        WiLog.d(LOGTAG, "onCheckoutResult: result = " + WiGson.getGson().toJson(pResult));

        PSPCheckoutResponse response = new PSPCheckoutResponse();
        ProductorderPaymenttype paymenttype = pCheckoutParams.getPayment();

        if(paymenttype != null) {
            // Drops the transaction records, including the one added in checkout, for accepted and
            // rejected results alike.
            paymenttype.setPaymentservicetransactions(null);
            if(pResult.isTransactionResultAccepted() == true) {
                SPOSAppResultTransaction transaction = pResult.getTransaction();
                paymenttype.setPaymenttransactioncode(transaction.getTransactionData());
                // Derives the payment type from the card circuit text through the base class's
                // evaluatePaymenttypeByString.
                paymenttype.setPaymenttype_id(evaluatePaymenttypeByString(transaction.getCardCircuit()));

                if(transaction.getCardCircuit() != null) {
                    // A missing circuit gives the label CARD_TYPE_UNKNOWN, so the label is never
                    // left null.
                    paymenttype.setCashlesslabel(transaction.getCardCircuit());
                } else {
                    paymenttype.setCashlesslabel(CARD_TYPE_UNKNOWN);
                }

                String customerReceipt = pResult.getTransaction().getCustomerReceipt();
                String merchantReceipt = pResult.getTransaction().getMerchantReceipt();

                paymenttype.setProvidercustomerreceipt(customerReceipt);
                paymenttype.setProvidermerchantreceipt(merchantReceipt);

                WiLog.d(LOGTAG, "onCheckoutResult: customerReceipt: " + customerReceipt);
                WiLog.d(LOGTAG, "onCheckoutResult: merchantReceipt: " + merchantReceipt);
            } else {
                String errorMessage = pResult.getErrorMessage();
                // A null or empty message from the app is replaced with a fixed fallback text, so
                // a rejected result always carries a non-null error.
                if(errorMessage == null || errorMessage.isEmpty()) {
                    errorMessage = "Ungültige Transaktions-Rückgabe";
                }
                response.setErrorMessage(errorMessage);
            }
        } else {
            response.setErrorMessage("onCheckoutResponse: KEIN PRODUCTORDER_PAYMENTTYPE");
        }

        // The response goes to the activity when it implements the callback; otherwise this
        // provider's onCheckoutDone handles it.
        Activity activity = pCheckoutParams.getActivity();
        if(activity instanceof IPaymentCheckoutDoneCallback) {
            IPaymentCheckoutDoneCallback paymentCheckoutDoneCallback = (IPaymentCheckoutDoneCallback) activity;
            paymentCheckoutDoneCallback.onPaymentCheckoutDone(this, response);
        } else { //fallback
            onCheckoutDone(response);
        }

        // The stage value is not used; null satisfies the Object return type the future chain
        // needs.
        return null;
    }

    /**
     * Handles a failed payment future by building an error response, then delivering it the same
     * way as onCheckoutResult.
     */
    private Object onCheckoutError(PSPCheckoutParams pCheckoutParams, Throwable throwable) {

        WiLog.e(LOGTAG, "onCheckoutError", throwable);

        PSPCheckoutResponse response = buildPspCheckoutErrorResponse(throwable);

        Activity activity = pCheckoutParams.getActivity();
        if(activity instanceof IPaymentCheckoutDoneCallback) {
            IPaymentCheckoutDoneCallback paymentCheckoutDoneCallback = (IPaymentCheckoutDoneCallback) activity;
            paymentCheckoutDoneCallback.onPaymentCheckoutDone(this, response);
        } else { //fallback
            onCheckoutDone(response);
        }

        return null;
    }

    private PSPCheckoutResponse buildPspCheckoutErrorResponse(Throwable pIncomingError) {

        // When no SPOSAppException is found in the throwable, the code falls back to 0 and the
        // transaction id to null.
        SPOSAppException sposException = SPOSAppController.getInstance().findSPOSAppException(pIncomingError);
        int errorCode = sposException != null ? sposException.getErrorCode() : 0;
        String receivedTransactionId = sposException != null ? sposException.getTransactionId() : null;

        // Example: code 20001 sets recoveryNeeded and code 20002 sets recoveryFailed, and both
        // replace the exception text with the fixed unclear-status message. Code 0 or any other
        // code keeps throwable.getMessage(), which may be null.
        boolean isRecoveryNeeded = errorCode == 20001;
        boolean isRecoveryFailed = errorCode == 20002;
        String errorMessage = isRecoveryNeeded || isRecoveryFailed ?
                "Status der Kartenzahlung ist unklar." :
                pIncomingError.getMessage();

        PSPCheckoutResponse response = new PSPCheckoutResponse();
        response.setRecoveryNeeded(isRecoveryNeeded);
        response.setRecoveryFailed(isRecoveryFailed);
        response.setTransactionId(receivedTransactionId);
        response.setErrorMessage(errorMessage);

        return response;
    }

    /**
     * Post-Processing nach Checkout / Zahlung über PIN-Pad
     */
    @Override
    public boolean onCheckoutDone(PSPCheckoutResponse pPspCheckoutResponse) {

        // With no order attached, the result is only whether the response carries no error
        // message.
        if(pPspCheckoutResponse.getProductorder() == null) {
            return pPspCheckoutResponse.getErrorMessage() == null;
        }
        // Requires at least one payment on the order; the first one is treated as this provider's
        // payment.
        ProductorderPaymenttype productorderPaymenttype = (ProductorderPaymenttype) pPspCheckoutResponse.getProductorder().getProductorderpayments().get(0);

        Long paymentserviceproviderId = pPspCheckoutResponse.getPaymentServiceProviderId();

        String errorMessage = pPspCheckoutResponse.getErrorMessage();
        // On error, the transaction code and both receipts are cleared and false is returned.
        if(errorMessage != null) {
            productorderPaymenttype.setPaymenttransactioncode(null);
            productorderPaymenttype.setProvidercustomerreceipt(null);
            productorderPaymenttype.setProvidermerchantreceipt(null);
            // The provider id stays on the payment only when recovery is needed or failed, which
            // keeps the payment tied to this provider for a later recovery.
            if(pPspCheckoutResponse.isRecoveryNeededOrFailed() && paymentserviceproviderId != null) {
                productorderPaymenttype.setPaymentserviceprovider_id(paymentserviceproviderId);
            } else {
                productorderPaymenttype.setPaymentserviceprovider_id(null);
            }
            return false;
        } else {
            // On success, an existing provider id on the payment is overwritten only by a non-null
            // response id.
            if(paymentserviceproviderId != null) {
                productorderPaymenttype.setPaymentserviceprovider_id(paymentserviceproviderId);
            }
        }

        return true;
    }

    /**
     * Reversal uses the stored transaction code of the original card payment, and the card is
     * required.
     */
    @Override
    public boolean needsCardForRefund() {
        return true;
    }

    @Override
    public void refundPayment(PSPRefundParams pParams, PSPRefundResponseCallback pCallback) {
        ProductorderPaymenttype productorderPaymenttype = pParams.getPaymentToRefund();
        final String sposTransactionId = createTransactionId();
        final String transactionData = productorderPaymenttype.getPaymenttransactioncode();
        // A null total becomes 0.00 so it can unbox into the primitive amount.
        final double amount = productorderPaymenttype.getTotal() != null ? productorderPaymenttype.getTotal() : 0.00;

        WiLog.d(LOGTAG, "refundPayment: transactionId = " + sposTransactionId + ", transactionData = " + transactionData + ", amount = " + amount);

        // The record is keyed by the new id, so onReversalResult can find it with
        // getPaymentservicetransaction when storing error details.
        Paymentservicetransaction paymentservicetransaction = productorderPaymenttype.getOrCreatePaymentservicetransaction(sposTransactionId);

        paymentservicetransaction.setPaymentserviceprovider_id(pParams.getPaymentserviceproviderId());
        paymentservicetransaction.setPaymentservicetransactiontype_id(2L);

        paymentservicetransaction.setRequestdate(WicashDatetimeUtils.nowInOurTZ("yyyy-MM-dd HH:mm:ss"));

        // As in checkout, the intent only feeds requestdata; the reversal call below gets the same
        // id, transaction data and amount.
        Intent reversalIntent = intentBuilder.createReversalIntent(sposTransactionId, transactionData, amount, null, null, null);
        String requestdata = intentBuilder.toJSONString(reversalIntent);
        paymentservicetransaction.setRequestdata(requestdata);

        // The error handler also catches exceptions thrown inside onReversalResult, because it is
        // attached after thenApply.
        SPOSAppController.getInstance()
                .reversal(pParams.getContext(), sposTransactionId, transactionData, amount, null, null, null)
                .thenApply(sposAppResult -> onReversalResult(pParams, sposTransactionId, sposAppResult, pCallback))
                .exceptionally(throwable -> onReversalError(throwable, pCallback));
    }

    /**
     * Builds the refund response from the app result; the callback's onSuccess fires only when no
     * error message was set, which happens only on an accepted result.
     */
    private Object onReversalResult(PSPRefundParams pParams, String pSposTransactionId, SPOSAppResult sposTransactionResult, PSPRefundResponseCallback pCallback) {
        // Defaults describe a failure; only the accepted branch switches them to success.
        String refundResponseCode = IPaymentServiceProvider.PSPRefundResponseCodes.FAILED.toString();
        String refundErrorMessage = null;
        boolean isPspRefundSuccessful = false;

        ProductorderPaymenttype productorderPaymenttype = pParams.getPaymentToRefund();

        if(productorderPaymenttype != null) {
            if (sposTransactionResult.isTransactionResultAccepted()) {
                isPspRefundSuccessful = true;
                // A successful reversal drops the transaction records and replaces the payment's
                // code and receipts with those of the reversal.
                productorderPaymenttype.setPaymentservicetransactions(null);
                refundResponseCode = IPaymentServiceProvider.PSPRefundResponseCodes.SUCCESS.toString();
                SPOSAppResultTransaction refundTransaction = sposTransactionResult.getTransaction();
                productorderPaymenttype.setPaymenttransactioncode(refundTransaction.getTransactionData());
                productorderPaymenttype.setProvidercustomerreceipt(refundTransaction.getCustomerReceipt());
                productorderPaymenttype.setProvidermerchantreceipt(refundTransaction.getMerchantReceipt());
            } else {
                SPOSAppResultTransaction transaction = sposTransactionResult.getTransaction();
                // On rejection, whatever transaction data the app returned is kept; without a
                // transaction, code and receipts are cleared.
                if(transaction != null) {
                    productorderPaymenttype.setPaymenttransactioncode(transaction.getTransactionData());
                    productorderPaymenttype.setProvidercustomerreceipt(transaction.getCustomerReceipt());
                    productorderPaymenttype.setProvidermerchantreceipt(transaction.getMerchantReceipt());
                } else {
                    productorderPaymenttype.setPaymenttransactioncode(null);
                    productorderPaymenttype.setProvidermerchantreceipt(null);
                    productorderPaymenttype.setProvidercustomerreceipt(null);
                }
                // Keeps the transaction records only when the caller asked for them on error, and
                // then fills the matching record with the provider code and a JSON copy of the
                // result.
                if(! pParams.isCreatePaymentserviceTransactionOnError()) {
                    productorderPaymenttype.setPaymentservicetransactions(null);
                } else {
                    if(transaction != null) {
                        Paymentservicetransaction paymentservicetransaction = productorderPaymenttype.getPaymentservicetransaction(pSposTransactionId);
                        if (paymentservicetransaction != null) {
                            paymentservicetransaction.setCodeprovider(transaction.getTransactionData());
                            paymentservicetransaction.setResultdata(WiGson.getGson().toJson(transaction));
                        }
                    }
                }
                refundErrorMessage = sposTransactionResult.getErrorMessage();
                // Same fallback text as in checkout, so a rejected reversal always reaches
                // onError.
                if(refundErrorMessage == null || refundErrorMessage.isEmpty()) {
                    refundErrorMessage = "Ungültige Transaktions-Rückgabe";
                }

            }
        } else {
            refundErrorMessage = "onReversalResult: KEIN PRODUCTORDER_PAYMENTTYPE";
        }

        // Carries the caller's action for failed refunds; the two null arguments are passed
        // through unchanged.
        PSPRefundResponse pspRefundResponse = new PSPRefundResponse(
                isPspRefundSuccessful,
                refundResponseCode,
                refundErrorMessage,
                null,
                pParams.getActionOnRefundFailed(),
                null);

        if(refundErrorMessage != null) {
            pCallback.onError(pspRefundResponse);
        } else {
            pCallback.onSuccess(pspRefundResponse);
        }

        return null;
    }

    /**
     * Handles a failed or throwing reversal stage by reporting an error response to the callback.
     */
    private Object onReversalError(Throwable pIncomingError, PSPRefundResponseCallback pCallback) {

        WiLog.e(LOGTAG, "onReversalError", pIncomingError);

        PSPRefundResponse response = buildPSPRefundErrorResponse(pIncomingError);
        pCallback.onError(response);

        return null;
    }

    private PSPRefundResponse buildPSPRefundErrorResponse(Throwable pIncomingError) {

        WiLog.e(pIncomingError);

        SPOSAppException sposException = SPOSAppController.getInstance().findSPOSAppException(pIncomingError);
        int errorCode = sposException != null ? sposException.getErrorCode() : 0;
        String receivedTransactionId = sposException != null ? sposException.getTransactionId() : null;

        // Same code mapping as buildPspCheckoutErrorResponse: 20001 and 20002 set the recovery
        // flags and use the unclear-reversal message, while other codes keep the throwable's
        // message.
        boolean isRecoveryNeeded = errorCode == 20001;
        boolean isRecoveryFailed = errorCode == 20002;
        String errorMessage = isRecoveryNeeded || isRecoveryFailed ?
                "Status der Stornierung der Kartenzahlung ist unklar." :
                pIncomingError.getMessage();

        PSPRefundResponse response = new PSPRefundResponse(pIncomingError);
        response.setRecoveryNeeded(isRecoveryNeeded);
        response.setRecoveryFailed(isRecoveryFailed);
        response.setTransactionId(receivedTransactionId);
        response.setErrorMessage(errorMessage);

        return response;
    }

    @Override
    public IPaymentServiceProvider.PSPRefundResponseCodes mapRefundResponseToResponseCode(String s) {
        return null;
    }

    @Override
    public boolean supportsRecovery() {
        return true;
    }

    /**
     * Asks the app whether a recovery is pending. Normal completion reports true with no id;
     * failure reports false with the transaction id from the SPOSAppException, if one is found.
     */
    @Override
    public void checkRecovery(Context pContext, RecoveryCallback pRecoveryCallback) {
        SPOSAppController.getInstance().checkRecovery(pContext)
                .thenApply(response -> {
                    pRecoveryCallback.onDone(true, null);
                    return null;
                })
                .exceptionally(throwable -> {
                    SPOSAppException sposException = SPOSAppController.getInstance().findSPOSAppException(throwable);
                    final boolean success = false;
                    String transactionId = sposException != null ? sposException.getTransactionId() : null;
                    pRecoveryCallback.onDone(success, transactionId);
                    return null;
                });
    }

    @Override
    public void recovery(Context pContext, PSPRecoveryParams pParams, RecoveryCallback pRecoveryCallback) {

        // Either the payment or the transaction may be null; every use below checks for that.
        ProductorderPaymenttype productorderPaymenttype = pParams.getProductorderPaymenttype();
        Paymentservicetransaction paymentservicetransaction = pParams.getPaymentservicetransaction();
        // A recovery record is created, timestamped and attached only when a transaction is given,
        // before the app is called.
        Paymentservicerecovery paymentservicerecovery = paymentservicetransaction != null ? new Paymentservicerecovery() : null;

        if(paymentservicerecovery != null) {
            paymentservicerecovery.setRecoverydate(WicashDatetimeUtils.nowInOurTZ("yyyy-MM-dd HH:mm:ss"));
            paymentservicetransaction.addPaymentservicerecovery(paymentservicerecovery);
        }

        // Captured so the error handler can write the error text onto the same recovery record.
        Paymentservicerecovery finalPaymentservicerecovery = paymentservicerecovery;
        SPOSAppController.getInstance().recovery(pContext)
                .thenApply(sposAppResult -> onRecoveryResult(productorderPaymenttype, paymentservicetransaction, sposAppResult, pRecoveryCallback))
                .exceptionally(throwable -> onRecoveryError(finalPaymentservicerecovery, throwable, pRecoveryCallback));
    }

    /**
     * Übernimmt bei akzeptierter Transaktion die Daten des Recovery-Ergebnisses in Zahlung und
     * Transaktion und meldet das Ende des Recovery.
     */
    private Object onRecoveryResult(ProductorderPaymenttype productorderPaymenttype, Paymentservicetransaction paymentservicetransaction, SPOSAppResult result, RecoveryCallback pRecoveryCallback) {

        // Copies data from an accepted recovery result onto the payment and the transaction, when
        // each is present.
        SPOSAppResultRecovery recovery = result.getRecovery();

        // The transaction id comes from the result's recovery part and is null when that part is
        // absent.
        String transactionId = recovery != null ? recovery.getTransactionId() : null;

        if (result.isTransactionResultAccepted()) {

            SPOSAppResultTransaction transaction = result.getTransaction();

            if (productorderPaymenttype != null) {
                productorderPaymenttype.setPaymenttransactioncode(transaction.getTransactionData());
                productorderPaymenttype.setPaymenttype_id(evaluatePaymenttypeByString(transaction.getCardCircuit()));
                productorderPaymenttype.setProvidercustomerreceipt(transaction.getCustomerReceipt());
                productorderPaymenttype.setProvidermerchantreceipt(transaction.getMerchantReceipt());
                // The provider id is taken from the transaction only when the payment has none
                // yet, so an existing id is never replaced.
                if (productorderPaymenttype.getPaymentserviceprovider_id() == null && paymentservicetransaction != null) {
                    productorderPaymenttype.setPaymentserviceprovider_id(paymentservicetransaction.getPaymentserviceprovider_id());
                }
            }

            if (paymentservicetransaction != null) {
                paymentservicetransaction.setCodeprovider(transaction.getTransactionData());
                paymentservicetransaction.setResultdata(WiGson.getGson().toJson(transaction));
            }
        }

        // Any normal completion reports true, accepted or not; only the error handler reports
        // false.
        pRecoveryCallback.onDone(true, transactionId);

        return null;
    }

    /**
     * Writes the SPOSAppException message onto the recovery record, or null when none is found,
     * then reports false with that exception's transaction id.
     */
    private Object onRecoveryError(Paymentservicerecovery paymentservicerecovery, Throwable throwable, RecoveryCallback pRecoveryCallback) {
        SPOSAppException sposException = SPOSAppController.getInstance().findSPOSAppException(throwable);
        if(paymentservicerecovery != null) {
            paymentservicerecovery.setRecoveryerror(sposException != null ? sposException.getMessage() : null);
        }
        String transactionId = sposException != null ? sposException.getTransactionId() : null;
        pRecoveryCallback.onDone(false, transactionId);
        return null;
    }

    /**
     * Same outcome mapping as checkRecovery, applied to releasing a pending recovery in the app.
     */
    @Override
    public void releaseRecovery(Context pContext, RecoveryCallback pRecoveryCallback) {
        SPOSAppController.getInstance().releaseRecovery(pContext)
                .thenApply(response -> {
                    pRecoveryCallback.onDone(true, null);
                    return null;
                })
                .exceptionally(throwable -> {
                    SPOSAppException sposException = SPOSAppController.getInstance().findSPOSAppException(throwable);
                    final boolean success = false;
                    String transactionId = sposException != null ? sposException.getTransactionId() : null;
                    pRecoveryCallback.onDone(success, transactionId);
                    return null;
                });
    }

    @Override
    public String getServiceProviderTag() {
        return SPAYMENT_TAG;
    }

    /**
     * @return Händler-Identifikation, ohne Einstellung S-POS
     */
    @Override
    public String getMerchantCode() {
        // The setting's merchant code, when present, replaces this default.
        String merchantCode = "S-POS"; //Vorbesetzung

        if(setting != null && setting.getSPOSMerchantCode() != null) {
            merchantCode = setting.getSPOSMerchantCode();
        }
        return merchantCode;
    }

    /**
     * Liefert die URI des Belegs
     * @return URI oder null
     */
    @Override
    public String getReceiptUri(String pTransactionId) {

        // A null or empty id yields null, with no template lookup.
        if(pTransactionId == null || pTransactionId.isEmpty()) {
            return null;
        }

        String uri = null;
        String sposReceiptUri = setting != null ? setting.getSPOSReceiptUri() : null;
        // The template needs to be set and non-empty, and the merchant code non-empty; otherwise
        // null is returned.
        if(sposReceiptUri != null && !sposReceiptUri.isEmpty()) {
            String merchantCode = getMerchantCode();
            if(merchantCode != null && !merchantCode.isEmpty()) {
                // Example: the template "receipt/TRANSAKTIONSID/HAENDLERID" with id "0001AbCd" and
                // no merchant setting gives "receipt/0001AbCd/S-POS".
                uri = sposReceiptUri.replace("TRANSAKTIONSID", pTransactionId);
                uri = uri.replace("HAENDLERID", merchantCode);
            }
        }

        return uri;
    }

    public void reconciliation(Context pContext, ReconciliationCallback pCallback) {
        // Passes the app's result to onResult, and any failure, including an exception thrown by
        // onResult, to onError.
        SPOSAppController.getInstance().reconciliation(pContext)
                .thenApply(pCallback::onResult)
                .exceptionally(pCallback::onError);
    }

    /**
     * Erzeugt eine Transaktions-Id aus der aktuellen Zeit im Zahlensystem 62 (alphanumerisch),
     * mit führenden Nullen auf 8 Zeichen aufgefüllt.
     */
    private String createTransactionId() {
        // Example: a value of 62 becomes the two base-62 digits 1 and 0, padded with six leading
        // zeros to eight characters.
        return StringUtils.addLeadingZeros(NumberUtils.toString(DatetimeUtils.currentTimeMillisUTC(), 62), 8);
    }

    /**
     * Receives reconciliation results; the returned objects become stage values that
     * reconciliation ignores.
     */
    public interface ReconciliationCallback {
        Object onError(Throwable throwable);

        Object onResult(SPOSAppResult sposAppResult);
    }

}
