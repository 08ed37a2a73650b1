/*
 * Adds a default show method to IError that builds the info dialog from the implementor's getTitle
 * and getMessage.
 */
package com.tormetra.android.pos.error;

import android.content.Context;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.common.gui.InfoDialogListener;

/**
 * An error that a view model posts and a screen shows as an info dialog with its title and message.
 */
public interface IShowableError extends IError {

    /**
     * Shows the error as an info dialog; the listener, which may be null, runs when it is confirmed.
     */
    default void show(Context context, InfoDialogListener listener) {
        // Title and message are resolved with the same context that shows the dialog.
        Dialog.info(context, getTitle(context), getMessage(context), listener);
    }
}
