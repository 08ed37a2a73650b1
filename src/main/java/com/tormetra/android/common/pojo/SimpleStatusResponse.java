package com.tormetra.android.common.pojo;

/**
 * A status code (0: fine) with an optional description for the user.
 */
public class SimpleStatusResponse {

    private long status;
    private String description;

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
