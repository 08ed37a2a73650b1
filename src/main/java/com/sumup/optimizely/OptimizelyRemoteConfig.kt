/*
 * Adds JSON lookup by identifier, plus a cached variant, to BaseRemoteConfig.
 */
package com.sumup.optimizely

import com.sumup.analyticskit.BaseRemoteConfig

interface OptimizelyRemoteConfig : BaseRemoteConfig {
    fun jsonForIdentifier(identifier: String): String
    fun cachedJsonForIdentifier(identifier: String): String
}
