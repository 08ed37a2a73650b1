/*
 * Answers every remote configuration query with a fixed default, whatever the identifier: false
 * for flags, an empty string for values and null for cached values.
 */
package com.sumup.merchant.reader.tracking.stub

import com.sumup.analyticskit.RemoteConfig
import javax.inject.Inject

/** Stand-in for the remote configuration service, which the SDK does not reach: no remote values. */
internal class RemoteConfigurationStub @Inject constructor() : RemoteConfig {
    override fun boolForIdentifier(identifier: String): Boolean = false
    override fun stringForIdentifier(identifier: String): String = ""
    override fun cachedStringForIdentifier(identifier: String): String? = null
    override fun isEnabled(identifier: String): Boolean = false

    /**
     * Callers may replace this notifier, and fetch reports to whichever one is set when it runs;
     * the default ignores every callback.
     */
    override var notifier: RemoteConfig.Notifier = object : RemoteConfig.Notifier {
        override fun onConfigUpdateLoading() {}
        override fun onConfigUpdateFailed() {}
        override fun onConfigUpdateSuccess() {}
    }

    /** The service is not reached, so every fetch fails. */
    override fun fetch(cacheExpirationSeconds: Long) {
        // Both callbacks run synchronously on the caller's thread, loading first, before fetch
        // returns; the cache expiration argument is ignored.
        notifier.onConfigUpdateLoading()
        notifier.onConfigUpdateFailed()
    }
}
