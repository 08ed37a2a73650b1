/*
 * Builds the cancellation request for the VR-Pay.me app from an identifier, a positive amount and
 * an optional id. validateApiKey rejects the request unless both the amount and the identifier are
 * set. The same values then go out either as Intent extras, under the keys that
 * OperationWrapper.fromIntentOfType reads, or as vrpayme deep-link query parameters.
 */
package de.valnero.vrpayme.lib;

import payment.RequestOptions;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Builds a CANCELLATION request for the VR-Pay.me app.
 *
 */
public final class CancellationRequestBuilder extends RequestBuilder2 {
    public String identifier = "";
    public int amount = 0;
    public String requestId = "";

    public CancellationRequestBuilder(RequestOptions options) {
        super(options);
    }

    @Override
    public void validateApiKey() throws RequestBuilderException {
        // Base checks run first, so a base failure is reported before any amount or identifier
        // problem.
        super.validateApiKey();

        // Zero, the default, also fails, so amount must be set before sending.
        if (amount <= 0) {
            throw new RequestBuilderException(RequestBuilderException.ReasonType.INVALID_AMOUNT, "Illegal value specified for amount!");
        }

        if (TextUtils.isEmpty(identifier)) {
            throw new RequestBuilderException(RequestBuilderException.ReasonType.MISSING_IDENTIFIER, "Identifier for cancellation missing!");
        }
    }

    public CancellationRequestBuilder amount(int val) {
        amount = val;
        return this;
    }

    public CancellationRequestBuilder id(String val) {
        requestId = val;
        return this;
    }

    public CancellationRequestBuilder identifier(String val) {
        identifier = val;
        return this;
    }

    @Deprecated
    @Override
    public void populateIntent(Intent intent) {
        intent.putExtra("CANCELLATION_IDENTIFIER", identifier);
        intent.putExtra("CANCELLATION_AMOUNT", amount);
        intent.putExtra("ID", requestId);
    }

    @Deprecated
    @Override
    public String getPackageAction(DeepLinkType deepLinkType) {
        switch (deepLinkType) {
            case COMPONENT:
                return "de.valnero.action.CANCELLATION";

            case APP_SCHEME:
                return Intent.ACTION_VIEW;
        }

        throw new IncompatibleClassChangeError();
    }

    @Deprecated
    @Override
    public int getRequestCode() {
        // Same code that OperationWrapper.fromRequestCode maps to CANCELLATION.
        return 36294;
    }

    @Override
    public Uri buildCallbackUri(String apiKey, String callbackScheme) {
        return new Uri.Builder()
                .scheme("vrpayme")
                .authority("2.5.0")
                .appendPath(OperationType.CANCELLATION.getType())
                .appendQueryParameter("apiKey", apiKey)
                .appendQueryParameter("amount", Integer.toString(amount))
                .appendQueryParameter("identifier", identifier)
                .appendQueryParameter("callbackScheme", callbackScheme)
                .appendQueryParameter("id", requestId)
                .build();
    }
}
