/*
 * Mutable bean holding the identifiers and customer strings that describe this device's cash desk
 * setup, each reachable through a plain getter and setter pair with no checks or derived values.
 */
package com.tormetra.android.pos.pojo;

public class WicashPreferences {

    /**
     * Numeric ids are primitive longs, so they read 0 until a setter runs; a stored 0 cannot be
     * told apart from a value that was never set.
     */
    private long signcreatorId;
    private long cashdeskId;
    private long currentCashbookId;
    /**
     * The desk number and the id of its state record are kept in separate fields and set
     * independently; nothing here keeps them consistent.
     */
    private long cashdesknumber;
    private long cashdesknumberstateId;
    /**
     * The string device identifier is stored alongside the numeric deviceId with no link between
     * them; it stays null until set.
     */
    private String deviceUID;
    private long deviceId;
    private long boothId;
    private long locationId;
    private long pricecategoryId;
    /**
     * Both customer strings start as null and are set independently, so either can be present
     * without the other.
     */
    private String customer;
    private String customerName;

    public long getSigncreatorId() {
        return signcreatorId;
    }

    public void setSigncreatorId(long signcreatorId) {
        this.signcreatorId = signcreatorId;
    }

    public long getCashdeskId() {
        return cashdeskId;
    }

    public void setCashdeskId(long cashdeskId) {
        this.cashdeskId = cashdeskId;
    }

    public long getCashdesknumber() {
        return cashdesknumber;
    }

    public void setCashdesknumber(long cashdesknumber) {
        this.cashdesknumber = cashdesknumber;
    }

    public long getCashdesknumberstateId() {
        return cashdesknumberstateId;
    }

    public void setCashdesknumberstateId(long cashdesknumberstateId) {
        this.cashdesknumberstateId = cashdesknumberstateId;
    }

    public long getBoothId() {
        return boothId;
    }

    public void setBoothId(long boothId) {
        this.boothId = boothId;
    }

    public long getLocationId() {
        return locationId;
    }

    public void setLocationId(long locationId) {
        this.locationId = locationId;
    }

    public long getCurrentCashbookId() {
        return currentCashbookId;
    }

    public void setCurrentCashbookId(long currentCashbookId) {
        this.currentCashbookId = currentCashbookId;
    }

    public long getPricecategoryId() {
        return pricecategoryId;
    }

    public void setPricecategoryId(long pricecategoryId) {
        this.pricecategoryId = pricecategoryId;
    }

    public String getDeviceUID() {
        return deviceUID;
    }

    public void setDeviceUID(String deviceUID) {
        this.deviceUID = deviceUID;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
