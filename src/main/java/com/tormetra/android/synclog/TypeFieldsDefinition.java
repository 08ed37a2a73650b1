/*
 * Names, for one referring class, the fields that hold ids of the class a TypeDefinition
 * describes; names are collected one at a time.
 */
package com.tormetra.android.synclog;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields of a model class that hold the id of another model class.
 */
public class TypeFieldsDefinition {

    private final Class<?> type;
    /**
     * Names keep their adding order, duplicates included, and the getter hands out this list
     * itself.
     */
    private final List<String> fieldNames = new ArrayList<>();

    public TypeFieldsDefinition(Class<?> type) {
        this.type = type;
    }

    public void addFieldName(String fieldName) {
        fieldNames.add(fieldName);
    }

    public Class<?> getType() {
        return type;
    }

    public List<String> getFieldNames() {
        return fieldNames;
    }
}
