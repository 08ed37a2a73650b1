package com.fenvevo.optimizely

import com.fenvevo.analyticskit.BaseRemoteConfig

/**
 * Offers both a live and a cached JSON lookup for each identifier.
 */
interface OptimizelyRemoteConfig : BaseRemoteConfig {
    fun jsonForIdentifier(identifier: String): String
    fun cachedJsonForIdentifier(identifier: String): String
}
