/*
 * Decides, for a given context, whether NFC features should be used.
 */
package com.tormetra.android.nfc;

import android.content.Context;

public interface INfcChecker {

    boolean isNfcUsed(Context context);

}
