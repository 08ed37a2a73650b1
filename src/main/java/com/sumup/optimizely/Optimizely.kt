/*
 * Client contract that adds user attributes, flag decisions and key-based config-update
 * subscriptions to remote config and analytics.
 */
package com.sumup.optimizely

interface Optimizely : OptimizelyRemoteConfig, OptimizelyAnalytics {
    fun isInitialized(): Boolean

    fun setUserAttribute(key: String, value: Any?)
    fun setUserAttributes(userAttributes: Map<String, Any>)
    fun clearUserAttributes()

    fun decide(experimentKey: String): OptimizelyDecision?

    fun getUserId(): String

    fun subscribeToConfigUpdates(key: String, handler: (() -> Unit)?)
    fun unsubscribeFromConfigUpdates(key: String)
}
