/*
 * Supplies false as the multiple open orders flag the SDK user details lack.
 */
package com.sumup.identity.login.helpers

internal object IsMultipleOpenOrdersEnabledDefault : () -> Boolean {
    override fun invoke(): Boolean = false
}
