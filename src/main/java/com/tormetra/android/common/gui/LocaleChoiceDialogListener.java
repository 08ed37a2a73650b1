/*
 * Callback that receives the chosen locale as a String.
 */
package com.tormetra.android.common.gui;

public interface LocaleChoiceDialogListener {
    void onChoice(String locale);
}
