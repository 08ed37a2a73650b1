/*
 * Builds the app-status request for the VR-Pay.me app. It is sent either as Intent extras with a
 * fixed request code or as a vrpayme deep link. The only request field is the id, which both forms
 * carry and which OperationWrapper reads back as requestId.
 */
package de.valnero.vrpayme.lib;

import payment.RequestOptions;

import android.content.Intent;
import android.net.Uri;

/**
 * Builds an APP_STATUS request for the VR-Pay.me app.
 *
 */
public class AppStatusRequestBuilder extends RequestBuilder2 {
    public String requestId = "";

    public AppStatusRequestBuilder(RequestOptions options) {
        super(options);
    }

    public AppStatusRequestBuilder id(String val) {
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
                return "de.valnero.vrpayme.action.APP_STATUS";

            case APP_SCHEME:
                return Intent.ACTION_VIEW;
        }

        // Reached only for a DeepLinkType other than COMPONENT or APP_SCHEME.
        throw new IncompatibleClassChangeError();
    }

    @Deprecated
    @Override
    public int getRequestCode() {
        // Matches the code that OperationWrapper.fromRequestCode maps to APP_STATUS.
        return 36298;
    }

    @Override
    public Uri buildCallbackUri(String apiKey, String callbackScheme) {
        // The authority slot is what OperationWrapper.fromDeepLink reads back as libVersion for
        // the vrpayme scheme.
        return new Uri.Builder()
                .scheme("vrpayme")
                .authority("2.5.0")
                .appendPath(OperationType.APP_STATUS.getType())
                .appendQueryParameter("apiKey", apiKey)
                .appendQueryParameter("callbackScheme", callbackScheme)
                .appendQueryParameter("id", requestId)
                .build();
    }
}
