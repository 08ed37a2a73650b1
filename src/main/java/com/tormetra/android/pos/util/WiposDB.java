/*
 * Keeps one process-wide WiposDB and hands out its WibaseDatabaseController and SQLite helper
 * through synchronized static methods. The controller is fetched lazily through SyncApp and is
 * fetched again whenever it is missing or its helper is null.
 */
package com.tormetra.android.pos.util;

import android.content.Context;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.SyncApp;
import com.tormetra.base.WibaseDatabaseController;

public class WiposDB {

    private Context context;

    public Context getContext() {
        return context;
    }

    private WibaseDatabaseController dbc;
    public WibaseDatabaseController getController() {
        // Re-fetched when absent or when its helper is null.
        if (dbc == null || dbc.getSqlHelper() == null) {
            dbc = WibaseDatabaseController.getInstance(SyncApp.getSqlHelper(context));
        }
        return dbc;
    }

    public WiSQLiteOpenHelper getHelper(){
        return getController().getSqlHelper();
    }

    public WiposDB(Context context) {
        // Keeps the application context, so the long-lived singleton holds no Activity or other
        // short-lived context.
        this.context = context.getApplicationContext();
    }

    private static WiposDB INSTANCE;

    private static synchronized WiposDB getInstance(Context context) {
        // Only the first caller's context is used; contexts passed on later calls are ignored.
        if (INSTANCE == null) {
            INSTANCE = new WiposDB(context);
        }
        return INSTANCE;
    }

    public static synchronized WibaseDatabaseController getDatabaseController(Context context) {
        return getInstance(context).getController();
    }

    public static synchronized WiSQLiteOpenHelper getSqlHelper(Context context) {
        return getInstance(context).getHelper();
    }
}
