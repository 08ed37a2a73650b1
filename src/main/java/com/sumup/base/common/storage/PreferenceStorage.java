/*
 * Declares string, int and long reads and string writes by key.
 */
package com.sumup.base.common.storage;

/** A named store of preferences; a value that was never stored reads as null or the given default. */
public interface PreferenceStorage {

    String getString(String key);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    void put(String key, String value);
}
