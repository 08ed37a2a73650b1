package com.fenvevo.base.common.location

import com.fenvevo.analyticskit.Analytics
import com.fenvevo.base.analytics.util.trackEvent
import javax.inject.Inject

/**
 * Reports to analytics each time the location settings are checked.
 */
class LocationServicesHealthTracker @Inject constructor(
    private val analytics: Analytics,
) {
    fun reportCheckingLocationServices() {
        analytics.trackEvent("location_services_check")
    }
}
