/*
 * Callbacks for a change of the database schema version. Each one receives the open database with
 * the old and the new version number, and setSQLHelper receives the helper that opened it.
 */
package com.tormetra.android.sqlite;

import android.database.sqlite.SQLiteDatabase;

/**
 * Called around a change of the schema version. onUpgrade/onDowngrade run before the tables are
 * adapted to the model classes, the ...Done methods after it.
 */
public interface WiSQLiteOpenHelperListener {

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion);

    void onUpgradeDone(SQLiteDatabase db, int oldVersion, int newVersion);

    void onDowngradeDone(SQLiteDatabase db, int oldVersion, int newVersion);

    /** Hands the helper that opened the database to the listener. */
    void setSQLHelper(WiSQLiteOpenHelper sqlHelper);
}
