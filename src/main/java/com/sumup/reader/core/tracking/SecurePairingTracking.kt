/*
 * Sends each secure-pairing attempt to the injected Analytics tracker under one fixed event name;
 * callers build the Bundle.
 */
package com.sumup.reader.core.tracking

import android.os.Bundle
import com.sumup.analyticskit.Analytics
import javax.inject.Inject
import javax.inject.Singleton

internal const val SECURE_PAIRING_ATTEMPT = "secure_pairing_attempt"

/**
 * Bundle key for a status code; track passes the bundle through without reading it.
 */
internal const val STATUS_CODE = "status_code"

@Singleton
internal open class SecurePairingTracking @Inject constructor(
    private val tracker: Analytics,
) {
    fun track(bundle: Bundle) {
        tracker.trackEvent(SECURE_PAIRING_ATTEMPT, bundle)
    }
}
