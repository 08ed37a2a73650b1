/*
 * Row of select progress per type name. SyncService sends synclogid as the cursor, counting null
 * as 0. A value of -1 makes it drop the type's synced rows and request them all again.
 */
package com.tormetra.android.synclog;

/**
 * Select progress of one model type (full class name): the synclog id up to which its changes were fetched, -1 for none.
 */
public class SyncSelectTypeConf {

    private long id;
    private String type;
    private Long synclogid;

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

    public Long getSynclogid() {
        return synclogid;
    }

    public void setSynclogid(Long synclogid) {
        this.synclogid = synclogid;
    }
}
