/*
 * Supplies false as the PIN code feature flag the SDK user details lack.
 */
package com.sumup.identity.login.helpers

internal object IsPinCodeFeatureEnabledDefault : () -> Boolean {
    override fun invoke(): Boolean = false
}
