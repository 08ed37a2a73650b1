/*
 * Base for factories that produce the INfcChecker NfcStatus consults.
 */
package com.tormetra.android.nfc;

public abstract class NfcCheckerFactory {

    public abstract INfcChecker createNfcChecker();

}
