/*
 * Static access to wibase sync settings.
 */
package com.tormetra.base;

import android.content.Context;

import com.tormetra.android.core.wibase.R;

/**
 * Settings of the wibase sync that apps read through the database controller.
 */
public final class Settings {

    private Settings() {
    }

    /**
     * Milliseconds until the next sync of the POS: the app's configured sync interval
     * (sync_serviceIntervalInMillis).
     */
    public static long getSyncTimeWiposFromSetting(WibaseDatabaseController databaseController, Context context) {
        // Read from an integer resource each call, so the interval is fixed per build or resource
        // configuration.
        return context.getResources().getInteger(R.integer.sync_serviceIntervalInMillis);
    }
}
