/*
 * Volley JSON object request with extra caller-supplied headers and params, merged on each read.
 * Superclass values go in first and the custom maps over them, so a custom entry replaces a
 * default with the same key, and null custom maps are skipped.
 */
package com.tormetra.android.http.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CustomJsonObjectRequest extends JsonObjectRequest {

    private Map<String, String> customHeaders;
    private Map<String, String> customParams;

    public CustomJsonObjectRequest(int method, String url, JSONObject jsonRequest,
                                   Response.Listener<JSONObject> listener, Response.ErrorListener errorListener,
                                   Map<String, String> customParams, Map<String, String> customHeaders){

        // jsonRequest may be null, as for a JSON GET from HttpCommunication; the superclass then
        // sends no body.
        super(method, url, jsonRequest, listener, errorListener);
        this.customParams = customParams;
        this.customHeaders = customHeaders;
    }

    /**
     * Without a method argument, the superclass picks GET when jsonRequest is null and POST
     * otherwise.
     */
    public CustomJsonObjectRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
                                   Response.ErrorListener errorListener, Map<String, String> customParams,
                                   Map<String, String> customHeaders){
        super(url, jsonRequest, listener, errorListener);
        this.customParams = customParams;
        this.customHeaders = customHeaders;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A new map per call keeps both the superclass map and customHeaders unmodified.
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
        // Params use the same merge; for example, defaults {a=1} and custom {a=2, b=3} yield {a=2,
        // b=3}.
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
