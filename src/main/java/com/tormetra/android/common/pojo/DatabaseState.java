package com.tormetra.android.common.pojo;

/**
 * Housekeeping state of the app database (one row, id 1): when it was last cleaned (UTC ms).
 */
public class DatabaseState {

    private long id;
    private long lastclean;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getLastclean() {
        return lastclean;
    }

    public void setLastclean(long lastclean) {
        this.lastclean = lastclean;
    }
}
