/*
 * INfcChecker that reports NFC as in use for every context.
 */
package com.tormetra.android.nfc;

import android.content.Context;

public class DefaultNfcChecker implements INfcChecker {

    @Override
    public boolean isNfcUsed(Context context) {
        return true;
    }

}
