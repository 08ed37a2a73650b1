package com.fenvevo.identity.login.helpers

import com.fenvevo.android.logging.Log
import kotlin.properties.ReadOnlyProperty

private val EMPTY_STRING = ""

/**
 * reports to the crash tracker that the property isn't implemented for the current SDK model provider
 * and returns the given default value
 */
internal fun <T> notImplemented(value: () -> T): ReadOnlyProperty<Any?, T> = ReadOnlyProperty { _, property ->
    Log.dAndCrashTracker("${property.name} not implemented in SDK!")
    // Logs and evaluates the default on every read, since nothing is cached; each access reports
    // again.
    value.invoke()
}
