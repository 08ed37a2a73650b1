/*
 * Builds a payment request for the VR-Pay.me app from an amount, a tax rate and an optional tip,
 * cashier, email, user reference and id. After the base checks, validateApiKey rejects a
 * non-positive amount or a tax not in PaymentConstants.TAX_RATES. The fields are then sent either
 * as Intent extras with the payment action and request code, or as query parameters on a vrpayme
 * deep link.
 */
package de.valnero.vrpayme.lib;

import payment.PaymentConstants;
import payment.RequestOptions;

import android.content.Intent;
import android.net.Uri;

/**
 * Builds a PAYMENT request for the VR-Pay.me app.
 *
 */
public final class PaymentRequestBuilder extends RequestBuilder2 {
    public int amount = 0;
    public float tax = 0f;
    public int tip = 0;
    /**
     * String fields default to "" rather than null, so every deep-link parameter is present,
     * possibly empty, and OperationWrapper reads it back as "" rather than null.
     */
    public String cashier = "";
    public String email = "";
    public String userReference = "";
    public String requestId = "";

    public PaymentRequestBuilder(RequestOptions options) {
        super(options);
    }

    @Override
    public void validateApiKey() throws RequestBuilderException {
        super.validateApiKey();

        if (amount <= 0) {
            throw new RequestBuilderException(RequestBuilderException.ReasonType.INVALID_AMOUNT, "Illegal value specified for amount!");
        }

        // Compared by Float equality, so the value must equal a listed rate exactly; the receiving
        // side repeats the same check.
        if (!PaymentConstants.TAX_RATES.contains(tax)) {
            throw new RequestBuilderException(RequestBuilderException.ReasonType.INVALID_TAX, "Illegal value specified for tax!");
        }
    }

    public PaymentRequestBuilder amount(int val) {
        amount = val;
        return this;
    }

    public PaymentRequestBuilder tax(float val) {
        tax = val;
        return this;
    }

    /**
     * Not checked by validateApiKey; a negative tip is rejected only when OperationWrapper
     * validates the received request.
     */
    public PaymentRequestBuilder tip(int val) {
        tip = val;
        return this;
    }

    public PaymentRequestBuilder cashier(String val) {
        cashier = val;
        return this;
    }

    public PaymentRequestBuilder email(String val) {
        email = val;
        return this;
    }

    public PaymentRequestBuilder userReference(String val) {
        userReference = val;
        return this;
    }

    public PaymentRequestBuilder id(String val) {
        requestId = val;
        return this;
    }

    @Deprecated
    @Override
    public void populateIntent(Intent intent) {
        intent.putExtra("PAYMENT_AMOUNT", amount);
        intent.putExtra("PAYMENT_TAX", tax);
        intent.putExtra("PAYMENT_TIP_AMOUNT", tip);
        intent.putExtra("PAYMENT_CASHIER", cashier);
        intent.putExtra("PAYMENT_EMAIL", email);
        intent.putExtra("PAYMENT_REFERENCE", userReference);
        intent.putExtra("ID", requestId);
    }

    @Deprecated
    @Override
    public String getPackageAction(DeepLinkType deepLinkType) {
        switch (deepLinkType) {
            case COMPONENT:
                // Refund requests are validated against this same action on the receiving side.
                return "de.valnero.vrpayme.action.PAYMENT";

            case APP_SCHEME:
                return Intent.ACTION_VIEW;
        }

        throw new IncompatibleClassChangeError();
    }

    @Deprecated
    @Override
    public int getRequestCode() {
        return 36293;
    }

    @Override
    public Uri buildCallbackUri(String apiKey, String callbackScheme) {
        return new Uri.Builder()
                .scheme("vrpayme")
                .authority("2.5.0")
                .appendPath(OperationType.PAYMENT.getType())
                .appendQueryParameter("apiKey", apiKey)
                .appendQueryParameter("callbackScheme", callbackScheme)
                .appendQueryParameter("amount", Integer.toString(amount))
                .appendQueryParameter("tax", Float.toString(tax))
                .appendQueryParameter("cashier", cashier)
                .appendQueryParameter("tip", Integer.toString(tip))
                .appendQueryParameter("email", email)
                .appendQueryParameter("userReference", userReference)
                .appendQueryParameter("id", requestId)
                .build();
    }
}
