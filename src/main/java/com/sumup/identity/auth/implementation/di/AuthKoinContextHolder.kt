/*
 * Holds one shared Koin container for the auth module: initialize stores it, getSafeKoin returns
 * it, and destroy closes it and then clears it.
 */
package com.sumup.identity.auth.implementation.di

import org.koin.core.Koin

object AuthKoinContextHolder {
    private var koin: Koin? = null

    internal fun initialize(koin: Koin) {
        this.koin = koin
    }

    internal fun destroy() {
        koin?.close()

        koin = null
    }

    /**
     * Throws IllegalArgumentException if called before initialize or after destroy.
     */
    internal fun getSafeKoin(): Koin =
        requireNotNull(koin) {
            "Auth SDK. Koin is not initialized yet or already destroyed."
        }
}
