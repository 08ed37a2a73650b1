/*
 * Reads the single stored sync state and shows its last error code to the user in an info dialog.
 * getState never returns null, so showStateDialog can read the code directly, and a missing row
 * counts as error-free.
 */
package com.tormetra.base;

import android.content.Context;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.synclog.SyncState;
import com.tormetra.android.synclog.SyncUtils;

/**
 * The state of the last sync run.
 */
public final class WibaseSyncUtils {

    private WibaseSyncUtils() {
    }

    /** The stored sync state (row 1); an empty state (error code 0) before the first run. */
    public static SyncState getState(Context context) {
        // The state always lives under id 1; no other row is read.
        SyncState state = SyncApp.getSqlHelper(context).select(SyncState.class, 1L);
        if (state == null) {
            state = new SyncState();
            state.setId(1L);
        }
        return state;
    }

    /** Shows whether the last sync ended with an error, and which. */
    public static void showStateDialog(Context context) {
        long errorcode = getState(context).getLasterrorcode();
        // Zero means no error, so a fresh empty state also reports success; any other code is
        // turned into text by SyncUtils.
        if (errorcode == 0) {
            Dialog.info(context, "Datenübertragung", "Die letzte Datenübertragung war fehlerfrei.");
        } else {
            Dialog.info(context, "Datenübertragung", SyncUtils.getErrorDescription(context, errorcode));
        }
    }
}
