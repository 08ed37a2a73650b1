/*
 * Volley JSON array request that also carries caller-supplied headers and params. Each getter
 * builds a new map from the superclass's values and then overlays the custom map, so on a
 * duplicate key the custom value wins and a null custom map adds nothing.
 */
package com.tormetra.android.http.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class CustomJSONArrayRequest extends JsonArrayRequest {

    private Map<String, String> customHeaders;
    private Map<String, String> customParams;

    public CustomJSONArrayRequest(int method, String url, JSONArray jsonRequest,
                                  Response.Listener<JSONArray> listener, Response.ErrorListener errorListener,
                                  Map<String, String> customParams, Map<String, String> customHeaders){

        // The superclass turns jsonRequest into the request body; both custom maps are stored as
        // given, not copied.
        super(method, url, jsonRequest, listener, errorListener);
        this.customParams = customParams;
        this.customHeaders = customHeaders;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A fresh map on each call, so neither the superclass map nor customHeaders is modified.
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
