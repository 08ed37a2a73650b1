package com.tormetra.android.signage.pojo;

/**
 * Stand-in for the customer-display (signage) library's request header, which that library is not
 * served from any registry: the device that sends and the signature of the request.
 */
public class RequestHeader {

    private final Long deviceId;
    private final String requestSig;

    public RequestHeader(Long deviceId, String requestSig) {
        this.deviceId = deviceId;
        this.requestSig = requestSig;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public String getRequestSig() {
        return requestSig;
    }
}
