/*
 * Row recording one id replacement. SyncService fills oldId and newId from a save answer, stores
 * the row under a new positive id and groups it in IdSwitches.
 */
package com.tormetra.android.synclog;

import java.io.Serializable;

/**
 * An object id that the server replaced: the id the object had on this device and its new id.
 */
public class IdSwitch implements Serializable {

    private long id;
    private long oldId;
    private long newId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOldId() {
        return oldId;
    }

    public void setOldId(long oldId) {
        this.oldId = oldId;
    }

    public long getNewId() {
        return newId;
    }

    public void setNewId(long newId) {
        this.newId = newId;
    }
}
