package com.tormetra.android.licence;

/**
 * Address of the licence server and the Basic authorization sent to it.
 */
public class LicenceConnect {

    private String url;
    private String auth;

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
}
