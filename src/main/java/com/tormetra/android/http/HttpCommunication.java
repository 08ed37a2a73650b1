/*
 * Turns GET and POST calls into Volley requests. Every public overload funnels through request(),
 * which picks a string, JSON object or JSON array request from the media type and payload class,
 * disables caching, applies the retry settings of HttpCommunicationPolicy and queues the request
 * on HttpApp's shared queue. In async mode the caller's HttpResponseListener is reached later
 * through wrapped Volley callbacks. In synchronous mode request() blocks on a RequestFuture and
 * calls the listener itself before returning. The synchronous flag is instance state read during
 * each call, so set it before issuing requests.
 */
package com.tormetra.android.http;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.tormetra.android.http.volley.CustomJSONArrayRequest;
import com.tormetra.android.http.volley.CustomJsonObjectRequest;
import com.tormetra.android.http.volley.CustomStringRequest;
import com.tormetra.android.http.volley.ResponseListeners;
import com.tormetra.android.log.WiLog;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class HttpCommunication {

    private static final String LOGTAG = HttpCommunication.class.getName();

    private Context context;
    private HttpCommunicationPolicy policy; //Applied to requests
    /**
     * Defaults to false; request() reads it both when building the request and after queueing, to
     * decide whether to wait.
     */
    private boolean synchronous; //Async by default

    public HttpCommunication(Context context){
        this.context = context;
        this.policy = new HttpCommunicationPolicy(); //default
    }

    /**
     * policy must not be null, because request() and totalTimeoutMs() call its getters without a
     * check.
     */
    public HttpCommunication(Context context, HttpCommunicationPolicy policy){
        this.context = context;
        this.policy = policy;
    }

    public boolean isSynchronous() {
        return synchronous;
    }

    public void setSynchronous(boolean synchronous) {
        this.synchronous = synchronous;
    }

    //GET
    public void get(String url, HttpResponseListener listener){
        get(url, null, null, listener);
    }
    public void get(String url, Map<String, String> params, HttpResponseListener listener){
        get(url, null, params, listener);
    }
    /**
     * JSON with no payload, so request() builds a CustomJsonObjectRequest with a null body.
     */
    public void getJson(String url, HttpResponseListener listener){
        get(url, MediaType.JSON, null, listener);
    }
    public void getJson(String url, Map<String, String> params, HttpResponseListener listener){
        get(url, MediaType.JSON, params, listener);
    }
    /**
     * A GET never carries a payload or custom headers.
     */
    private void get(String url, String type, Map<String, String> params, HttpResponseListener listener){
        request(Request.Method.GET, url, type, params, null, null, listener);
    }

    //Post
    public void post(String url, HttpResponseListener listener){
        post(url, null, null, null, null, listener);
    }
    /**
     * Here the listener comes before headers, unlike the overload below that also takes
     * postParams.
     */
    public void post(String url, HttpResponseListener listener, Map<String, String> headers){
        post(url, null, null, null, headers, listener);
    }
    public void post(String url, Map<String, String> postParams, HttpResponseListener listener){
        post(url, null, postParams, null, null, listener);
    }
    public void post(String url, Map<String, String> postParams, Map<String, String> headers, HttpResponseListener listener){
        post(url, null, postParams, null, headers, listener);
    }
    public void postJson(String url, JSONObject postJson, HttpResponseListener listener, Map<String, String> headers){
        post(url, MediaType.JSON, null, postJson, headers, listener);
    }
    public void postJson(String url, JSONObject postJson, HttpResponseListener listener){
        post(url, MediaType.JSON, null, postJson, null, listener);
    }
    public void postJson(String url, Map<String, String> postParams, JSONObject postJson, HttpResponseListener listener){
        post(url, MediaType.JSON, postParams, postJson, null, listener);
    }
    /**
     * A JSONArray payload makes request() choose CustomJSONArrayRequest instead of the object
     * variant.
     */
    public void postJson(String url, JSONArray postJsonArray, HttpResponseListener listener, Map<String, String> headers){
        post(url, MediaType.JSON, null, postJsonArray, headers, listener);
    }
    public void postJson(String url, JSONArray postJsonArray, HttpResponseListener listener){
        post(url, MediaType.JSON, null, postJsonArray, null, listener);
    }
    public void postJson(String url, Map<String, String> postParams, JSONArray postJsonArray, HttpResponseListener listener){
        post(url, MediaType.JSON, postParams, postJsonArray, null, listener);
    }
    public void postJson(String url, Map<String, String> postParams, JSONObject postJson, Map<String, String> headers, HttpResponseListener listener){
        post(url, MediaType.JSON, postParams, postJson, headers, listener);
    }
    public void postJson(String url, Map<String, String> postParams, JSONArray postJsonArray, Map<String, String> headers, HttpResponseListener listener){
        post(url, MediaType.JSON, postParams, postJsonArray, headers, listener);
    }
    /**
     * postData is typed Object so one path can carry either a JSONObject or a JSONArray; request()
     * dispatches on its runtime class.
     */
    private void post(String url, String type, Map<String, String> postParams, Object postData, Map<String, String> headers, HttpResponseListener listener){
        request(Request.Method.POST, url, type, postParams, postData, headers, listener);
    }

    /**
     * Data-method: String, JSONObject or Map<String, String>, ...
     * @param method
     * @param url
     * @param type
     * @param postParams
     * @param postData
     * @param headers
     * @param listener
     */
    private void request(int method, String url, String type, Map<String, String> postParams, Object postData, Map<String, String> headers, HttpResponseListener listener){
        if(method == Request.Method.POST){
            WiLog.d(LOGTAG, "POST " +url);
        }
        else if(method == Request.Method.GET){
            WiLog.d(LOGTAG, "GET " +url);
        }

        if(postData != null){
            WiLog.d(LOGTAG, "requestObject=" + postData.toString());
        }

        // Any type other than JSON, including an unknown string, leads to CustomStringRequest,
        // which drops postData.
        if(type == null){
            type = MediaType.TEXT; // String is default
        }


        Request request = null;
        ResponseListeners responseListeners = null;

        //[+++] sync/async
        RequestFuture future = null; //Futures behave synchronous
        if(synchronous) {
            // The future serves as both the success and the error listener and completes once,
            // with either the parsed response or the VolleyError.
            future = RequestFuture.newFuture();
            // With JSON, any postData that is not a JSONArray is cast to JSONObject: null gives a
            // request without a body, and any other class throws ClassCastException.
            if(type.equals(MediaType.JSON)) {
                if(postData instanceof JSONArray){
                    request = new CustomJSONArrayRequest(method, url, (JSONArray)postData, future, future, postParams, headers);
                }
                else{
                    request = new CustomJsonObjectRequest(method, url, (JSONObject) postData, future, future, postParams, headers);
                }
            }
            else{
                request = new CustomStringRequest(method, url, future, future, postParams, headers);
            }
        }
        else{
            // In async mode the listener is invoked later from Volley's response delivery, not
            // from within this call.
            responseListeners = createVolleyResponseListeners(listener);
            if(type.equals(MediaType.JSON)) {
                if(postData instanceof JSONArray){
                    request = new CustomJSONArrayRequest(method, url, (JSONArray)postData, responseListeners.getListener(), responseListeners.getErrorListener(), postParams, headers);
                }
                else{
                    request = new CustomJsonObjectRequest(method, url, (JSONObject) postData, responseListeners.getListener(), responseListeners.getErrorListener(), postParams, headers);
                }
            }
            else{
                request = new CustomStringRequest(method, url, responseListeners.getListener(), responseListeners.getErrorListener(), postParams, headers);
            }
        }
        //[---] sync/async

        request.setShouldCache(false);

        // Each attempt's timeout grows by DEFAULT_BACKOFF_MULT times itself; totalTimeoutMs()
        // mirrors that growth to size the synchronous wait.
        request.setRetryPolicy(new DefaultRetryPolicy(
                this.policy.getInitialTimeoutMs(),
                this.policy.getMaxNumRetries(),
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));

        // Uses HttpApp's single queue; if that queue already exists, this instance's context plays
        // no part in it.
        HttpApp.addToRequestQueue(this.context, request);

        // Blocks the calling thread. Volley delivers results on the main thread by default, so a
        // caller waiting on the main thread cannot receive them before the wait ends, and this
        // mode is for background threads.
        if(synchronous) {
            try{
                // Waits for the sum of all attempts under the retry policy; on a timeout the
                // request is cancelled so no later retry runs unseen.
                Object responseData = future.get(totalTimeoutMs(), TimeUnit.MILLISECONDS); //Gibt respose direkt zurück
                // responseData is a String, JSONObject or JSONArray, matching the request built
                // above.
                listener.onSuccess(responseData);
            }catch(Exception e){
                request.cancel();
                // The exception is passed as is, so a Volley failure arrives wrapped in an
                // ExecutionException, whereas async mode hands onError the VolleyError itself.
                listener.onError(e);
            }
        }
    }

    /**
     * Sums the timeouts of all attempts, one plus maxNumRetries, growing each one the way the
     * retry policy does. For example, 2500 ms with one retry and multiplier 1 gives 2500 + 5000 =
     * 7500 ms, and zero retries gives just the initial timeout.
     */
    private long totalTimeoutMs(){
        long total = 0;
        int timeout = this.policy.getInitialTimeoutMs();
        for(int i = 0; i <= this.policy.getMaxNumRetries(); i++){
            total += timeout;
            // The (int) cast drops any fractional growth before adding.
            timeout += (int) (timeout * DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        }
        return total;
    }

    /**
     * Wraps listener and adapts it to Volley's two callback interfaces, logging each response or
     * error before forwarding it.
     */
    private ResponseListeners createVolleyResponseListeners(HttpResponseListener listener){

        HttpResponseListenerWrapper httpResponseListenerWrapper = new HttpResponseListenerWrapper(listener);

        Response.Listener<Object> response =  new Response.Listener<Object>() {
            @Override
            public void onResponse(Object response) {
                WiLog.d(LOGTAG, response.toString());
                httpResponseListenerWrapper.onSuccess(response);
            }
        };

        Response.ErrorListener errorResponse = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                WiLog.e(LOGTAG, error.toString());
                httpResponseListenerWrapper.onError(error);
            }
        };

        return new ResponseListeners(response, errorResponse);
    }

}
