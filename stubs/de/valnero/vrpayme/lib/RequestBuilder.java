package de.valnero.vrpayme.lib;

import android.app.Activity;
import android.content.Context;

import com.tormetra.android.pos.connect.vr.VRPayMeConstants;

import payment.RequestOptions;

/*
 * Stand-in for part of the VR pay me SDK (de.valnero.vrpayme.lib; the classes that the first commit
 * bundles stay in src/main/java): only the members that those classes and the app call.
 */
/**
 * Starts the requests to the terminal app. Its answer comes back as a deep link to the calling
 * app's scheme (VRPayMeConstants.RESPONSE_DEEPLINK_SCHEME, which its manifest routes to
 * VRPayMeAppConnectActivity).
 */
public final class RequestBuilder {

    private RequestBuilder() {
    }

    public static PaymentRequestBuilder payment(Context context, String secret, String appId) {
        return new PaymentRequestBuilder(options(context, secret, appId));
    }

    public static CancellationRequestBuilder cancellation(Context context, String secret, String appId) {
        return new CancellationRequestBuilder(options(context, secret, appId));
    }

    public static DataClearingRequestBuilder dataClearing(Context context, String secret, String appId) {
        return new DataClearingRequestBuilder(options(context, secret, appId));
    }

    public static AppStatusRequestBuilder appStatus(Context context, String secret, String appId) {
        return new AppStatusRequestBuilder(options(context, secret, appId));
    }

    private static RequestOptions options(Context context, String secret, String appId) {
        Activity activity = context instanceof Activity ? (Activity) context : null;
        return new RequestOptions(context, activity, null, secret, appId,
                VRPayMeConstants.RESPONSE_DEEPLINK_SCHEME + "://result", DeepLinkType.APP_SCHEME);
    }
}
