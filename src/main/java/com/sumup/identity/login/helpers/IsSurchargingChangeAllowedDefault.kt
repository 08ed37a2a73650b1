/*
 * Supplies false for the surcharging change permission, which the SDK user details lack.
 */
package com.sumup.identity.login.helpers

internal object IsSurchargingChangeAllowedDefault : () -> Boolean {
    override fun invoke(): Boolean = false
}
