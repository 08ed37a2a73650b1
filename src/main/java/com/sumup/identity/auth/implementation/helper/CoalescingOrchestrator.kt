/*
 * Shares one run of a suspending factory among concurrent callers and optionally caches its
 * result. A mutex guards state holding either the cached data or the Deferred of the load in
 * progress; the first caller creates that Deferred in its own scope, later callers await it, and a
 * finished load either stores its result or clears the Deferred.
 */
package com.sumup.identity.auth.implementation.helper

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Utility which gives the result from the factory and handles calling it multiple
 * times with synchronisation.
 */
internal class CoalescingOrchestrator<T : Any>(
    private val factory: suspend () -> T,
    private val keepDataInMemory: (T) -> Boolean,
    /**
     * Invoked right before awaiting the shared deferred result.
     */
    private val awaitListener: (() -> Unit)? = null,
) {

    /**
     * Fixed caching choice: true keeps every result, false reruns the factory for each new round
     * of callers.
     */
    constructor(factory: suspend () -> T, keepDataInMemory: Boolean) : this(factory, { keepDataInMemory })

    private var state = State<T>()
    private val mutex = Mutex()

    suspend fun get(): T? {
        if (state.isInitialized) return state.data!!
        return attemptLoad()
    }

    private suspend fun attemptLoad(): T? {
        return coroutineScope {
            val deferred = mutex.withLock {
                if (state.isInitialized) return@coroutineScope state.data!!
                // Joins a still-active load if there is one; otherwise the lazy Deferred starts
                // only when first awaited.
                state.deferred?.takeIf { it.isActive } ?: async(start = CoroutineStart.LAZY) {
                    val newData = factory()
                    mutex.withLock {
                        state = if (keepDataInMemory(newData)) {
                            State(data = newData, isInitialized = true)
                        } else {
                            state.copy(deferred = null)
                        }
                    }
                    newData
                }.also { state = state.copy(deferred = it) }
            }
            // If the caller owning the Deferred is cancelled, every awaiter gets
            // CancellationException, returns null here and retries through get().
            try {
                awaitListener?.invoke()
                deferred.await()
            } catch (ex: CancellationException) {
                // someone cancelled this
                null
            }
        } ?: get() // try again
    }

    private data class State<T>(
        val data: T? = null,
        val deferred: Deferred<T>? = null,
        val isInitialized: Boolean = false,
    )
}
