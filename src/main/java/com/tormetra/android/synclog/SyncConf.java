/*
 * Settings row that SyncService reads as row 1. url is the base of every request path, and auth
 * follows "Basic " in the Authorization header. deviceuid becomes the registration uid when the
 * registration has none, and profileversion is overwritten from each register answer.
 */
package com.tormetra.android.synclog;

/**
 * Sync settings of this device (one row, id 1): the device uid the server knows it by, the sync
 * server's address and authorization, and the sync profile version the server assigned.
 */
public class SyncConf {

    private long id;
    private String deviceuid;
    private String url;
    private String auth;
    /**
     * Kept as text. SyncService.getProfileVersionInt parses it and gives 0 when it is no number.
     */
    private String profileversion;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getProfileversion() {
        return profileversion;
    }

    public void setProfileversion(String profileversion) {
        this.profileversion = profileversion;
    }
}
