/*
 * Supplies false as the surcharging flag that the SDK user details lack.
 */
package com.sumup.identity.login.helpers

internal object IsSurchargingEnabledDefault : () -> Boolean {
    override fun invoke(): Boolean = false
}
