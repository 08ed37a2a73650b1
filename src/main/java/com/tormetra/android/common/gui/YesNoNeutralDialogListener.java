/*
 * Adds a third, neutral answer to the yes/no callback.
 */
package com.tormetra.android.common.gui;

public interface YesNoNeutralDialogListener extends YesNoDialogListener {
    public void onNeutral();
}
