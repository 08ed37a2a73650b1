/*
 * Common base for synced entities. It adds the sync log fields that Syncable requires on top of
 * IdentityBase's id and keeps them as plain fields. SyncUtils.save sets synclogId to -1 before
 * writing, which marks the row for the next sync.
 */
package com.tormetra.android.synclog.pojo;

import com.tormetra.android.common.pojo.IdentityBase;
import com.tormetra.android.synclog.poji.Syncable;

import java.io.Serializable;

/**
 * Base of the synced entities. synclogId is the sync log entry the row came with (-1: not synced
 * yet), synclogInserted the time the server first logged it, and a syncExcluded row stays local.
 */
public class SyncBase extends IdentityBase implements Syncable, Serializable {

    /**
     * Boxed, so it stays null on a new object until something sets it, e.g. -1 from
     * SyncUtils.save.
     */
    private Long synclogId;
    private long synclogInserted;
    private boolean syncExcluded;

    /**
     * Entities with a fixed server table id override this; 0 means none is fixed.
     */
    @Override
    public long getWisystemtable_id() {
        return 0L;
    }

    @Override
    public Long getSynclogId() {
        return synclogId;
    }

    @Override
    public void setSynclogId(Long synclogId) {
        this.synclogId = synclogId;
    }

    @Override
    public long getSynclogInserted() {
        return synclogInserted;
    }

    @Override
    public void setSynclogInserted(long synclogInserted) {
        this.synclogInserted = synclogInserted;
    }

    @Override
    public boolean isSyncExcluded() {
        return syncExcluded;
    }

    @Override
    public void setSyncExcluded(boolean syncExcluded) {
        this.syncExcluded = syncExcluded;
    }
}
