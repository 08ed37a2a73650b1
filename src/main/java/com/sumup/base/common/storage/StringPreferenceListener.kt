/*
 * Listener that collectStringPreferences registers to push a nullable String preference's new
 * value into its producer channel.
 */
package com.sumup.base.common.storage

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

internal class StringPreferenceListener(
    private val key: String,
    private val scope: ProducerScope<String?>,
    private val storage: PreferenceStorageBuilder.SharedPreferenceStorage,
    private val prefKey: String,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        // A null key, which newer Android versions pass on clear(), never matches, so clearing
        // emits nothing.
        if (key == this.key) {
            // The value is read by prefKey and may be null; trySend drops it without suspending if
            // the channel refuses it.
            scope.trySend(storage.getString(prefKey))
        }
    }
}
