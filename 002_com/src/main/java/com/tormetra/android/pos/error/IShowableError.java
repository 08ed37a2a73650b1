package com.tormetra.android.pos.error;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * An error that can show itself: a dialog with its title and message and an OK button, which calls
 * onOk when one is given.
 */
public interface IShowableError extends IError {

    default void show(Activity activity, DialogInterface.OnClickListener onOk) {
        new AlertDialog.Builder(activity)
                .setTitle(getTitle(activity))
                .setMessage(getMessage(activity))
                .setPositiveButton(android.R.string.ok, onOk)
                .show();
    }
}
