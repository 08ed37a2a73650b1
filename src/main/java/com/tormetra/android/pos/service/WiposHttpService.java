/*
 * Abstract IntentService base that owns one HttpCommunication for its subclasses. The constructor
 * builds it with at most 2 retries, a 60000 ms initial timeout and synchronous mode. Subclasses
 * may read or replace it, and they get JSON request headers from getJsonHeaders.
 */
package com.tormetra.android.pos.service;

import android.app.IntentService;

import com.tormetra.android.http.HttpCommunication;
import com.tormetra.android.http.HttpCommunicationPolicy;

import java.util.HashMap;
import java.util.Map;

abstract class WiposHttpService extends IntentService {

    public final static String EXTRA_DEVICE_ID = "com.tormetra.andorid.pos.service.EXTRA_SIGNCREATOR";
    private static final int MAX_NUMBERS_OF_RETRY = 2;
    private static final int INITIAL_TIMEOUT = 60000;
    private HttpCommunication httpCommunication;

    public WiposHttpService(String name) {
        super(name);

        HttpCommunicationPolicy policy = new HttpCommunicationPolicy();
        policy.setMaxNumRetries(MAX_NUMBERS_OF_RETRY);
        policy.setInitialTimeoutMs(INITIAL_TIMEOUT);

        httpCommunication = new HttpCommunication(this, policy);
        httpCommunication.setSynchronous(true);

    }

    public HttpCommunication getHttpCommunication() {
        return httpCommunication;
    }

    public void setHttpCommunication(HttpCommunication httpCommunication) {
        this.httpCommunication = httpCommunication;
    }

    /**
     * Builds a new map on each call, so a caller can add headers to it without changing what later
     * calls return.
     */
    public Map<String, String> getJsonHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        return headers;
    }
}
