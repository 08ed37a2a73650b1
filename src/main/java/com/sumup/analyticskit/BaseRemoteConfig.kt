/*
 * Declares lookups of remote booleans and strings by identifier, plus a nullable cache-only string
 * lookup.
 */
package com.sumup.analyticskit

/** Remote feature values by identifier; the cached lookup answers without fetching. */
interface BaseRemoteConfig {
    fun boolForIdentifier(identifier: String): Boolean
    fun stringForIdentifier(identifier: String): String
    fun cachedStringForIdentifier(identifier: String): String?
}
