/*
 * Declares the one call that sets the crash reporter's user identifier.
 */
package com.sumup.base.analytics.observability

/**
 * The crash reporter's user context.
 */
interface FirebaseWrapper {
    fun setUserIdentifier(userIdentifier: String)
}
