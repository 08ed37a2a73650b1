/*
 * Removes rows from a model class's table. The table name comes from the model description at run
 * time, and the where clause and arguments come already normalised from WriteStatement.
 */
package com.tormetra.android.sqlite.stat;

import android.database.sqlite.SQLiteDatabase;

import com.tormetra.android.sqlite.meta.ModelDescription;

/**
 * Deletes the rows of a model class's table that match the where clause.
 */
public class DeleteStatement extends WriteStatement {

    public DeleteStatement(Class<?> modelClass, String whereClause, String[] whereArgs) {
        super(modelClass, whereClause, whereArgs);
    }

    @Override
    public int execute(SQLiteDatabase db, ModelDescription modelDescription) {
        return db.delete(table(modelDescription), whereClause, whereArgs);
    }
}
