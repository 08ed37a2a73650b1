/*
 * Base for app-specific cleaners. It gives subclasses helpers for deciding which rows have reached
 * the server: each save type's last sent synclog id, each row's own synclog id, and the synced
 * processings with their activations. needsClean and clean are the contract subclasses implement.
 * The context must be set before a subclass uses getContext.
 */
package com.tormetra.base;

import android.content.Context;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncSaveTypeConf;
import com.tormetra.android.synclog.poji.Syncable;
import com.tormetra.base.pojo.simple.ProcessingtypeActivation;
import com.tormetra.base.pojo.simple.SimpleProcessing;

import java.util.List;

/**
 * Deletes local data that is no longer needed; the app names its cleaner in model.xml
 * (sync_cleanerClass).
 */
public abstract class SyncAppCleaner {

    private Context context;

    /** Set once a clean ran through in this process. */
    protected boolean cleaned;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public abstract boolean needsClean(WiSQLiteOpenHelper sqlHelper);

    public abstract void clean(WiSQLiteOpenHelper sqlHelper);

    public boolean isCleaned() {
        return cleaned;
    }

    /** The synclog id up to which changes of the type were sent to the server; 0 before any were. */
    protected long getLastSavedSynclogId(WiSQLiteOpenHelper sqlHelper, Class<?> type) {
        SyncSaveTypeConf conf = sqlHelper.select(SyncSaveTypeConf.class, "type", type.getName());
        // Returns 0 when no config row exists or its id is null. With 0, isSavedToServer is false
        // for every row.
        return conf == null || conf.getSynclogid() == null ? 0L : conf.getSynclogid();
    }

    /**
     * A row is on the server once its change was logged (synclog id above 0; -1 marks a change
     * still to send) no later than the last change of its type that was sent.
     */
    protected boolean isSavedToServer(Syncable syncable, long lastSavedSynclogId) {
        Long synclogId = syncable.getSynclogId();
        // Example: with lastSaved 50, a row at 42 is saved, while a row at 60, -1 or null is not.
        return synclogId != null && synclogId > 0 && synclogId <= lastSavedSynclogId;
    }

    /** The processings whose end the sync has booked on the server. */
    protected List<SimpleProcessing> getSyncedSimpleProcessings(WiSQLiteOpenHelper sqlHelper) {
        // Selects only rows whose synced column is 1.
        return sqlHelper.select(SimpleProcessing.class, "synced = ?", new String[]{"1"});
    }

    /** The processing type activations of one processing, in the order they began. */
    protected List<ProcessingtypeActivation> getProcessingtypeActivations(WiSQLiteOpenHelper sqlHelper, long processingId) {
        // The id is bound as a string argument and the results are ordered by the activefrom
        // column.
        return sqlHelper.select(ProcessingtypeActivation.class, "processing_id = ?", new String[]{"" + processingId}, "activefrom");
    }
}
