/*
 * Extension overloads of trackEvent for AnalyticsEventTracker that each build the parameter bundle
 * a different way, then hand the event name and bundle to the tracker's two-argument trackEvent.
 * The name-only form passes a null bundle rather than an empty one.
 */
package com.sumup.base.analytics.util

import android.os.Bundle
import com.sumup.analyticskit.AnalyticsEventTracker
import com.sumup.analyticskit.events.FirebaseAllowedEvent

fun AnalyticsEventTracker.trackEvent(eventName: String) {
    trackEvent(eventName, null)
}

fun AnalyticsEventTracker.trackEvent(event: AnalyticsEvent) {
    trackEvent(event.name, event.params)
}

/**
 * Puts both values under the keys "source" and "item", so ("open", "menu", "help") sends those two
 * string params.
 */
fun AnalyticsEventTracker.trackEvent(eventName: String, source: String, item: String) {
    trackEvent(
        eventName,
        Bundle().apply {
            putString(PARAM_SOURCE, source)
            putString(PARAM_ITEM, item)
        },
    )
}

fun AnalyticsEventTracker.trackEvent(eventName: String, fillParams: Bundle.() -> Unit) {
    trackEvent(
        eventName,
        Bundle().apply {
            fillParams()
        },
    )
}

fun AnalyticsEventTracker.trackEvent(event: FirebaseAllowedEvent, fillParams: Bundle.() -> Unit) {
    trackEvent(
        event.eventName,
        Bundle().apply { fillParams() },
    )
}

// region COMMON PARAMS
private const val PARAM_SOURCE = "source"
private const val PARAM_ITEM = "item"
// endregion
