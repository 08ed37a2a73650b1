/*
 * Abstract base that gives subclasses string access to the app's default shared preferences. It
 * looks them up through the application context, so no Activity is retained.
 */
package com.tormetra.android.pos.connect;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public abstract class SharedPreferencesHelper {

    private android.content.SharedPreferences sharedPreferences;

    public SharedPreferencesHelper(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    protected SharedPreferences.Editor getEditor() {
        return sharedPreferences.edit();
    }

    protected String getPreference(String key, String defaultValue){
        return sharedPreferences.getString(key, defaultValue);
    }

    protected boolean setPreference(String key, String value){
        // commit writes synchronously and returns whether storage succeeded.
        return getEditor().putString(key, value).commit();
    }

}
