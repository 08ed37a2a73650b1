/*
 * Error whose title is a string resource looked up on each call and whose message is returned
 * exactly as passed, ignoring the context; a null message is passed on as null.
 */
package com.tormetra.android.pos.error;

import android.content.Context;

/**
 * Error with a title resource and a message text that is already known, such as a server's answer.
 */
public class ShowableMessageError implements IShowableError {

    private final int titleResourceId;
    private final String message;

    public ShowableMessageError(int titleResourceId, String message) {
        this.titleResourceId = titleResourceId;
        this.message = message;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(titleResourceId);
    }

    @Override
    public String getMessage(Context context) {
        return message;
    }
}
