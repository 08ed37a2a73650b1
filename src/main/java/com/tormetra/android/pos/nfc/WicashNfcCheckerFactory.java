/*
 * Factory that hands out a new WicashNfcChecker on each createNfcChecker call.
 */
package com.tormetra.android.pos.nfc;

import com.tormetra.android.nfc.INfcChecker;
import com.tormetra.android.nfc.NfcCheckerFactory;

public class WicashNfcCheckerFactory extends NfcCheckerFactory {

    @Override
    public INfcChecker createNfcChecker() {
        return new WicashNfcChecker();
    }
}
