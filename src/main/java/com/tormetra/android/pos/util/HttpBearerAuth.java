/*
 * OkHttp interceptor that adds an Authorization header of the form "Bearer <token>" to each
 * outgoing request that has none. The token can be replaced at runtime with setBearerToken.
 */
package com.tormetra.android.pos.util;

import com.tormetra.android.log.WiLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpBearerAuth implements Interceptor {
    private final String scheme;
    private String bearerToken;

    public HttpBearerAuth(String token) {
        this.scheme = "Bearer";
        this.bearerToken = token;
    }

    public String getBearerToken() {
        return this.bearerToken;
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Logs only whether a token is set, never its value.
        WiLog.i(HttpBearerAuth.class.getName(), "Bearer: " + (bearerToken != null ? "<set>" : "null"));
        Request request = chain.request();
        // An Authorization header already on the request is kept, and with a null token the
        // request passes through unchanged.
        if(request.header("Authorization") == null && bearerToken != null) {
            request = request.newBuilder().addHeader("Authorization", upperCaseBearer(scheme) + " " + bearerToken).build();
        }

        return chain.proceed(request);
    }



    private String upperCaseBearer(String scheme) {
        return ("bearer".equalsIgnoreCase(scheme)) ? "Bearer" : scheme;
    }
}
