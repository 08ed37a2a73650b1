/*
 * Supplies false as the dashboard flow type flag the SDK user details lack.
 */
package com.sumup.identity.login.helpers

internal object IsDashboardFlowTypeDefault : () -> Boolean {
    override fun invoke(): Boolean = false
}
