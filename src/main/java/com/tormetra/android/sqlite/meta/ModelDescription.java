/*
 * Maps each model class of a database to its ModelClassDescription. All descriptions are built
 * once in the constructor, in the order the classes are given.
 */
package com.tormetra.android.sqlite.meta;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The tables of all model classes of a database.
 */
public class ModelDescription {

    private final Map<Class<?>, ModelClassDescription> classDescriptions = new LinkedHashMap<>();

    public ModelDescription(Collection<Class<?>> modelClasses) {
        for (Class<?> c : modelClasses) {
            // A class given twice is described again and replaces the first entry, which keeps its
            // first position in the map.
            classDescriptions.put(c, new ModelClassDescription(c));
        }
    }

    /** Description of a model class; null when the class is no model class of this database. */
    public ModelClassDescription getClassDescription(Class<?> modelClass) {
        return classDescriptions.get(modelClass);
    }

    public Collection<ModelClassDescription> getClassDescriptions() {
        return classDescriptions.values();
    }
}
