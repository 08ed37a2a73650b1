/*
 * Supplies false for the nullable tipping flag, so the SDK user details never report null.
 */
package com.sumup.identity.login.helpers

internal object IsTippingEnabledDefault : () -> Boolean {
    override fun invoke(): Boolean = false
}
