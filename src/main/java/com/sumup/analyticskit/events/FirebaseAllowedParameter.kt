/*
 * Declares the single accepted name an analytics parameter carries.
 */
package com.sumup.analyticskit.events

/** A parameter whose name the analytics service accepts. */
interface FirebaseAllowedParameter {
    val paramName: String
}
