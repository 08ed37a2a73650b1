/*
 * Base class that gives subclasses a bounded least-recently-used map with get, set, evict and
 * snapshot operations.
 */
package com.sumup.base.common.cache

import android.util.LruCache

/**
 * Wrapper for using LruCache
 */
abstract class LruCacheWrapper<T : Any, R>(capacity: Int = 10) {

    /**
     * Entries aren't sized, so capacity counts entries: the default of 10 keeps the ten most
     * recently used keys.
     */
    private val cache = LruCache<T, R>(capacity)

    fun evict(key: T): R? = cache.remove(key)

    fun evictAll() = cache.evictAll()

    fun get(key: T): R? = cache.get(key)

    fun getSnapshot(): Map<T, R> = cache.snapshot()

    fun set(key: T, value: R) {
        cache.put(key, value)
    }
}
