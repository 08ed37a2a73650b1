/*
 * NFC checker that reports NFC as unused for every context, logging a debug line on each query.
 */
package com.tormetra.android.pos.nfc;

import android.content.Context;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.nfc.INfcChecker;

public class WicashNfcChecker implements INfcChecker {

    private final static String LOGTAG = WicashNfcChecker.class.getCanonicalName();

    @Override
    public boolean isNfcUsed(Context context) {
        WiLog.d(LOGTAG, "NFC is not used");
        return false;
    }
}
