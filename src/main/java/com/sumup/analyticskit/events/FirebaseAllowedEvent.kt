/*
 * Declares the single accepted name an analytics event carries.
 */
package com.sumup.analyticskit.events

/** An event whose name the analytics service accepts. */
interface FirebaseAllowedEvent {
    val eventName: String
}
