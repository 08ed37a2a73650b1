/*
 * OkHttp interceptor that sends each request to a base URL set at runtime and keeps the request's
 * path and query. With no base URL set, or an empty one, requests pass through unchanged.
 */
package com.tormetra.android.pos.util;

import com.tormetra.android.log.WiLog;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UrlInterceptor implements Interceptor {
    private String baseUrl;

    public void setBaseUrl(String baseUrl) {
        WiLog.d(UrlInterceptor.class.getName(), "Update BASE URL to" + baseUrl);
        this.baseUrl = baseUrl;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request newRequest = chain.request();
        // Read into a local once, so a concurrent setBaseUrl cannot change the value partway
        // through one request.
        String baseUrl = this.baseUrl;
        if(baseUrl != null && !baseUrl.isEmpty()) {
            if(baseUrl.endsWith("/")) {
                // A trailing slash is trimmed, so the path, which begins with "/",
                // does not produce a double slash.
                baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
            }

            String newUrlString = baseUrl + newRequest.url().uri().getRawPath();
            if (newRequest.url().uri().getRawQuery() != null) {
                newUrlString += "?" + newRequest.url().uri().getRawQuery();
            }
            final HttpUrl newUrl = newRequest.url().newBuilder(newUrlString).build();
            newRequest = newRequest.newBuilder()
                    .url(newUrl)
                    .build();
        }
        return chain.proceed(newRequest);
    }
}
