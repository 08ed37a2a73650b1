package com.sumup.analyticskit

import android.os.Bundle

/** The analytics service: events, user properties and the properties sent with every event. */
interface Analytics : AnalyticsEventTracker {
    fun setUserProperty(name: String, value: String?)
    fun setSuperProperties(properties: Bundle)
    fun setUserID(userId: String?)
}
