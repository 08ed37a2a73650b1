/*
 * Callback pair for a request's result or its failure object.
 */
package com.tormetra.android.http;

public interface HttpResponseListener {
    public void onSuccess(Object responseData);
    public void onError(Object responseData);
}
