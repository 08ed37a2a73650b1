/*
 * Generic callback receiving the selected object of type T.
 */
package com.tormetra.android.common.gui;

public interface SingleObjectChoiceDialogListener<T> {
    void onChoice(T object);
}
