/*
 * Declares an event as a name plus optional parameters.
 */
package com.sumup.base.analytics.util

import android.os.Bundle

/** One analytics event: its name and the parameters sent with it. */
interface AnalyticsEvent {
    val name: String
    val params: Bundle?
}
