/*
 * Records one validation result tied to a field by its reference string, with a message and an
 * optional Notification. It is a mutable bean whose fields all start null until set, and toString
 * embeds the notification's own toString output.
 */
package com.sumup.base.network.serverdriven.cube.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public class FieldValidation implements Serializable {
    private String mFieldRef;
    private String mMessage;
    private Notification mNotification;

    @Nullable
    public String getFieldRef() {
        return mFieldRef;
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @Nullable
    public Notification getNotification() {
        return mNotification;
    }

    public void setFieldRef(final String fieldRef) {
        mFieldRef = fieldRef;
    }

    public void setMessage(final String message) {
        mMessage = message;
    }

    public void setNotification(final Notification notification) {
        mNotification = notification;
    }

    @Override
    @NonNull
    public String toString() {
        // Null fields print as the text null, e.g. fieldRef='null', and a null notification prints
        // as notification=null.
        final StringBuffer buffer = new StringBuffer("FieldValidation{fieldRef='");
        buffer.append(mFieldRef)
              .append('\'');
        buffer.append(", notification=");
        buffer.append(mNotification);
        buffer.append(", message='")
              .append(mMessage)
              .append('\'')
              .append('}');
        return buffer.toString();
    }
}
