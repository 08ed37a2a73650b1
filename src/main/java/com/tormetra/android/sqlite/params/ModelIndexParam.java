/*
 * Immutable pair of a model class and the column names an index is to cover; the array is kept as
 * passed, not copied.
 */
package com.tormetra.android.sqlite.params;

/**
 * An index over the given columns of the table of a model class.
 */
public class ModelIndexParam {

    private final Class<?> modelClass;
    private final String[] columns;

    public ModelIndexParam(Class<?> modelClass, String[] columns) {
        this.modelClass = modelClass;
        this.columns = columns;
    }

    public Class<?> getModelClass() {
        return modelClass;
    }

    public String[] getColumns() {
        return columns;
    }
}
