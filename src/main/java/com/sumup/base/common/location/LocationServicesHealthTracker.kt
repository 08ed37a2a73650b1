/*
 * Records one analytics event each time the location services check runs.
 */
package com.sumup.base.common.location

import com.sumup.analyticskit.Analytics
import com.sumup.base.analytics.util.trackEvent
import javax.inject.Inject

/**
 * Reports to analytics each time the location settings are checked.
 */
class LocationServicesHealthTracker @Inject constructor(
    private val analytics: Analytics,
) {
    fun reportCheckingLocationServices() {
        // The event name is fixed and sent without parameters.
        analytics.trackEvent("location_services_check")
    }
}
