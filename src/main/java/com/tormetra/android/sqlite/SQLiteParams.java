/*
 * Immutable pair of database file name and schema version. The name also keys the helper cache in
 * WiDatabaseManager.
 */
package com.tormetra.android.sqlite;

/**
 * Name and schema version of a database opened through WiDatabaseManager.
 */
public class SQLiteParams {

    private final String name;
    private final int version;

    public SQLiteParams(String name, int version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return version;
    }
}
