package com.tormetra.android.common.util;

import android.content.Context;
import android.provider.Settings;

/**
 * Reads device settings.
 */
public class SettingUtils {

    /** Whether the device takes its time from the network. */
    public static boolean isAutoTimeEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
    }

    /** Whether the device takes its time zone from the network. */
    public static boolean isAutoTimezoneEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME_ZONE, 0) == 1;
    }
}
