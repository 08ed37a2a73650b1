/*
 * Shows a one-button message dialog from a context that can host an AlertDialog.
 */
package com.sumup.base.common.util;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

/**
 * View helpers of the SDK's screens.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Shows {@code message} in a dialog (with {@code title} when given); its OK button runs
     * {@code onConfirm} when given.
     */
    public static void showMessage(Context context, String message, @Nullable String title,
            @Nullable Runnable onConfirm) {
        // A null title leaves the dialog untitled; the OK button dismisses the dialog whether or
        // not onConfirm is given, and dismissing with back does not run onConfirm.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (onConfirm != null) {
                        onConfirm.run();
                    }
                })
                .show();
    }
}
