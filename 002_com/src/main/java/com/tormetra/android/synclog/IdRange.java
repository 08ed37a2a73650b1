package com.tormetra.android.synclog;

/**
 * A range of ids the server reserved for objects this device creates (stored by the sync).
 */
public class IdRange {

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
