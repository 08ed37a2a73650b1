/*
 * Keeps one shared Volley request queue: the first getInstance call fixes the instance and its
 * Context, and the queue is built lazily from that Context's application context.
 */
package com.tormetra.android.http;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.tormetra.android.log.WiLog;

public final class HttpApp {

    private static final String LOGTAG = HttpApp.class.getName();

    /**
     * Once this is set, the Contexts passed by later callers are ignored.
     */
    private static HttpApp INSTANCE;
    private RequestQueue requestQueue;
    private Context context;

    public HttpApp(Context context){
        this.context = context;
    }

    public static synchronized HttpApp getInstance(Context context){
        if(INSTANCE == null){
            INSTANCE = new HttpApp(context);
        }
        return INSTANCE;
    }

    public RequestQueue getRequestQueue(){
        if(requestQueue == null){
            requestQueue = Volley.newRequestQueue(this.context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Locks on the class, as getInstance does, so the lazy setup of the instance and its queue
     * runs under one lock when requests come in through here.
     */
    public static synchronized <T> void addToRequestQueue(Context context, Request<T> req){
        WiLog.d(LOGTAG, "addToRequestQueue");
        getInstance(context).getRequestQueue().add(req);
    }
}
