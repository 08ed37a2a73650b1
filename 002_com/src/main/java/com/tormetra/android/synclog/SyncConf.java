package com.tormetra.android.synclog;

/**
 * Sync settings of this device (one row, id 1): the device uid the server knows it by.
 */
public class SyncConf {

    private long id;
    private String deviceuid;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDeviceuid() {
        return deviceuid;
    }

    public void setDeviceuid(String deviceuid) {
        this.deviceuid = deviceuid;
    }
}
