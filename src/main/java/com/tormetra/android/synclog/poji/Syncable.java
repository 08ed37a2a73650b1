/*
 * SyncUtils.save relies on this contract: the Identifiable id decides between insert and update,
 * and setSynclogId marks the object unsynced. synclogId is boxed, so it may be null.
 */
package com.tormetra.android.synclog.poji;

import com.tormetra.android.common.poji.Identifiable;

/**
 * An object that is synced with the server: its server table id and its sync log state.
 */
public interface Syncable extends Identifiable {

    long getWisystemtable_id();

    Long getSynclogId();

    void setSynclogId(Long synclogId);

    long getSynclogInserted();

    void setSynclogInserted(long synclogInserted);

    boolean isSyncExcluded();

    void setSyncExcluded(boolean syncExcluded);
}
