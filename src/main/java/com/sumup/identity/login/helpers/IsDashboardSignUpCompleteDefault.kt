/*
 * Supplies false for dashboard sign-up completion, which the SDK user details lack.
 */
package com.sumup.identity.login.helpers

internal object IsDashboardSignUpCompleteDefault : () -> Boolean {
    override fun invoke(): Boolean = false
}
