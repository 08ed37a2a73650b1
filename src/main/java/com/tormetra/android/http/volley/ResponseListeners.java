package com.tormetra.android.http.volley;

import com.android.volley.Response;

/**
 * The success and error listener of one Volley request.
 */
@SuppressWarnings("rawtypes")
public class ResponseListeners {

    private final Response.Listener listener;
    private final Response.ErrorListener errorListener;

    public ResponseListeners(Response.Listener listener, Response.ErrorListener errorListener) {
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public Response.Listener getListener() {
        return listener;
    }

    public Response.ErrorListener getErrorListener() {
        return errorListener;
    }
}
