/*
 * Thin wrapper around one SharedPreferences instance, obtained only through static factories that
 * pick the file name and access mode. Reads pass straight through with a default value. Every
 * commit method opens its own editor, writes one key and commits it synchronously. Factories
 * without a name use the fully qualified class name of the given context as the file name.
 */
package com.tormetra.android.common.content;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.Map;
import java.util.Set;

public final class SharedPreferencesWrapper {

    private SharedPreferences prefs;

    /**
     * Synchronized on the class, so concurrent factory calls run one at a time; each call still
     * returns a new wrapper.
     */
    public static synchronized SharedPreferencesWrapper create(Context context, String name, int mode) {
        return new SharedPreferencesWrapper(context.getSharedPreferences(name, mode));
    }

    public static synchronized SharedPreferencesWrapper create(Context context, int mode) {
        // Example: a context of class a.b.MainActivity gives a file named a.b.MainActivity, so
        // each activity class gets its own store.
        return new SharedPreferencesWrapper(context.getSharedPreferences(context.getClass().getName(), mode));
    }

    public static synchronized SharedPreferencesWrapper createPrivate(Context context, String name) {
        // MODE_PRIVATE limits the file to the calling app.
        return new SharedPreferencesWrapper(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public static synchronized SharedPreferencesWrapper createPrivate(Context context) {
        return new SharedPreferencesWrapper(context.getSharedPreferences(context.getClass().getName(), Context.MODE_PRIVATE));
    }

    // Prevent from creation with new()
    private SharedPreferencesWrapper() {
    }

    // Prevent from creation with new()
    private SharedPreferencesWrapper(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * This method masks SharedPreferences.getString()
     */
    public String getString(String key, String defValue) throws ClassCastException {
        // SharedPreferences throws ClassCastException if the key holds a value of another type,
        // and returns defValue when the key is absent.
        return prefs.getString(key, defValue);
    }

    /**
     * This method masks SharedPreferences.getAll()
     */
    public Map<String,?> getAll() throws NullPointerException {
        return prefs.getAll();
    }

    /**
     * This method masks SharedPreferences.getBoolean()
     */
    public boolean getBoolean(String key, boolean defValue) throws ClassCastException {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * This method masks SharedPreferences.getFloat()
     */
    public float getFloat(String key, float defValue) throws ClassCastException {
        return prefs.getFloat(key, defValue);
    }

    /**
     * This method masks SharedPreferences.getInt()
     */
    public int getInt(String key, int defValue) throws ClassCastException {
        return prefs.getInt(key, defValue);
    }

    /**
     * This method masks SharedPreferences.getLong()
     */
    public long getLong(Context context, String key, long defValue) throws ClassCastException {
        return prefs.getLong(key, defValue);
    }

    /**
     * This method masks SharedPreferences.getStringSet()
     */
    public Set<String> getStringSet(Context context, String key, Set<String> defValues) throws ClassCastException {
        // The returned set may be the instance held by SharedPreferences, so callers must not
        // modify it.
        return prefs.getStringSet(key, defValues);
    }



    public void commitString(String key, String value) throws ClassCastException {
        // A fresh editor per call means each commit writes exactly one key, so several values need
        // several commits.
        Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit writes to storage on the calling thread before returning; its success flag is not
        // passed to the caller.
        editor.commit();
    }

    public void commitBoolean(String key, boolean value) throws ClassCastException {
        Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void commitFloat(String key, float value) throws ClassCastException {
        Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public void commitInt(String key, int value) throws ClassCastException {
        Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public void commitLong(String key, long value) throws ClassCastException {
        Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * This method masks Editor.putStringSet()
     */
    public void commitStringSet(String key, Set<String> value) throws ClassCastException {
        Editor editor = prefs.edit();
        editor.putStringSet(key, value);
        editor.commit();
    }

}
