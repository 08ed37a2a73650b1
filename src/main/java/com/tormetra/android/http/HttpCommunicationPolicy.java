package com.tormetra.android.http;

/**
 * Timeout and retries applied to the requests of an HttpCommunication.
 */
public class HttpCommunicationPolicy {

    private int initialTimeoutMs = 2500;
    private int maxNumRetries = 1;

    public int getInitialTimeoutMs() {
        return initialTimeoutMs;
    }

    public void setInitialTimeoutMs(int initialTimeoutMs) {
        this.initialTimeoutMs = initialTimeoutMs;
    }

    public int getMaxNumRetries() {
        return maxNumRetries;
    }

    public void setMaxNumRetries(int maxNumRetries) {
        this.maxNumRetries = maxNumRetries;
    }
}
