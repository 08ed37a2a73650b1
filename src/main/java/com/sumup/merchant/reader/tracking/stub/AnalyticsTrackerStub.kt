/*
 * Satisfies the Analytics binding with empty methods, so event tracking, user properties, super
 * properties and user IDs are accepted and dropped; the calls never fail and nothing is kept.
 */
package com.sumup.merchant.reader.tracking.stub

import android.os.Bundle
import com.sumup.analyticskit.Analytics
import javax.inject.Inject

/** Stand-in for the analytics service, which the SDK does not run: events are dropped. */
internal class AnalyticsTrackerStub @Inject constructor() : Analytics {
    override fun trackEvent(eventName: String, bundle: Bundle?) {}
    override fun setUserProperty(name: String, value: String?) {}
    override fun setSuperProperties(properties: Bundle) {}
    override fun setUserID(userId: String?) {}
}
