/*
 * Abstract holder of the VR pay me status code and name, which subclasses fill through the
 * constructor or the setters.
 */
package com.tormetra.android.pos.connect.vr;

/**
 * The status that the VR pay me app reports for every operation: its code and its name.
 */
public abstract class VRPayMeAppResultStatusBase {

    private int statusCode;
    private String statusName;

    public VRPayMeAppResultStatusBase(int statusCode, String statusName) {
        this.statusCode = statusCode;
        this.statusName = statusName;
    }

    /**
     * Returns statusCode although it is named getStatus, so bean tools that match getters to
     * setters by name see no getter for statusCode.
     */
    public int getStatus() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
