/*
 * Plain data holder for a device registration row. SyncUtils.getDeviceRegistration returns the
 * first stored row of this type as this device's, or null when none is stored.
 */
package com.tormetra.android.synclog.pojo;

/**
 * Registration of this device with the sync server.
 */
public class DeviceRegistration {

    private long id;
    private String uid;
    private long device_id;
    /**
     * Boxed and therefore nullable, unlike device_id, which defaults to 0 when unset.
     */
    private Long numericalorder;
    private String callnumber;
    /**
     * Defaults to false on a new object.
     */
    private boolean register;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getDevice_id() {
        return device_id;
    }

    public void setDevice_id(long device_id) {
        this.device_id = device_id;
    }

    public Long getNumericalorder() {
        return numericalorder;
    }

    public void setNumericalorder(Long numericalorder) {
        this.numericalorder = numericalorder;
    }

    public String getCallnumber() {
        return callnumber;
    }

    public void setCallnumber(String callnumber) {
        this.callnumber = callnumber;
    }

    public boolean isRegister() {
        return register;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }
}
