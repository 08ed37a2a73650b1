/*
 * Typed Bundle setters that take a FirebaseAllowedParameter instead of a raw key and store the
 * value under its paramName, with overloads for String, Boolean, IntArray, Int and Double.
 */
package com.sumup.base.analytics.util

import android.os.Bundle
import com.sumup.analyticskit.events.FirebaseAllowedParameter

fun Bundle.param(name: FirebaseAllowedParameter, value: String) {
    putString(name.paramName, value)
}

fun Bundle.param(name: FirebaseAllowedParameter, value: Boolean) {
    putBoolean(name.paramName, value)
}

fun Bundle.param(name: FirebaseAllowedParameter, value: IntArray) {
    putIntArray(name.paramName, value)
}

fun Bundle.param(name: FirebaseAllowedParameter, value: Int) {
    putInt(name.paramName, value)
}

fun Bundle.param(name: FirebaseAllowedParameter, value: Double) {
    putDouble(name.paramName, value)
}
