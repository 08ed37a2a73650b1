/*
 * Callback for the licence prompt: it receives either the trimmed customer and licence texts or a
 * cancel.
 */
package com.tormetra.android.licence.gui;

public interface PromptLicenceListener {
    void onOK(String customer, String licence);
    void onCancel();
}
