/*
 * Holds the three arguments of one SQLiteDatabase.insert call.
 */
package com.tormetra.android.sqlite.params;

import android.content.ContentValues;

/**
 * The arguments of SQLiteDatabase.insert for one model object.
 */
public class ModelInsertParams {

    private final String table;
    /**
     * Column that SQLiteDatabase.insert sets to NULL when values is empty, because SQLite cannot
     * insert a row that names no column; may be null.
     */
    private final String nullColumnHack;
    private final ContentValues values;

    public ModelInsertParams(String table, String nullColumnHack, ContentValues values) {
        this.table = table;
        this.nullColumnHack = nullColumnHack;
        this.values = values;
    }

    public String getTable() {
        return table;
    }

    public String getNullColumnHack() {
        return nullColumnHack;
    }

    public ContentValues getValues() {
        return values;
    }
}
