/*
 * Creates preference stores named by file name over a held Context. Each store fetches its
 * SharedPreferences through a provider on every access and reads or writes single keys.
 */
package com.sumup.base.common.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** Opens a {@link PreferenceStorage} over the app's private shared preferences file of a given name. */
public class PreferenceStorageBuilder {

    private final Context mContext;

    public PreferenceStorageBuilder(Context context) {
        mContext = context;
    }

    public SharedPreferenceStorage build(String fileName) {
        return new SharedPreferenceStorage(mContext, fileName);
    }

    public static class SharedPreferenceStorage implements PreferenceStorage {

        private final String mFileName;
        private final SharedPreferencesProvider mPreferences;

        /**
         * The store passes itself to the provider, so the provider is created together with the
         * store.
         */
        SharedPreferenceStorage(Context context, String fileName) {
            mFileName = fileName;
            mPreferences = new SharedPreferencesProvider(context, this);
        }

        public String getFileName() {
            return mFileName;
        }

        @Override
        public String getString(String key) {
            // An absent key yields null, since no default is supplied.
            return preferences().getString(key, null);
        }

        @Override
        public int getInt(String key, int defaultValue) {
            return preferences().getInt(key, defaultValue);
        }

        @Override
        public long getLong(String key, long defaultValue) {
            return preferences().getLong(key, defaultValue);
        }

        @Override
        public void put(String key, String value) {
            // apply makes the value readable at once and writes it to disk in the background.
            preferences().edit().putString(key, value).apply();
        }

        /**
         * Goes through the provider each time instead of holding the preferences in a field.
         */
        private SharedPreferences preferences() {
            return mPreferences.invoke();
        }
    }
}
