/*
 * Wraps SQLiteOpenHelper as a small object store driven by a ModelDescription built from the model
 * classes. Schema work runs in onCreate, onUpgrade and onDowngrade through createSchema, which
 * only adds tables, columns and indexes; on a version change the listener gets hooks before and
 * after it. All reads go through query and read, which turn rows into objects with Utils.toObject.
 * Writes go through insert, update, delete or the execution of a WriteStatement. Every public
 * operation catches its own exceptions and hands them to errorConsumer, so callers must check for
 * null or -1 instead of catching.
 */
package com.tormetra.android.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tormetra.android.sqlite.meta.ModelClassDescription;
import com.tormetra.android.sqlite.meta.ModelDescription;
import com.tormetra.android.sqlite.params.ModelIndexParam;
import com.tormetra.android.sqlite.stat.DeleteStatement;
import com.tormetra.android.sqlite.stat.UpdateStatement;
import com.tormetra.android.sqlite.stat.WriteStatement;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Reflective object store on android.database.sqlite. Every model class has a table named like the
 * class in lower case, with one column per field (see ModelClassDescription) and the field "id" as
 * primary key. The tables, missing columns and indexes are created when the database is created or
 * its version changes. Errors of the operations go to the error consumer; a select that failed
 * returns null, a write that failed returns -1.
 */
public class WiSQLiteOpenHelper extends SQLiteOpenHelper {

    /**
     * Column name of the primary key. createSchema matches it case-insensitively; the id field
     * lookups use it as is.
     */
    private static final String ID = "id";
    /**
     * Largest number of values bound in one IN query, which keeps each statement below SQLite's
     * limit on bound parameters.
     */
    private static final int IN_CHUNK = 500;

    private final Context context;
    private final ModelDescription modelDescription;
    private final List<ModelIndexParam> modelIndexes;
    private final WiSQLiteOpenHelperListener listener;
    /**
     * Not final: setErrorConsumer can replace it at any time, and operations read it only when an
     * error occurs.
     */
    private DefaultErrorConsumer errorConsumer = new DefaultErrorConsumer();

    public WiSQLiteOpenHelper(Context context, SQLiteParams params, List<Class<?>> modelClasses,
                              List<ModelIndexParam> modelIndexes, WiSQLiteOpenHelperListener listener) {
        // A null cursor factory selects the default one.
        super(context, params.getName(), null, params.getVersion());
        this.context = context;
        this.modelDescription = new ModelDescription(modelClasses);
        // Normalised to an empty list so createSchema can loop over it without a null check.
        this.modelIndexes = modelIndexes == null ? new ArrayList<>() : modelIndexes;
        this.listener = listener;
        // The listener receives this helper before any database is opened, since SQLiteOpenHelper
        // opens the database only on first use.
        if (listener != null) {
            listener.setSQLHelper(this);
        }
    }

    public Context getContext() {
        return context;
    }

    public ModelDescription getModelDescription() {
        return modelDescription;
    }

    public void setErrorConsumer(DefaultErrorConsumer errorConsumer) {
        this.errorConsumer = errorConsumer;
    }

    // ---- schema

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A new database gets the full schema. The listener is not called here, only on version
        // changes.
        createSchema(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (listener != null) {
            // Runs before createSchema, so the listener still sees the old tables and can migrate
            // or drop them; missing tables and columns are added afterwards.
            listener.onUpgrade(db, oldVersion, newVersion);
        }
        createSchema(db);
        if (listener != null) {
            // Runs after createSchema, so new tables and columns already exist and can be filled.
            listener.onUpgradeDone(db, oldVersion, newVersion);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Overriding onDowngrade replaces SQLiteOpenHelper's default, which throws. Here a
        // downgrade runs the same hooks and createSchema as an upgrade.
        if (listener != null) {
            listener.onDowngrade(db, oldVersion, newVersion);
        }
        createSchema(db);
        if (listener != null) {
            listener.onDowngradeDone(db, oldVersion, newVersion);
        }
    }

    /** Creates missing tables, adds missing columns and creates missing indexes. */
    private void createSchema(SQLiteDatabase db) {
        for (ModelClassDescription desc : modelDescription.getClassDescriptions()) {
            // IF NOT EXISTS leaves an existing table untouched, so fields added to a model later
            // are handled by the ALTER step below.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(desc.getTableName()).append(" (");
            String sep = "";
            for (Map.Entry<String, Field> e : desc.getColumns().entrySet()) {
                sql.append(sep).append(e.getKey()).append(' ').append(ModelClassDescription.sqlType(e.getValue().getType()));
                // The field named id, in any case, becomes the primary key. A model without an id
                // field gets a table with no declared primary key.
                if (ID.equalsIgnoreCase(e.getKey())) {
                    sql.append(" PRIMARY KEY");
                }
                sep = ", ";
            }
            if (sep.isEmpty()) {
                // a model without columns of its own still gets its table, keyed like every other
                sql.append(ID).append(" INTEGER PRIMARY KEY");
            }
            db.execSQL(sql.append(')').toString());
            Set<String> existing = new HashSet<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(" + desc.getTableName() + ")", null)) {
                while (c.moveToNext()) {
                    existing.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
                }
            }
            for (Map.Entry<String, Field> e : desc.getColumns().entrySet()) {
                // Example: a field "Price" added to a model whose table has "id" and "name" is
                // missing from the set as "price", so ALTER TABLE adds it. Existing rows get NULL
                // in the new column.
                if (!existing.contains(e.getKey().toLowerCase(Locale.ROOT))) {
                    // ADD COLUMN cannot add a primary key, so an id field added to an existing
                    // table becomes a plain column.
                    db.execSQL("ALTER TABLE " + desc.getTableName() + " ADD COLUMN " + e.getKey() + " "
                            + ModelClassDescription.sqlType(e.getValue().getType()));
                }
            }
        }
        for (ModelIndexParam index : modelIndexes) {
            // The index's class must be one of the model classes; for any other class desc is null
            // and the schema step fails.
            ModelClassDescription desc = modelDescription.getClassDescription(index.getModelClass());
            String columns = String.join(", ", index.getColumns());
            // Runs of non-word characters become one underscore. Example: columns userid and
            // sessionStart on table sessioncontext give idx_sessioncontext_userid_sessionStart.
            String name = ("idx_" + desc.getTableName() + "_" + columns).replaceAll("\\W+", "_");
            // IF NOT EXISTS matches by name only. Changing an index's columns therefore creates a
            // new index under a new name, and the old one stays.
            db.execSQL("CREATE INDEX IF NOT EXISTS " + name + " ON " + desc.getTableName() + " (" + columns + ")");
        }
    }

    // ---- select

    private ModelClassDescription describe(Class<?> modelClass) {
        // Only classes passed to the constructor are known. Any other class throws here, and the
        // callers' catch blocks report it as an error.
        ModelClassDescription desc = modelDescription.getClassDescription(modelClass);
        if (desc == null) {
            throw new IllegalArgumentException("no model class: " + modelClass.getName());
        }
        return desc;
    }

    private static String[] noEmpty(String[] args) {
        // An empty argument array is normalised to null, which the query methods treat as no
        // arguments.
        return args == null || args.length == 0 ? null : args;
    }

    private static String noBlank(String s) {
        // Blank where or orderBy text becomes null, so SQLite gets no empty WHERE or ORDER BY
        // clause.
        return s == null || s.trim().isEmpty() ? null : s;
    }

    private <T> List<T> query(SQLiteDatabase db, Class<T> modelClass, String where, String[] args, String orderBy, String limit) {
        try {
            ModelClassDescription desc = describe(modelClass);
            // A null column list selects every column, and there is no GROUP BY or HAVING.
            // try-with-resources closes the cursor after all rows are read.
            try (Cursor c = db.query(desc.getTableName(), null, noBlank(where), noEmpty(args), null, null, noBlank(orderBy), limit)) {
                return read(c, desc);
            }
        } catch (Exception e) {
            // Any failure, including an unknown class or a row that cannot be mapped, is reported
            // and turned into null. That is how callers tell a failure from an empty list.
            errorConsumer.onError(this, "select " + modelClass.getName() + " where " + where, e);
            return null;
        }
    }

    private <T> List<T> read(Cursor c, ModelClassDescription desc) throws ReflectiveOperationException {
        List<T> result = new ArrayList<>();
        while (c.moveToNext()) {
            // A mapping failure aborts the whole read rather than skipping the row.
            result.add(Utils.<T>toObject(c, desc));
        }
        return result;
    }

    private static <T> T first(List<T> list) {
        // A failed query (null) and an empty result both give null, so single-object selects
        // cannot tell them apart.
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public <T> List<T> select(Class<T> modelClass) {
        // getWritableDatabase opens and, if needed, creates or upgrades the database on first use,
        // so even a read can trigger schema work.
        return query(getWritableDatabase(), modelClass, null, null, null, null);
    }

    /**
     * For callers that already hold the database, such as listener hooks during an upgrade, where
     * getWritableDatabase must not be called again.
     */
    public <T> List<T> select(SQLiteDatabase db, Class<T> modelClass) {
        return query(db, modelClass, null, null, null, null);
    }

    /** All objects of the class, sorted by orderBy. */
    public <T> List<T> select(Class<T> modelClass, String orderBy) {
        // orderBy is inserted as SQL text, for example "sessionStart" or "sessionStart DESC".
        return query(getWritableDatabase(), modelClass, null, null, orderBy, null);
    }

    public <T> T select(Class<T> modelClass, long id) {
        // LIMIT 1 stops at the first match. The result is null both when no row matches and when
        // the query failed.
        return first(query(getWritableDatabase(), modelClass, ID + " = ?", new String[]{"" + id}, null, "1"));
    }

    /** The first object whose column equals the value. */
    public <T> T select(Class<T> modelClass, String column, String value) {
        // column becomes SQL text as given; only value is bound as an argument.
        return first(query(getWritableDatabase(), modelClass, column + " = ?", new String[]{value}, null, "1"));
    }

    public <T> List<T> select(Class<T> modelClass, String where, String[] whereArgs) {
        return query(getWritableDatabase(), modelClass, where, whereArgs, null, null);
    }

    /** The objects whose column compares to the value with the operator, e.g. "=". */
    public <T> List<T> select(Class<T> modelClass, String column, String operator, String value) {
        return select(getWritableDatabase(), modelClass, column, operator, value);
    }

    public <T> List<T> select(SQLiteDatabase db, Class<T> modelClass, String column, String operator, String value) {
        // Example: column "price", operator " >= " and value "10" give the clause price >= ? with
        // "10" bound. The operator is trimmed but not otherwise checked.
        return query(db, modelClass, column + " " + operator.trim() + " ?", new String[]{value}, null, null);
    }

    public <T> List<T> select(Class<T> modelClass, String where, String[] whereArgs, String orderBy) {
        return query(getWritableDatabase(), modelClass, where, whereArgs, orderBy, null);
    }

    public <T> List<T> select(Class<T> modelClass, String where, String[] whereArgs, long limit) {
        // The limit is passed as decimal text, as SQLiteDatabase.query expects.
        return query(getWritableDatabase(), modelClass, where, whereArgs, null, "" + limit);
    }

    public <T> List<T> select(Class<T> modelClass, String where, String[] whereArgs, String orderBy, long limit) {
        return query(getWritableDatabase(), modelClass, where, whereArgs, orderBy, "" + limit);
    }

    /** The object with the highest value in the column among those matching the where clause. */
    public <T> T selectHighest(Class<T> modelClass, String column, String where, String[] whereArgs) {
        // SQLite sorts NULL below every value, so in DESC order rows with NULL in the column come
        // last and are picked only when no other row matches.
        return first(query(getWritableDatabase(), modelClass, where, whereArgs, column + " DESC", "1"));
    }

    /** The object with the lowest value in the column among those matching the where clause. */
    public <T> T selectLowest(Class<T> modelClass, String column, String where, String[] whereArgs) {
        // SQLite sorts NULL below every value, so in ASC order a row with NULL in the column is
        // returned before any row with a value.
        return first(query(getWritableDatabase(), modelClass, where, whereArgs, column + " ASC", "1"));
    }

    /** The objects whose column holds one of the values. */
    public <T> List<T> selectIn(Class<T> modelClass, String column, Collection<?> values) {
        List<T> result = new ArrayList<>();
        List<String> args = new ArrayList<>();
        // Values are bound as their String.valueOf text, so a null element becomes the text
        // "null".
        for (Object v : values) {
            args.add(String.valueOf(v));
        }
        // Example: 1200 values run three queries with 500, 500 and 200 placeholders. An empty
        // collection runs no query and returns an empty list.
        for (int i = 0; i < args.size(); i += IN_CHUNK) {
            List<String> chunk = args.subList(i, Math.min(args.size(), i + IN_CHUNK));
            List<T> part = query(getWritableDatabase(), modelClass, column + " IN (" + placeholders(chunk.size()) + ")",
                    chunk.toArray(new String[0]), null, null);
            if (part == null) {
                // One failed chunk discards the rows already gathered and reports failure as null,
                // as query does.
                return null;
            }
            // Results are joined chunk by chunk with no sorting. A row appears twice if its value
            // occurs in two different chunks.
            result.addAll(part);
        }
        return result;
    }

    /** The objects whose column holds none of the values. */
    public <T> List<T> selectNotIn(Class<T> modelClass, String column, Collection<?> values) {
        List<String> args = new ArrayList<>();
        for (Object v : values) {
            args.add(String.valueOf(v));
        }
        // All values are bound in one statement. An empty collection gives NOT IN (), which SQLite
        // accepts as matching every row.
        return query(getWritableDatabase(), modelClass, column + " NOT IN (" + placeholders(args.size()) + ")",
                args.toArray(new String[0]), null, null);
    }

    private static String placeholders(int n) {
        // Example: n = 3 gives "?, ?, ?", and n = 0 gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(i == 0 ? "?" : ", ?");
        }
        return sb.toString();
    }

    public long selectCount(Class<?> modelClass, String where, String[] whereArgs) {
        try {
            // queryNumEntries counts the rows that match the optional where clause; -1 means the
            // count failed and is never a real count.
            return DatabaseUtils.queryNumEntries(getWritableDatabase(), describe(modelClass).getTableName(), noBlank(where), noEmpty(whereArgs));
        } catch (Exception e) {
            errorConsumer.onError(this, "count " + modelClass.getName() + " where " + where, e);
            return -1;
        }
    }

    /**
     * Runs a whole select statement and reads its rows as objects of the class; a class that is no
     * model (a row of the select only, such as OrphanedCashpointClosingId) is read by its fields.
     */
    public <T> List<T> rawSelect(Class<T> modelClass, String sql, String[] selectionArgs) {
        try (Cursor c = getWritableDatabase().rawQuery(sql, noEmpty(selectionArgs))) {
            ModelClassDescription desc = modelDescription.getClassDescription(modelClass);
            // Columns are matched to fields by name, so the select must name or alias its columns
            // after the fields.
            return read(c, desc != null ? desc : new ModelClassDescription(modelClass));
        } catch (Exception e) {
            // The full SQL text serves as the description of the failed operation.
            errorConsumer.onError(this, sql, e);
            return null;
        }
    }

    // ---- write

    private static Method findSetter(Class<?> type, Class<?> idType) {
        try {
            // getMethod finds only public setters, inherited ones included, whose parameter type
            // matches the id field exactly. Anything else yields null, and the field is then set
            // directly.
            return type.getMethod("setId", idType);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private Field idField(ModelClassDescription desc) {
        // Looked up by the exact name of ID. Without this field an object cannot be updated,
        // deleted or given a generated id.
        Field f = desc.getField(ID);
        if (f == null) {
            throw new IllegalArgumentException("no id field: " + desc.getModelClass().getName());
        }
        return f;
    }

    /** Inserts the object with the id it holds; returns the row id or -1. */
    public long insert(Object pojo) {
        return insert(getWritableDatabase(), pojo);
    }

    private long insert(SQLiteDatabase db, Object pojo) {
        try {
            ModelClassDescription desc = describe(pojo.getClass());
            // insertOrThrow turns a constraint failure, such as a duplicate id, into an exception,
            // which is reported and returned as -1.
            return db.insertOrThrow(desc.getTableName(), null, Utils.toContentValues(desc, pojo));
        } catch (Exception e) {
            errorConsumer.onError(this, "insert " + pojo.getClass().getName(), e);
            return -1;
        }
    }

    /**
     * Gives the object the table's highest id plus one (at least 1) and inserts it; returns the new
     * id or -1.
     */
    public synchronized long insertWithNextPositiveId(Object pojo) {
        // synchronized so that two threads on this helper cannot read the same MAX(id) and insert
        // the same id.
        SQLiteDatabase db = getWritableDatabase();
        try {
            ModelClassDescription desc = describe(pojo.getClass());
            // IFNULL makes an empty table read as 0.
            long max = DatabaseUtils.longForQuery(db, "SELECT IFNULL(MAX(" + ID + "), 0) FROM " + desc.getTableName(), null);
            // Example: ids 3 and 7 give 8. An empty table, or a table with only negative ids,
            // gives 1, so a new row always gets a positive id.
            long id = Math.max(max, 0) + 1;
            Field f = idField(desc);
            // An id field that is not long or Long is treated as int, and the id is narrowed with
            // a plain cast, which wraps above Integer.MAX_VALUE.
            boolean isLong = f.getType() == long.class || f.getType() == Long.class;
            // through the object's own setter, which may hand the id on (Productorder to its lines)
            Method setter = findSetter(pojo.getClass(), f.getType());
            if (setter != null) {
                // The boxed type must match the setter's parameter: Long for long ids, Integer for
                // int ids.
                setter.invoke(pojo, isLong ? (Object) id : (Object) (int) id);
            } else if (isLong) {
                f.set(pojo, id);
            } else {
                f.set(pojo, (int) id);
            }
            // On success the caller gets the generated id, not SQLite's row id. The object keeps
            // that id even if the insert failed.
            return insert(db, pojo) == -1 ? -1 : id;
        } catch (Exception e) {
            errorConsumer.onError(this, "insert " + pojo.getClass().getName(), e);
            return -1;
        }
    }

    /** Writes all columns of the row with the object's id; returns the number of rows or -1. */
    public int update(Object pojo) {
        return update(getWritableDatabase(), pojo);
    }

    public int update(SQLiteDatabase db, Object pojo) {
        try {
            ModelClassDescription desc = describe(pojo.getClass());
            // Every column, id included, is written from the object. When no row has the id, the
            // result is 0 rather than an error.
            return db.update(desc.getTableName(), Utils.toContentValues(desc, pojo), ID + " = ?",
                    new String[]{String.valueOf(idField(desc).get(pojo))});
        } catch (Exception e) {
            errorConsumer.onError(this, "update " + pojo.getClass().getName(), e);
            return -1;
        }
    }

    /** Updates the row with the object's id, or inserts the object when there is none. */
    public void updateOrInsert(Object pojo) {
        // Only 0, meaning no row had the id, leads to an insert; an error result of -1 does not.
        if (update(pojo) == 0) {
            insert(pojo);
        }
    }

    public int delete(Object pojo) {
        return delete(getWritableDatabase(), pojo);
    }

    public int delete(SQLiteDatabase db, Object pojo) {
        try {
            ModelClassDescription desc = describe(pojo.getClass());
            // Deletes by the current value of the id field. An object whose id was never set is
            // matched by its default, for example 0.
            return db.delete(desc.getTableName(), ID + " = ?", new String[]{String.valueOf(idField(desc).get(pojo))});
        } catch (Exception e) {
            errorConsumer.onError(this, "delete " + pojo.getClass().getName(), e);
            return -1;
        }
    }

    public int delete(Class<?> modelClass, long id) {
        // Goes through DeleteStatement and execute, so errors are reported with the statement's
        // class name.
        return deleteByStatement(new DeleteStatement(modelClass, ID + " = ?", new String[]{"" + id}));
    }

    /** Deletes the objects in one transaction. */
    public void deleteList(List<?> pojos) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // A failing delete is reported and returns -1 but does not stop the loop. The
            // transaction still commits the deletes that succeeded.
            for (Object pojo : pojos) {
                delete(db, pojo);
            }
            db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; an exception
            // escaping the loop rolls everything back.
            db.endTransaction();
        }
    }

    public int deleteByStatement(DeleteStatement statement) {
        return deleteByStatement(getWritableDatabase(), statement);
    }

    public int deleteByStatement(SQLiteDatabase db, DeleteStatement statement) {
        return execute(db, statement);
    }

    public void deleteByStatements(List<? extends WriteStatement> statements) {
        // Runs through executeAll in one transaction. The list may hold any WriteStatement, not
        // only deletes.
        executeAll(statements);
    }

    public int updateByStatement(UpdateStatement statement) {
        return execute(getWritableDatabase(), statement);
    }

    public void updateByStatements(List<? extends WriteStatement> statements) {
        executeAll(statements);
    }

    private int execute(SQLiteDatabase db, WriteStatement statement) {
        try {
            // The statement builds and runs its own SQL against the model description. Its result
            // is passed through, and -1 is returned only on an exception.
            return statement.execute(db, modelDescription);
        } catch (Exception e) {
            errorConsumer.onError(this, statement.getClass().getSimpleName() + " " + statement.getModelClass().getName(), e);
            return -1;
        }
    }

    /** Runs the statements in one transaction. */
    private void executeAll(List<? extends WriteStatement> statements) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (WriteStatement statement : statements) {
                // A failing statement returns before setTransactionSuccessful, so endTransaction
                // in finally rolls back every statement already run.
                if (execute(db, statement) == -1) {
                    return;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
