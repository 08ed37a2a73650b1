/*
 * Supplies false as the table management flag the SDK user details lack.
 */
package com.sumup.identity.login.helpers

internal object IsTableManagementEnabledDefault : () -> Boolean {
    override fun invoke(): Boolean = false
}
