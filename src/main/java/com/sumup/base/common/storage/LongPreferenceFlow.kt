package com.sumup.base.common.storage

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Emits the current value, then every change of the key until the channel is closed.
internal suspend fun ProducerScope<Long>.collectLongPreferences(
    preferences: SharedPreferences,
    key: String,
    storage: PreferenceStorageBuilder.SharedPreferenceStorage,
    prefKey: String,
    defaultValue: Long,
) {
    // The listener is built before the first read so it can be registered ahead of it.
    val listener = LongPreferenceListener(key, this, storage, prefKey, defaultValue)
    preferences.registerOnSharedPreferenceChangeListener(listener)
    // Registering before reading means a write landing between the two still gets emitted.
    trySend(storage.getLong(prefKey, defaultValue))
    // Suspends until the channel closes, then unregisters so the listener does not outlive the
    // flow.
    awaitClose(LongPreferenceUnregister(preferences, listener))
}
