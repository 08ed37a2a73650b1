/*
 * Reflective mapping between model objects and SQLite rows. createModelInsertParams and
 * toContentValues walk the columns of a ModelClassDescription, read each field and hand the value
 * to put, which picks the storage form by runtime type. toObject goes the other way. It builds an
 * instance through the no-argument constructor and fills the fields whose names match the cursor's
 * columns. The encodings of booleans, dates, BigDecimal and enums in put mirror their decodings in
 * toObject, so changing one means changing the other.
 */
package com.tormetra.android.sqlite;

import android.content.ContentValues;
import android.database.Cursor;

import com.tormetra.android.sqlite.meta.CreationFailedException;
import com.tormetra.android.sqlite.meta.ModelClassDescription;
import com.tormetra.android.sqlite.meta.ModelDescription;
import com.tormetra.android.sqlite.params.ModelInsertParams;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * Turns model objects into column values and cursor rows back into model objects.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Throws instead of returning null, so both an unknown class and an unreadable field reach the
     * caller as CreationFailedException.
     */
    public static ModelInsertParams createModelInsertParams(ModelDescription modelDescription, Object pojo) throws CreationFailedException {
        ModelClassDescription desc = modelDescription.getClassDescription(pojo.getClass());
        if (desc == null) {
            throw new CreationFailedException("no model class: " + pojo.getClass().getName(), null);
        }
        try {
            return new ModelInsertParams(desc.getTableName(), null, toContentValues(desc, pojo));
        } catch (IllegalAccessException e) {
            throw new CreationFailedException(pojo.getClass().getName(), e);
        }
    }

    static ContentValues toContentValues(ModelClassDescription desc, Object pojo) throws IllegalAccessException {
        ContentValues cv = new ContentValues();
        for (Map.Entry<String, Field> e : desc.getColumns().entrySet()) {
            // Field.get boxes primitives, so put always receives Long, Boolean and the like, never
            // a primitive.
            put(cv, e.getKey(), e.getValue().get(pojo));
        }
        return cv;
    }

    /** Puts a value as SQLite stores it: booleans as 0/1, dates as milliseconds, enums by name. */
    public static void put(ContentValues cv, String column, Object value) {
        if (value == null) {
            cv.putNull(column);
        } else if (value instanceof Boolean) {
            // Example: true is stored as 1 and false as 0. toObject reads any non-zero number back
            // as true.
            cv.put(column, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Long || value instanceof Integer || value instanceof Short) {
            cv.put(column, ((Number) value).longValue());
        } else if (value instanceof Double || value instanceof Float) {
            cv.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Date) {
            // Stored as epoch milliseconds and read back with new Date(long).
            cv.put(column, ((Date) value).getTime());
        } else if (value instanceof BigDecimal) {
            // toPlainString avoids exponent notation, so 1E+3 is written as "1000". new
            // BigDecimal(String) parses the text back.
            cv.put(column, ((BigDecimal) value).toPlainString());
        } else if (value instanceof Enum) {
            // Stored by name, not ordinal. Reordering constants keeps old rows readable, but
            // renaming one makes Enum.valueOf throw when such a row is read.
            cv.put(column, ((Enum<?>) value).name());
        } else if (value instanceof byte[]) {
            cv.put(column, (byte[]) value);
        } else {
            // Any other type is stored as its toString text. toObject reads back only the types it
            // lists, so a field of another type keeps its constructor value after reading.
            cv.put(column, value.toString());
        }
    }

    /** Creates an object of the model class from the current row; columns without a field are skipped. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T toObject(Cursor cursor, ModelClassDescription desc) throws ReflectiveOperationException {
        // The model class needs a no-argument constructor; setAccessible lets it be private.
        java.lang.reflect.Constructor<?> constructor = desc.getModelClass().getDeclaredConstructor();
        constructor.setAccessible(true);
        Object pojo = constructor.newInstance();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            // Columns with no matching field, such as extra columns of a raw select, are ignored.
            // Fields with no matching column keep their constructor values.
            Field field = desc.getField(cursor.getColumnName(i));
            if (field == null) {
                continue;
            }
            Class<?> t = field.getType();
            // SQL NULL leaves primitive fields at their default, because null cannot be set on
            // them; object fields are set to null.
            if (cursor.isNull(i)) {
                if (!t.isPrimitive()) {
                    field.set(pojo, null);
                }
            } else if (t == long.class || t == Long.class) {
                field.set(pojo, cursor.getLong(i));
            } else if (t == int.class || t == Integer.class) {
                field.set(pojo, cursor.getInt(i));
            } else if (t == short.class || t == Short.class) {
                field.set(pojo, cursor.getShort(i));
            } else if (t == boolean.class || t == Boolean.class) {
                // Any non-zero integer counts as true.
                field.set(pojo, cursor.getLong(i) != 0);
            } else if (t == double.class || t == Double.class) {
                field.set(pojo, cursor.getDouble(i));
            } else if (t == float.class || t == Float.class) {
                field.set(pojo, cursor.getFloat(i));
            } else if (t == String.class) {
                field.set(pojo, cursor.getString(i));
            } else if (t == BigDecimal.class) {
                // Expects the text that put wrote. Non-numeric text throws NumberFormatException,
                // which propagates to the caller.
                field.set(pojo, new BigDecimal(cursor.getString(i)));
            } else if (t == Date.class) {
                field.set(pojo, new Date(cursor.getLong(i)));
            } else if (t.isEnum()) {
                // A name that matches no constant throws IllegalArgumentException.
                field.set(pojo, Enum.valueOf((Class<Enum>) t, cursor.getString(i)));
            } else if (t == byte[].class) {
                field.set(pojo, cursor.getBlob(i));
            }
        }
        // Unchecked cast: the caller must ask for the T that matches the description's model
        // class.
        return (T) pojo;
    }
}
