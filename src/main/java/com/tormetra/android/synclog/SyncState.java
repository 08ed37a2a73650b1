/*
 * Plain holder for the outcome of the last sync: a row id and an error code that
 * SyncUtils.getErrorDescription turns into text.
 */
package com.tormetra.android.synclog;

/**
 * State of the last synchronisation; lasterrorcode is 0 when it succeeded.
 */
public class SyncState {

    private long id;
    private long lasterrorcode;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getLasterrorcode() {
        return lasterrorcode;
    }

    public void setLasterrorcode(long lasterrorcode) {
        this.lasterrorcode = lasterrorcode;
    }
}
