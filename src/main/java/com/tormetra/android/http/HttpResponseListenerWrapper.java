/*
 * Forwards each callback unchanged to the wrapped listener; HttpCommunication gives one wrapper to
 * each pair of Volley callbacks it builds.
 */
package com.tormetra.android.http;

public class HttpResponseListenerWrapper implements HttpResponseListener {

    private HttpResponseListener httpResponseListener;
    /**
     * A null listener only fails when a callback fires.
     */
    public HttpResponseListenerWrapper(HttpResponseListener httpResponseListener){
        this.httpResponseListener = httpResponseListener;
    }

    @Override
    public void onSuccess(Object responseData) {
        this.httpResponseListener.onSuccess(responseData);
    }

    @Override
    public void onError(Object responseData) {
        this.httpResponseListener.onError(responseData);
    }
}
