package com.tormetra.android.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Package and resource lookups on a context.
 */
public class ContextUtils {

    /** The app's package info, or null when the package manager does not know it. */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The app's version code, 0 when unknown. */
    public static int getVersion(Context context) {
        PackageInfo pi = getPackageInfo(context);
        return pi == null ? 0 : pi.versionCode;
    }

    /** The app's version name, null when unknown. */
    public static String getVersionName(Context context) {
        PackageInfo pi = getPackageInfo(context);
        return pi == null ? null : pi.versionName;
    }

    /** The string resource of the app with that name, null when there is none. */
    public static String getStringResourceByName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
