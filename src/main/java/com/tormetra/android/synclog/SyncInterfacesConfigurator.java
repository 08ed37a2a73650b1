/*
 * Returning 2 or more makes SyncService request id ranges per save type.
 */
package com.tormetra.android.synclog;

import android.content.Context;

/**
 * Versions of the sync server interfaces the app uses.
 */
public interface SyncInterfacesConfigurator {

    int getIdrangeInterfaceVersion(Context context);
}
