/*
 * Exposes one SharedPreferences key as a Flow: each collector gets the current value at once, then
 * a freshly read value on every change to that key.
 */
package com.sumup.base.common.storage

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

private inline fun <reified T> SharedPreferences.asFlow(key: String, crossinline getMethod: () -> T): Flow<T> =
    callbackFlow {
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { _, prefKey ->
                if (prefKey == key) {
                    trySend(getMethod())
                }
            }

        registerOnSharedPreferenceChangeListener(listener)
        // Sent after registering, so a change made in between still reaches the collector.
        trySend(getMethod())

        awaitClose {
            unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
