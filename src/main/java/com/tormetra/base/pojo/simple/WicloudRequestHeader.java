/*
 * WicloudRequestHeader pairs a nullable device id with a requestSig string and does not extend
 * SyncBase.
 */
package com.tormetra.base.pojo.simple;

public class WicloudRequestHeader {

    private Long deviceId;
    private String requestSig;

    public Long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public String getRequestSig() {
        return requestSig;
    }

    public void setRequestSig(String requestSig) {
        this.requestSig = requestSig;
    }
}
