/*
 * Volley string request with caller-supplied headers and params, each merged on read with
 * superclass values first and custom values over them. Duplicate keys take the custom value, and a
 * null custom map is skipped.
 */
package com.tormetra.android.http.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class CustomStringRequest extends StringRequest {

    private Map<String, String> customHeaders;
    private Map<String, String> customParams;

    public CustomStringRequest(int method, String url,
                               Response.Listener<String> listener, Response.ErrorListener errorListener,
                               Map<String, String> customParams, Map<String, String> customHeaders){

        // Both maps are stored as given, so later changes to them by the caller show up in the
        // next merge.
        super(method, url, listener, errorListener);
        this.customParams = customParams;
        this.customHeaders = customHeaders;
    }

    public CustomStringRequest(String url,  Response.Listener<String> listener,
                               Response.ErrorListener errorListener, Map<String, String> customParams,
                               Map<String, String> customHeaders) {
        // Without a method argument, StringRequest uses GET.
        super(url, listener, errorListener);
        this.customParams = customParams;
        this.customHeaders = customHeaders;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Built fresh on each call, so the stored maps are not modified here.
        Map<String, String> headers = new HashMap<>();
        Map<String, String> defaultHeaders = super.getHeaders();
        if(defaultHeaders != null){
            headers.putAll(defaultHeaders);
        }
        if(this.customHeaders != null){
            headers.putAll(this.customHeaders);
        }
        return headers;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Volley form-encodes this merged map into the body of POST requests, which is how
        // HttpCommunication's postParams are sent for text requests.
        Map<String, String> params = new HashMap<>();
        Map<String, String> defaultParams = super.getParams();
        if(defaultParams != null){
            params.putAll(defaultParams);
        }
        if(this.customParams != null){
            params.putAll(this.customParams);
        }
        return params;
    }
}
