/*
 * Row of a reserved id range. SyncService inserts one for each range the server answers with, and
 * counts the ids left by selecting rows on their type column.
 */
package com.tormetra.android.synclog;

/**
 * A range of ids the server reserved for objects this device creates (stored by the sync): ids
 * fromid to toid, of which nextid is the next one to hand out. type is the model class (full name)
 * the range is for, or null for a range of all types (id range interface version 1).
 */
public class IdRange {

    private long id;
    private String type;
    private long fromid;
    private long toid;
    /**
     * Starts at fromid, and the range is used up once nextid passes toid. Ids left are toid -
     * nextid + 1: for example, fromid 5001, toid 6000 and nextid 5951 leave 50.
     */
    private long nextid;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getFromid() {
        return fromid;
    }

    public void setFromid(long fromid) {
        this.fromid = fromid;
    }

    public long getToid() {
        return toid;
    }

    public void setToid(long toid) {
        this.toid = toid;
    }

    public long getNextid() {
        return nextid;
    }

    public void setNextid(long nextid) {
        this.nextid = nextid;
    }
}
