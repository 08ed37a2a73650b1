/*
 * Builds the data-clearing request, which carries only the api key, callback scheme and optional
 * id. OperationWrapper.validateDataClearing checks it solely by its callback URL or Intent action,
 * with no field checks.
 */
package de.valnero.vrpayme.lib;

import payment.RequestOptions;

import android.content.Intent;
import android.net.Uri;

/**
 * Builder to initiate a DATA_CLEARING operation in the VR-Pay.me app.
 *
 */
public final class DataClearingRequestBuilder extends RequestBuilder2 {
    /**
     * Defaults to "", so the deep link always contains an id parameter, possibly empty.
     */
    public String requestId = "";

    public DataClearingRequestBuilder(RequestOptions options) {
        super(options);
    }

    public DataClearingRequestBuilder id(String val) {
        requestId = val;
        return this;
    }

    @Deprecated
    @Override
    public void populateIntent(Intent intent) {
        intent.putExtra("ID", requestId);
    }

    @Deprecated
    @Override
    public String getPackageAction(DeepLinkType deepLinkType) {
        switch (deepLinkType) {
            case COMPONENT:
                // Non-deep-link requests are accepted only when the Intent action equals this
                // string.
                return "de.valnero.action.DATA_CLEARING";

            case APP_SCHEME:
                return Intent.ACTION_VIEW;
        }

        throw new IncompatibleClassChangeError();
    }

    @Deprecated
    @Override
    public int getRequestCode() {
        // Matches the request code that OperationWrapper.fromRequestCode maps to DATA_CLEARING.
        return 36295;
    }

    @Override
    public Uri buildCallbackUri(String apiKey, String callbackScheme) {
        Uri.Builder builder = new Uri.Builder()
                .scheme("vrpayme")
                .authority("2.5.0")
                .appendPath(OperationType.DATA_CLEARING.getType())
                .appendQueryParameter("apiKey", apiKey)
                .appendQueryParameter("callbackScheme", callbackScheme)
                .appendQueryParameter("id", requestId);

        return builder.build();
    }
}
