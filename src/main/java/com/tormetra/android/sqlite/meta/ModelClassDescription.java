/*
 * Builds the table layout of one model class by reflection. The constructor walks the class chain
 * from the topmost class down, keeps each storable field once per case-insensitive name and opens
 * it for reflective access. sqlType decides whether a field type is stored and under which SQLite
 * type. getField finds a column's field by name the way SQLite compares names.
 */
package com.tormetra.android.sqlite.meta;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Table of one model class: the lower-case simple class name, and one column for each non-static,
 * non-transient field of the class and its superclasses whose type SQLite can hold (numbers,
 * booleans, strings, byte arrays, BigDecimal, Date, enums). The column is named like the field.
 */
public class ModelClassDescription {

    private final Class<?> modelClass;
    private final String tableName;
    private final Map<String, Field> columns = new LinkedHashMap<>();

    public ModelClassDescription(Class<?> modelClass) {
        this.modelClass = modelClass;
        // Locale.ROOT keeps the lower-casing independent of the device language, so
        // TimerecordMobile always gives timerecordmobile.
        this.tableName = modelClass.getSimpleName().toLowerCase(Locale.ROOT);
        // Holds lower-cased field names, so a field whose name matches an earlier one apart from
        // case is skipped.
        Set<String> seen = new HashSet<>();
        List<Class<?>> hierarchy = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != Object.class; c = c.getSuperclass()) {
            hierarchy.add(c);
        }
        // Reversed so that superclass fields come first: for Sub extends Base the order becomes
        // Base, Sub, and a Base field wins a case clash with a Sub field.
        Collections.reverse(hierarchy);
        for (Class<?> c : hierarchy) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic() || sqlType(field.getType()) == null) {
                    continue;
                }
                String key = field.getName().toLowerCase(Locale.ROOT);
                if (seen.add(key)) {
                    // Private fields must be made accessible before their values can be read or
                    // set by reflection.
                    field.setAccessible(true);
                    // The key keeps the field's own spelling; only the duplicate check ignores
                    // case.
                    columns.put(field.getName(), field);
                }
            }
        }
    }

    /** SQLite column type for a field type, or null when the type is not stored. */
    public static String sqlType(Class<?> t) {
        // Date is stored as INTEGER, and BigDecimal and enums as TEXT.
        if (t == long.class || t == Long.class || t == int.class || t == Integer.class || t == short.class
                || t == Short.class || t == boolean.class || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        }
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
            return "REAL";
        }
        if (t == String.class || t == BigDecimal.class || t.isEnum()) {
            return "TEXT";
        }
        if (t == byte[].class) {
            return "BLOB";
        }
        // Every other type gets no column, e.g. char, byte, a List or another model class.
        return null;
    }

    public Class<?> getModelClass() {
        return modelClass;
    }

    public String getTableName() {
        return tableName;
    }

    /** Column name to field, in declaration order, superclass fields first. */
    public Map<String, Field> getColumns() {
        return columns;
    }

    /** The field of a column, the name compared without case as SQLite does. */
    public Field getField(String column) {
        // Exact match first; the linear scan runs only on a miss. For example, getField("ID")
        // finds the field of column id. Returns null when no column matches in any case.
        Field f = columns.get(column);
        if (f == null) {
            for (Map.Entry<String, Field> e : columns.entrySet()) {
                if (e.getKey().equalsIgnoreCase(column)) {
                    return e.getValue();
                }
            }
        }
        return f;
    }
}
