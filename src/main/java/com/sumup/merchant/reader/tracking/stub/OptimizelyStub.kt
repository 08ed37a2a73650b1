/*
 * Fixed-value implementation of the Optimizely interface. Every flag lookup answers false, the
 * JSON and string lookups and the user id return an empty string, the cached string lookup and
 * decide return null, and isInitialized reports false. All setters, tracking and subscription
 * calls have empty bodies, so nothing is stored, sent or notified.
 */
package com.sumup.merchant.reader.tracking.stub

import android.os.Bundle
import com.sumup.optimizely.Optimizely
import com.sumup.optimizely.OptimizelyDecision
import javax.inject.Inject

internal class OptimizelyStub @Inject constructor(): Optimizely {
    override fun boolForIdentifier(identifier: String): Boolean = false
    override fun cachedJsonForIdentifier(identifier: String): String = ""
    override fun cachedStringForIdentifier(identifier: String): String? = null
    override fun clearUserAttributes() {}
    override fun decide(experimentKey: String): OptimizelyDecision? = null
    override fun getUserId(): String = ""
    override fun isInitialized(): Boolean = false
    override fun jsonForIdentifier(identifier: String): String = ""
    override fun setSuperProperties(properties: Bundle) {}
    override fun setUserAttribute(key: String, value: Any?) {}
    override fun setUserAttributes(userAttributes: Map<String, Any>) {}
    override fun setUserID(userId: String?) {}
    override fun setUserProperty(name: String, value: String?) {}
    override fun stringForIdentifier(identifier: String): String = ""
    /**
     * The handler is never stored or called, so a subscriber gets no config updates.
     */
    override fun subscribeToConfigUpdates(key: String, handler: (() -> Unit)?) {}
    override fun trackEvent(eventName: String, bundle: Bundle?) {}
    override fun unsubscribeFromConfigUpdates(key: String) {}
}
