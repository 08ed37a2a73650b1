/*
 * Process-wide cache of open helpers, keyed by database name. The first call for a name builds the
 * helper from its arguments. Later calls return that same helper and ignore their own version,
 * model classes, indexes and listener, so all callers for one database must pass the same ones.
 */
package com.tormetra.android.sqlite;

import android.content.Context;

import com.tormetra.android.sqlite.params.ModelIndexParam;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one WiSQLiteOpenHelper per database name for the process.
 */
public final class WiDatabaseManager {

    private static final Map<String, WiSQLiteOpenHelper> HELPERS = new HashMap<>();

    private WiDatabaseManager() {
    }

    /**
     * synchronized so two threads asking for the same name at once cannot build two helpers.
     */
    public static synchronized WiSQLiteOpenHelper getSqlHelper(Context context, SQLiteParams params, List<Class<?>> modelClasses,
                                                               List<ModelIndexParam> modelIndexes, WiSQLiteOpenHelperListener listener) {
        WiSQLiteOpenHelper helper = HELPERS.get(params.getName());
        if (helper == null) {
            // Only the application context is kept, so the cached helper never holds on to an
            // activity.
            helper = new WiSQLiteOpenHelper(context.getApplicationContext(), params, modelClasses, modelIndexes, listener);
            HELPERS.put(params.getName(), helper);
        }
        return helper;
    }
}
