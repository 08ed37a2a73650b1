/*
 * Cleanup that awaitClose runs once the Int channel closes or is cancelled, removing the listener
 * so no further values are sent.
 */
package com.sumup.base.common.storage

import android.content.SharedPreferences

internal class IntPreferenceUnregister(
    private val preferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener,
) : () -> Unit {
    override fun invoke() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
