package com.tormetra.base;

import android.content.Context;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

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
}
