/*
 * Immutable pairing of a model class with its server system table id and a priority, all set once
 * in the constructor.
 */
package com.tormetra.android.synclog;

/**
 * Sync metadata of a model class: its system table id on the server and its priority.
 */
public class SyncableConf {

    private final long wisystemtableId;
    private final Class<?> type;
    /**
     * Stored as given; nothing here checks its range.
     */
    private final int prio;

    public SyncableConf(long wisystemtableId, Class<?> type, int prio) {
        this.wisystemtableId = wisystemtableId;
        this.type = type;
        this.prio = prio;
    }

    public long getWisystemtableId() {
        return wisystemtableId;
    }

    public Class<?> getType() {
        return type;
    }

    public int getPrio() {
        return prio;
    }
}
