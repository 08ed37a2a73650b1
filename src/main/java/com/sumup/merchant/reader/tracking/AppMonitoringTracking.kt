/*
 * Single helper that sends certificate_exception_caught with the error text under the key error.
 * @JvmStatic lets Java callers skip INSTANCE.
 */
package com.sumup.merchant.reader.tracking

import android.os.Bundle
import com.sumup.analyticskit.Analytics

/** Analytics events about the app's health. */
object AppMonitoringTracking {
    private const val EVENT_CERTIFICATE_EXCEPTION = "certificate_exception_caught"
    private const val PARAM_ERROR = "error"

    /** A TLS certificate failed on a call to the backend. */
    @JvmStatic
    fun trackCertificateExceptionCaught(analytics: Analytics, error: String) {
        analytics.trackEvent(EVENT_CERTIFICATE_EXCEPTION, Bundle().apply { putString(PARAM_ERROR, error) })
    }
}
