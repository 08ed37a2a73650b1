/*
 * Defines typed preference access in terms of a SharedPreferences file that subclasses provide.
 */
package com.tormetra.android.pos.repository;

import android.content.SharedPreferences;

/**
 * Typed reads and writes of one preferences file that a subclass hands in. A key that is not set
 * reads as the given default; each write is committed at once and tells whether it was stored.
 * Int values are kept as long.
 */
abstract class PreferencesRepositoryBase {

    /**
     * Called on every read and write, so a subclass can return a cached instance or look it up
     * each time.
     */
    abstract SharedPreferences getPreferences();

    protected String getPreference(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    /**
     * getLong throws ClassCastException if the key holds a value of another type, such as an int.
     */
    protected long getPreference(String key, long defaultValue) {
        return getPreferences().getLong(key, defaultValue);
    }

    protected boolean getPreference(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    /**
     * commit() writes to disk synchronously before returning, so this blocks the calling thread;
     * false means the write failed.
     */
    protected boolean setPreference(String key, String value) {
        return getPreferences().edit().putString(key, value).commit();
    }

    protected boolean setPreference(String key, long value) {
        return getPreferences().edit().putLong(key, value).commit();
    }

    protected boolean setPreference(String key, boolean value) {
        return getPreferences().edit().putBoolean(key, value).commit();
    }
}
