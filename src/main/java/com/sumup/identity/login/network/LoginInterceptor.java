package com.sumup.identity.login.network;

import android.os.SystemClock;

import com.sumup.android.logging.Log;
import com.sumup.base.network.serverdriven.cube.json.JsonHelperFactory;
import com.sumup.base.network.serverdriven.cube.model.Error;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Interceptor that delays the login response by 10 seconds when the login fails, i.e. when the HTTP response
 * is not successful or its body contains an "error" object whose code is {@link #CUBE_API_ERROR_CODE}.
 */
public class LoginInterceptor implements Interceptor {

    /**
     * Error code returned by cube-api for which the response is delayed.
     */
    static final int CUBE_API_ERROR_CODE = -32003;

    private static final int DELAY_LOGIN_ERROR_TIME_IN_MILLIS = 10000;

    @Override
    public Response intercept(Chain chain) throws java.io.IOException {
        Log.d("Intercepting login call");

        final Response response = chain.proceed(chain.request());
        final ResponseBody body = response.body();
        // The body can be read only once, so it is buffered here and rebuilt into the returned
        // response below.
        final String bodyString = body != null ? body.string() : null;

        Integer errorCode = null;

        // Failed responses are delayed regardless of content, so their body is not parsed for an
        // error code.
        if (response.isSuccessful() && bodyString != null) {
            try {
                final JSONObject object = new JSONObject(bodyString);
                if (object.has("error")) {
                    final JSONObject errorObject = object.getJSONObject("error");
                    final Error result = JsonHelperFactory.getParser().parse(errorObject, Error.class);
                    errorCode = result.getCode();
                }
            } catch (Exception ex) {
                // Body could not be parsed: treat it as having no error code
                errorCode = null;
            }
        }

        if (shouldDelayErrorResponse(response.isSuccessful(), errorCode)) {
            Log.d("Delaying login response");
            // Blocks the calling network thread for ten seconds, holding up the whole call.
            SystemClock.sleep(DELAY_LOGIN_ERROR_TIME_IN_MILLIS);
        }

        // A new body is needed because the original stream was consumed by string() above.
        return response.newBuilder().body(bodyString != null ? ResponseBody.create(body.contentType(), bodyString) : null).build();
    }

    public boolean shouldDelayErrorResponse(final boolean responseIsSuccessful, final Integer errorCode) {
        // Example: a 200 response whose error code is -32003 is delayed, while other codes or no
        // error pass straight through.
        return !responseIsSuccessful || (errorCode != null && errorCode == CUBE_API_ERROR_CODE);
    }
}
