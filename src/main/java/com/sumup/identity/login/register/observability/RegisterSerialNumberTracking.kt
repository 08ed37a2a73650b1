/*
 * Sends a one-time analytics event carrying the device serial number. trackRegisterSerialNumber
 * first checks a persisted flag in IdentityPreferencesManager and returns at once if it is set.
 * Otherwise it reads the serial through the serialNumber getter, sends the event through Analytics
 * and then sets the flag.
 */
package com.sumup.identity.login.register.observability

import android.os.Build
import android.os.Bundle
import com.sumup.analyticskit.Analytics
import com.sumup.android.logging.Log
import com.sumup.identity.login.preferences.IdentityPreferencesManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RegisterSerialNumberTracking @Inject constructor(
    private val analyticsTracker: Analytics,
    private val identityPreferencesManager: IdentityPreferencesManager
) {

    /**
     * Retrieves Device Serial Number.
     * Will first try to get the Serial Number from Build. If fails
     * will return an empty String.
     *
     * @return Device Serial Number as String.
     */
    private val serialNumber: String
        get() = try {
            // Throws SecurityException when the app lacks permission to read the serial. That case
            // yields an empty string, which is still sent and still marks the event as tracked.
            Build.getSerial()
        } catch (e: SecurityException) {
            Log.w("getSerial(): ${e.message})")
            ""
        }

    fun trackRegisterSerialNumber() {
        if (identityPreferencesManager.isRegisterSerialNumberBeenTracked) return

        val params = Bundle()
        params.putString(PARAM_SERIAL_NUMBER, serialNumber)

        Log.v("trackRegisterSerialNumber() - $EVENT_REGISTER_SERIAL_NUMBER - $params")

        analyticsTracker.trackEvent(
            eventName = EVENT_REGISTER_SERIAL_NUMBER,
            bundle = params
        )
        // Set only after trackEvent returns, so an exception from it leaves the flag false and a
        // later call tries again.
        identityPreferencesManager.isRegisterSerialNumberBeenTracked = true
    }

    companion object {
        const val EVENT_REGISTER_SERIAL_NUMBER = "register_serial_number"
        const val PARAM_SERIAL_NUMBER = "serial_number"
    }
}
