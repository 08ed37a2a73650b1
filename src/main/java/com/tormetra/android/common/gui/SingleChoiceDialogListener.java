/*
 * Callback receiving the selected choice as a CharSequence.
 */
package com.tormetra.android.common.gui;

public interface SingleChoiceDialogListener {
    void onChoice(CharSequence choice);
}
