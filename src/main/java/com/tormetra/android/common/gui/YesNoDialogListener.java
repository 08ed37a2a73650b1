/*
 * Callback with separate methods for the yes and the no answer.
 */
package com.tormetra.android.common.gui;

public interface YesNoDialogListener {
    void onYes();
    void onNo();
}
