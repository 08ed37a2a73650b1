/*
 * Declares the sink that takes an event name with optional parameters.
 */
package com.sumup.analyticskit

import android.os.Bundle

/** Receives the app's analytics events: a name and its parameters. */
interface AnalyticsEventTracker {
    fun trackEvent(eventName: String, bundle: Bundle?)
}
