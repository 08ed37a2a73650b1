/*
 * Adds an on/off check by identifier to the remote values, and a fetch whose progress goes to a
 * settable notifier: loading, then failed or success.
 */
package com.sumup.analyticskit

/** The app's remote configuration; a feature named by its identifier is on or off. */
interface RemoteConfig : BaseRemoteConfig {
    fun isEnabled(identifier: String): Boolean

    /** Told how a fetch of the remote values goes. */
    var notifier: Notifier

    /** Fetches the remote values; cached ones younger than [cacheExpirationSeconds] are kept (0 always fetches). */
    fun fetch(cacheExpirationSeconds: Long)

    interface Notifier {
        fun onConfigUpdateLoading()
        fun onConfigUpdateFailed()
        fun onConfigUpdateSuccess()
    }
}
