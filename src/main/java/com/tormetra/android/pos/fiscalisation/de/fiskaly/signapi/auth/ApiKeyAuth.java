/*
 * intercept reads the current apiKey on every request, so setApiKey affects calls made after it.
 * With a null key, or a location other than "query" or "header", requests pass unchanged.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that sends an API key as a query parameter or a header, unless the request
 * already carries it. The key can be swapped at runtime.
 */
public class ApiKeyAuth implements Interceptor {
    /**
     * Compared exactly with "query" and "header"; any other text, e.g. "cookie", makes the
     * interceptor add nothing.
     */
    private final String location;
    private final String paramName;
    private String apiKey;

    public ApiKeyAuth(String location, String paramName) {
        this.location = location;
        this.paramName = paramName;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (apiKey != null) {
            // A parameter already on the URL wins, so a caller's own value is never replaced or
            // doubled.
            if ("query".equals(location) && request.url().queryParameter(paramName) == null) {
                request = request.newBuilder().url(request.url().newBuilder().addQueryParameter(paramName, apiKey).build()).build();
            } else if ("header".equals(location) && request.header(paramName) == null) {
                request = request.newBuilder().addHeader(paramName, apiKey).build();
            }
        }
        return chain.proceed(request);
    }
}
