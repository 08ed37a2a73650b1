/*
 * Requests pass unchanged until setCredentials has given both a non-null username and password.
 * The header is computed anew on each request, so new credentials apply to later calls.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.auth;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that adds "Authorization: Basic ..." from the credentials unless the request
 * already has that header.
 */
public class HttpBasicAuth implements Interceptor {
    private String username;
    private String password;

    public void setCredentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // An Authorization header already present, such as a bearer token, is left alone rather
        // than joined by a second one.
        if (request.header("Authorization") == null && username != null && password != null) {
            request = request.newBuilder().addHeader("Authorization", Credentials.basic(username, password)).build();
        }
        return chain.proceed(request);
    }
}
