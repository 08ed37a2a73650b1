/*
 * Updates rows in a model class's table. The column-to-value map becomes ContentValues only when
 * the statement runs, and the where clause and arguments come normalised from WriteStatement.
 */
package com.tormetra.android.sqlite.stat;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.tormetra.android.sqlite.Utils;
import com.tormetra.android.sqlite.meta.ModelDescription;

import java.util.Map;

/**
 * Sets the given columns to the given values in the rows of a model class's table that match the
 * where clause.
 */
public class UpdateStatement extends WriteStatement {

    private final Map<String, Object> values;

    public UpdateStatement(Class<?> modelClass, Map<String, Object> values, String whereClause, String[] whereArgs) {
        super(modelClass, whereClause, whereArgs);
        this.values = values;
    }

    @Override
    public int execute(SQLiteDatabase db, ModelDescription modelDescription) {
        // Built anew on each execute from the map held by reference, so the map's current entries
        // are what get written.
        ContentValues cv = new ContentValues();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Utils.put(cv, e.getKey(), e.getValue());
        }
        // An empty values map leaves cv empty, which SQLiteDatabase.update rejects with an
        // IllegalArgumentException.
        return db.update(table(modelDescription), cv, whereClause, whereArgs);
    }
}
