/*
 * Base of the statements that write to one model class's table. It normalises the where clause and
 * arguments once at construction, resolves the table name through a ModelDescription at run time,
 * and leaves the write itself to execute.
 */
package com.tormetra.android.sqlite.stat;

import android.database.sqlite.SQLiteDatabase;

import com.tormetra.android.sqlite.meta.ModelDescription;

/**
 * A write on the rows of a model class's table that match a where clause with ? arguments.
 */
public abstract class WriteStatement {

    protected final Class<?> modelClass;
    protected final String whereClause;
    protected final String[] whereArgs;

    protected WriteStatement(Class<?> modelClass, String whereClause, String[] whereArgs) {
        this.modelClass = modelClass;
        // An empty where clause matches every row.
        this.whereClause = whereClause == null || whereClause.trim().isEmpty() ? null : whereClause;
        // An empty argument array is stored as null, so empty and null reach SQLiteDatabase the
        // same way.
        this.whereArgs = whereArgs == null || whereArgs.length == 0 ? null : whereArgs;
    }

    public Class<?> getModelClass() {
        return modelClass;
    }

    protected String table(ModelDescription modelDescription) {
        // Precondition: modelClass must be described. Otherwise getClassDescription returns null
        // and this line throws a NullPointerException.
        return modelDescription.getClassDescription(modelClass).getTableName();
    }

    /** Runs the statement and returns the number of rows it changed. */
    public abstract int execute(SQLiteDatabase db, ModelDescription modelDescription);
}
