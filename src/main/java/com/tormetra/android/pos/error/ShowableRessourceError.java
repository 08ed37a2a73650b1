/*
 * Error built from resource ids; title and message are looked up with the context each time they
 * are asked for.
 */
package com.tormetra.android.pos.error;

import android.content.Context;

/**
 * Error given by string resources: one title and message lines, joined by line breaks.
 */
public class ShowableRessourceError implements IShowableError {

    private final int titleResourceId;
    private final int[] messageResourceIds;

    public ShowableRessourceError(int titleResourceId, int... messageResourceIds) {
        this.titleResourceId = titleResourceId;
        this.messageResourceIds = messageResourceIds;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(titleResourceId);
    }

    @Override
    public String getMessage(Context context) {
        StringBuilder message = new StringBuilder();
        for (int id : messageResourceIds) {
            // A separator goes before a line only when something has already been written. So ids
            // A and B give "A" + separator + "B", no ids give "", and an empty first string leaves
            // the next line without a leading separator.
            if (message.length() > 0) {
                message.append(System.getProperty("line.separator"));
            }
            message.append(context.getString(id));
        }
        return message.toString();
    }
}
