/*
 * Supplies false as the cash management flag the SDK user details lack.
 */
package com.sumup.identity.login.helpers

internal object IsCashManagementEnabledDefault : () -> Boolean {
    override fun invoke(): Boolean = false
}
