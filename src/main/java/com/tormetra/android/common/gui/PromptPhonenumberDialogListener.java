/*
 * Callback that PromptPhonenumberOnClickListener invokes with the entered text once it passes
 * validation.
 */
package com.tormetra.android.common.gui;

public interface PromptPhonenumberDialogListener {
    void onPhonenumberOK(String phonenumber);
}
