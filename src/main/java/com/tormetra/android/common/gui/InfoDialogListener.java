/*
 * Callback with a single no-argument method for confirming an information dialog.
 */
package com.tormetra.android.common.gui;

public interface InfoDialogListener {
    void onOk();
}
