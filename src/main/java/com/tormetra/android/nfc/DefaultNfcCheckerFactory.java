/*
 * Factory that returns a new DefaultNfcChecker on each call.
 */
package com.tormetra.android.nfc;

public class DefaultNfcCheckerFactory extends NfcCheckerFactory {

    @Override
    public INfcChecker createNfcChecker() {
        return new DefaultNfcChecker();
    }

}
