/*
 * Sends JSON-RPC requests over HTTP with OkHttp and turns each reply into a JSONObject or a
 * JsonRpcException. The constructor fixes the base client, device data and user agent once. For
 * each request, doJSONRequest derives a separate client from that base, adding headers, a read
 * timeout chosen from the URL, type and method, and interceptors, then executes the call
 * synchronously. A reply is accepted only when the body parses as a JSON object whose result
 * field, if present, passes resultIsValidJSON. Successful replies and most failure paths are
 * reported through JsonRpcLogger before the method returns or throws.
 */
package com.sumup.merchant.reader.jsonRpcUtilities;

import android.os.Build;
import android.text.TextUtils;

import com.sumup.analyticskit.Analytics;
import com.sumup.android.logging.Log;
import com.sumup.base.common.config.model.DeviceInformation;
import com.sumup.base.common.environment.EnvironmentHandler;
import com.sumup.base.common.util.ResourceProvider;
import com.sumup.base.common.util.jsonUtil;
import com.sumup.base.network.helper.GetDefaultUserAgentUseCase;
import com.sumup.checkout.core.OrderModel;
import com.sumup.identity.login.network.LoginInterceptor;
import com.sumup.merchant.reader.R;
import com.sumup.merchant.reader.ReaderModuleCoreState;
import com.sumup.merchant.reader.monitoring.cube.JsonRpcLogger;
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;
import com.sumup.merchant.reader.network.ScreenAndReaderCommandsInterceptor;
import com.sumup.merchant.reader.tracking.AppMonitoringTracking;

import java.io.IOException;
import java.security.cert.CertificateException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.net.ssl.SSLException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON RPC reader client that uses HTTP for transport
 */
public class JsonRpcHttpReaderClient extends JsonRpcReaderClient {

    /**
     * Header name for the access token; the token is sent exactly as passed in, with no scheme
     * prefix added.
     */
    private static final String AUTHORIZATION_KEY = "Authorization";
    private static final String CONTENT_TYPE_JSON = "application/json";
    private static final int JSON_INDENTATION_SPACES = 3;
    /**
     * Fallback read timeout in milliseconds, that is 10 seconds, for calls that match none of the
     * specific timeout rules.
     */
    private static final int TIMEOUT_WAIT_FOR_DATA_MS_DEFAULT = 10_000;

    private static final MediaType MEDIA_TYPE_JSON =
            MediaType.parse("application/json; charset=utf-8");

    private final Analytics mAnalyticsTracker;
    private final ResourceProvider mResourceProvider;
    private final JsonRpcLogger mJsonRpcLogger;
    private final ReaderObservabilityAdapterApi mObservabilityAdapter;
    private final OkHttpClient mHttpClient;
    private final String mUserAgent;
    private final DeviceInformation mDeviceInformation;
    private final EnvironmentHandler mEnvironmentHandler;
    private final OrderModel mOrderModel;

    @Inject
    public JsonRpcHttpReaderClient(Analytics analyticsTracker,
                                   ReaderObservabilityAdapterApi observabilityAdapter,
                                   ResourceProvider resourceProvider,
                                   JsonRpcLogger jsonRpcLogger,
                                   OkHttpClient httpClient,
                                   DeviceInformation deviceInformation,
                                   GetDefaultUserAgentUseCase getDefaultUserAgentUseCase,
                                   EnvironmentHandler environmentHandler,
                                   OrderModel orderModel) {
        mAnalyticsTracker = analyticsTracker;
        mObservabilityAdapter = observabilityAdapter;
        mResourceProvider = resourceProvider;
        mJsonRpcLogger = jsonRpcLogger;
        mDeviceInformation = deviceInformation;
        mEnvironmentHandler = environmentHandler;
        mOrderModel = orderModel;

        mHttpClient = httpClient.newBuilder()
                .build();

        // The user agent is chosen once here, so a later change of SDK mode does not affect it.
        // SDK builds send a fixed SDK string with the Android release; other builds use the
        // default user agent use case.
        if (ReaderModuleCoreState.Instance().isSDK()) {
            mUserAgent = "sumupsdk/6.0.0 android/" + Build.VERSION.RELEASE;
        } else {
            mUserAgent = getDefaultUserAgentUseCase.invoke();
        }
    }

    /**
     * Decides whether a reply's result field is usable by trying, in turn, a JSON object, a JSON
     * array, the literal ok in any letter case, and finally a boolean read. For example, result
     * "[1,2]" passes at the array step and "OK" at the literal step. A null from the boolean read,
     * or a ClassCastException, means the result is invalid.
     */
    public static boolean resultIsValidJSON(JSONObject jsonResult) {
        String result = jsonUtil.getString(jsonResult, "result");
        try {
            new JSONObject(result);
            return true;
        } catch (JSONException e) {
            // not a JSON object, try other forms
        }

        try {
            new JSONArray(result);
            return true;
        } catch (JSONException e) {
            // not a JSON array, try other forms
        }

        if (result.equalsIgnoreCase("ok")) {
            return true;
        } else {
            try {
                return jsonUtil.getBool(jsonResult, "result", null) != null;
            } catch (ClassCastException e) {
                return false;
            }
        }
    }


    @Override
    public JSONObject doJSONRequest(JSONObject requestJson, String type, String method, String url,
                                    String accessToken) throws JsonRpcException {

        // A fresh builder taken from the base client keeps this call's timeout and interceptor
        // changes local, leaving the base client unchanged for other requests.
        OkHttpClient.Builder httpBuilder = mHttpClient.newBuilder();

        Request.Builder request = new Request.Builder()
                .url(url + type)
                .addHeader("Content-Type", CONTENT_TYPE_JSON)
                .addHeader("Accept", CONTENT_TYPE_JSON)
                .addHeader("User-Agent", mUserAgent)
                .addHeader("x-sumup-device-id", mDeviceInformation.getDeviceId())
                .addHeader("x-sumup-device-model", mDeviceInformation.getDeviceModel())
                .addHeader("x-sumup-device-manufacturer",
                        mDeviceInformation.getDeviceManufacturer())
                .addHeader("x-sumup-device-system-name", mDeviceInformation.getDeviceName())
                .addHeader("x-sumup-device-system-version", mDeviceInformation.getSystemVersion())
                .addHeader("x-sumup-client-id", ReaderModuleCoreState.Instance().isSDK()
                        ? "com.sumup.merchant.reader.sdk" : mDeviceInformation.getBundleIdentifier())
                .addHeader("x-sumup-client-version-code",
                        Integer.toString(mDeviceInformation.getAppVersionCode()))
                .addHeader("x-sumup-client-version-name",
                        ReaderModuleCoreState.Instance().isSDK() ? "6.0.0"
                                : mDeviceInformation.getAppVersionName())
                .addHeader("Accept-Language", Locale.getDefault().toString());
        // Without a token, the Authorization header is left out rather than sent empty.
        if (accessToken != null) {
            request.addHeader(AUTHORIZATION_KEY, accessToken);
        }
        // Ties the request to the current order's client-side transaction id; TextUtils.isEmpty
        // makes both null and empty ids skip the header.
        String uniqueTransactionId = mOrderModel.getClientUniqueTransactionId();
        if (!TextUtils.isEmpty(uniqueTransactionId)) {
            request = request.addHeader("X-Transaction-Id", uniqueTransactionId);
        }

        // Branch order matters. The hardware URL check wins over everything, and the
        // payment-or-checkout rule comes before the auth rule. So type auth with method checkout
        // gets 160 seconds, not 20. Type payment with method getTransactionStatus gets 20 seconds,
        // unless its URL contains the hardware URL, in which case it gets 60.
        if (url.contains(mEnvironmentHandler.getHardwareUrl())) {
            httpBuilder.readTimeout(60, TimeUnit.SECONDS);
        } else if (type.equals("payment") && method.equals("getTransactionStatus")) {
            httpBuilder.readTimeout(20, TimeUnit.SECONDS);
        } else if (type.equals("payment") || method.equals("checkout")) {
            httpBuilder.readTimeout(160, TimeUnit.SECONDS);
        } else if (type.equals("auth")) {
            httpBuilder.readTimeout(20, TimeUnit.SECONDS);
        } else {
            httpBuilder.readTimeout(TIMEOUT_WAIT_FOR_DATA_MS_DEFAULT, TimeUnit.MILLISECONDS);
        }

        // This interceptor is added to every request whatever its type or method, while the login
        // interceptor below is added only when the method is login.
        httpBuilder.addInterceptor(
                new ScreenAndReaderCommandsInterceptor(
                        mObservabilityAdapter,
                        mEnvironmentHandler.getHardwareUrl()));

        if (method.equals("login")) {
            httpBuilder.addInterceptor(new LoginInterceptor());
        }

        OkHttpClient httpClient = httpBuilder.build();

        String bodyString = requestJson.toString();
        request.post(RequestBody.create(MEDIA_TYPE_JSON, bodyString)).build();

        try {
            // execute() blocks the calling thread until the reply arrives or the read timeout
            // chosen above runs out.
            Response response = httpClient.newCall(request.build()).execute();

            // Status 515 is turned into a JsonRpcException carrying error code 515 before the body
            // is read, so such a reply is never parsed.
            if (response.code() == 515) {
                JsonRpcException rpcException = new JsonRpcException("Server Maintenance");
                rpcException.setErrorCode(515);
                mJsonRpcLogger.logCubeResult(url, response.code(), requestJson, null,
                        rpcException.getErrorCode());
                throw rpcException;
            }

            String responseString = response.body().string();
            JSONObject responseJson = null;
            Exception exception = null;

            // A parse failure is kept rather than thrown, so the broken reply can still be logged
            // below together with the failure's class.
            try {
                responseJson = new JSONObject(responseString);
            } catch (Exception e) {
                exception = e;
            }

            // Replies with no result field at all are also accepted and returned unchanged,
            // leaving their contents for the caller to interpret.
            if (responseJson != null
                    && (!responseJson.has("result") || resultIsValidJSON(responseJson))) {
                mJsonRpcLogger.logCubeResultFromJsonResponse(url, response.code(), requestJson,
                        null, responseJson);
                return responseJson;
            }

            Log.d("Result is broken: " + responseJson);
            // When the body parsed but its result failed validation, no exception was caught, so
            // JSONException.class is logged as the failure type.
            mJsonRpcLogger.logCubeResultFromJsonResponse(url, response.code(), requestJson,
                    exception != null ? exception.getClass() : JSONException.class,
                    responseJson);
            throw new JsonRpcException(
                    mResourceProvider.getString(R.string.sumup_error_unexpected_response));
        } catch (final IOException e) {
            // TLS failures are split from other I/O errors: they are tracked in analytics and
            // surface with the certificate error message, while other I/O errors get the generic
            // I/O message.
            if ((e.getCause() instanceof CertificateException) || (e instanceof SSLException)) {
                Log.e("Certificate exception!", e.getClass().getSimpleName());
                String errorToLog = e.getClass().getSimpleName() + ": " + e.getMessage();
                AppMonitoringTracking.trackCertificateExceptionCaught(mAnalyticsTracker,
                        errorToLog);
                JsonRpcException certificateExeption = new JsonRpcException(
                        mResourceProvider.getString(R.string.sumup_app_certificate_error), e);
                mJsonRpcLogger.logCubeResult(url, null, requestJson, e.getClass(),
                        certificateExeption.getErrorCode());
                throw certificateExeption;
            } else {
                JsonRpcException ioException =
                        new JsonRpcException(mResourceProvider.getString(R.string.sumup_error_io),
                                e);
                // Flags the exception as an I/O failure so callers can tell transport errors apart
                // from bad replies.
                ioException.setIOException(true);
                mJsonRpcLogger.logCubeResult(url, null, requestJson, IOException.class, null);
                throw ioException;
            }
        } catch (Exception e) {
            // JsonRpcExceptions raised in the try block, such as the 515 and unexpected-response
            // cases, are rethrown unchanged instead of being wrapped again.
            if (e instanceof JsonRpcException) {
                throw (JsonRpcException) e;
            }

            // Any other failure is logged without a status code and wrapped with the
            // unexpected-response message, keeping the original as the cause.
            mJsonRpcLogger.logCubeResult(url, null, requestJson, e.getClass(), null);
            throw new JsonRpcException(
                    mResourceProvider.getString(R.string.sumup_error_unexpected_response), e);
        }
    }
}
