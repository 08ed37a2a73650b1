/*
 * Holds a title and message pair as a mutable bean, with a shared EMPTY instance whose two values
 * are empty strings instead of nulls.
 */
package com.sumup.base.network.serverdriven.cube.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public class Notification implements Serializable {
    /**
     * One shared instance; because the setters are public, changing it through setTitle or
     * setMessage changes it for every holder of EMPTY.
     */
    public static final Notification EMPTY = new Notification("", "");
    private String mMessage;
    private String mTitle;

    /**
     * Leaves both values null, so unlike EMPTY its getters return null until set.
     */
    public Notification() {
    }

    public Notification(final String title, final String message) {
        mTitle = title;
        mMessage = message;
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setMessage(final String message) {
        mMessage = message;
    }

    public void setTitle(final String title) {
        mTitle = title;
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuffer buffer = new StringBuffer("Notification{message='");
        buffer.append(mMessage)
              .append('\'');
        buffer.append(", title='")
              .append(mTitle)
              .append('\'')
              .append('}');
        return buffer.toString();
    }
}
