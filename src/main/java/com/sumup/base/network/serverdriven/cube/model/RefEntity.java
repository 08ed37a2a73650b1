/*
 * Gives server-referenced entities a nullable string reference. Its static lookup returns the
 * first list entry whose reference equals the given one. It returns null when the list or the
 * reference is null, or when nothing matches.
 */
package com.sumup.base.network.serverdriven.cube.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

/**
 * Base for entities the server identifies by a string reference.
 */
public class RefEntity implements Serializable {
    protected String mRef;

    @Nullable
    public static <T extends RefEntity> T getEntity(final List<T> entityList, final String ref) {
        if (entityList != null && ref != null) {
            for (final T entity : entityList) {
                // This calls equals on each entity's own reference, so an entity with a null
                // reference throws before any later entry is checked.
                if (entity.getRef()
                          .equals(ref)) {
                    return entity;
                }
            }
        }
        return null;
    }

    @Nullable
    public String getRef() {
        return mRef;
    }

    public void setRef(@Nullable final String ref) {
        mRef = ref;
    }

    @Override
    @NonNull
    public String toString() {
        // Labelled "BaseEntity" rather than the class name.
        return "BaseEntity{" +
                "ref=" + mRef +
                '}';
    }
}
