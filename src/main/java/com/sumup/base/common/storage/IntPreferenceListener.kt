/*
 * Listener that collectIntPreferences registers to push an Int preference's new value into its
 * producer channel.
 */
package com.sumup.base.common.storage

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

internal class IntPreferenceListener(
    private val key: String,
    private val scope: ProducerScope<Int>,
    private val storage: PreferenceStorageBuilder.SharedPreferenceStorage,
    private val prefKey: String,
    private val defaultValue: Int,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        // A null key, which newer Android versions pass on clear(), never matches, so clearing
        // emits nothing.
        if (key == this.key) {
            // The value is read by prefKey, falling back to defaultValue, and trySend drops it
            // without suspending if the channel refuses it.
            scope.trySend(storage.getInt(prefKey, defaultValue))
        }
    }
}
