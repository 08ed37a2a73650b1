/*
 * Supplies false as the mobile payment flag that the SDK user details lack.
 */
package com.sumup.identity.login.helpers

internal object IsMobilePaymentEnabledDefault : () -> Boolean {
    override fun invoke(): Boolean = false
}
