/*
 * Supplies false as the cash payment flag that the SDK user details lack.
 */
package com.sumup.identity.login.helpers

internal object IsCashPaymentEnabledDefault : () -> Boolean {
    override fun invoke(): Boolean = false
}
