/*
 * Describes which fields of other classes hold a model class's ids, one TypeFieldsDefinition per
 * referring class, so an id change can be carried into those rows.
 */
package com.tormetra.android.synclog;

import java.util.ArrayList;
import java.util.List;

/**
 * A model class and the fields of other classes that refer to its ids, so that a changed id can be
 * changed in the referring rows too.
 */
public class TypeDefinition {

    private final Class<?> type;
    /**
     * The getter returns this list itself, so changes made through it change this definition.
     * Entries keep their adding order, duplicates included.
     */
    private final List<TypeFieldsDefinition> referencedByTypeFields = new ArrayList<>();

    public TypeDefinition(Class<?> type) {
        this.type = type;
    }

    public void addReferencedByTypeFields(TypeFieldsDefinition typeFields) {
        referencedByTypeFields.add(typeFields);
    }

    public Class<?> getType() {
        return type;
    }

    public List<TypeFieldsDefinition> getReferencedByTypeFields() {
        return referencedByTypeFields;
    }
}
