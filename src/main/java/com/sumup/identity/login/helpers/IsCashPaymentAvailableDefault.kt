/*
 * Supplies false for cash payment availability, which the SDK user details lack.
 */
package com.sumup.identity.login.helpers

internal object IsCashPaymentAvailableDefault : () -> Boolean {
    override fun invoke(): Boolean = false
}
