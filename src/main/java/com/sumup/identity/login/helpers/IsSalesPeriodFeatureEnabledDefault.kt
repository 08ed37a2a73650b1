/*
 * Supplies false as the sales period feature flag the SDK user details lack.
 */
package com.sumup.identity.login.helpers

internal object IsSalesPeriodFeatureEnabledDefault : () -> Boolean {
    override fun invoke(): Boolean = false
}
