package com.sumup.base.common.storage

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Emits the current value, then every change of the key until the channel is closed.
internal suspend fun ProducerScope<String?>.collectStringPreferences(
    preferences: SharedPreferences,
    key: String,
    storage: PreferenceStorageBuilder.SharedPreferenceStorage,
    prefKey: String,
) {
    // The listener is built before the first read so it can be registered ahead of it.
    val listener = StringPreferenceListener(key, this, storage, prefKey)
    preferences.registerOnSharedPreferenceChangeListener(listener)
    // Registering first means a write between registering and reading still gets emitted.
    trySend(storage.getString(prefKey))
    // Unregisters when the channel closes.
    awaitClose(StringPreferenceUnregister(preferences, listener))
}
