/*
 * Callback receiving the picked number on confirm, or the previous number on abort.
 */
package com.tormetra.android.common.gui;

public interface NumberPickerDialogListener {
    void onOk(int number);
    void onAbort(int formerNumber);
}
