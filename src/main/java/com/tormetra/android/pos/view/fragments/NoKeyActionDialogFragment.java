/*
 * Builds the standard fragment dialog and installs a key listener that swallows the back key, so
 * only the dialog's own controls close it.
 */
package com.tormetra.android.pos.view.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog that the back key does not close: it has to be finished through its own buttons.
 */
public class NoKeyActionDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Returning true consumes both the down and up events of BACK; other keys return false and
        // keep their default handling.
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        return dialog;
    }
}
