/*
 * Pairs a class name with the objects decoded for it; SyncService fills one of these per type of a
 * select answer.
 */
package com.tormetra.android.synclog;

import java.util.List;

/**
 * The objects of one model type (full class name) that a sync select returned.
 */
public class SelectResult {

    private String type;
    private List<?> objects;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** The objects, typed as the caller reads them (all of the class named by type). */
    @SuppressWarnings("unchecked")
    public <T> List<T> getObjects() {
        // Unchecked cast: a wrong T fails only with a ClassCastException when an element is used.
        return (List<T>) objects;
    }

    public void setObjects(List<?> objects) {
        this.objects = objects;
    }
}
