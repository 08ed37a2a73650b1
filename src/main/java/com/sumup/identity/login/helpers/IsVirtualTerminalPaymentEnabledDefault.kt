/*
 * Supplies false as the virtual terminal payment flag the SDK user details lack.
 */
package com.sumup.identity.login.helpers

internal object IsVirtualTerminalPaymentEnabledDefault : () -> Boolean {
    override fun invoke(): Boolean = false
}
