/*
 * Callbacks that deliver tag ids and decide how a launch-time NFC intent is handled.
 */
package com.tormetra.android.nfc;

public interface INfcListener {

    void activationCancelled();
    void tagIdRead(byte[] id);
    boolean finishActivityWhenNfcIntentOnCreate();
    boolean processNfcIntentsOnCreate();

}
