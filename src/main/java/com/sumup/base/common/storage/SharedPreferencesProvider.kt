/*
 * Opens storage.fileName as private preferences on each call; Android caches the instance, so
 * repeated calls share one object.
 */
package com.sumup.base.common.storage

import android.content.Context
import android.content.SharedPreferences

internal class SharedPreferencesProvider(
    private val context: Context,
    private val storage: PreferenceStorageBuilder.SharedPreferenceStorage,
) : () -> SharedPreferences {

    override fun invoke(): SharedPreferences =
        context.getSharedPreferences(storage.fileName, Context.MODE_PRIVATE)
}
