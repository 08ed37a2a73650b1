/*
 * Supplies an empty, non-null user ID for the SDK user details.
 */
package com.sumup.identity.login.helpers

internal object UserIdDefault : () -> String {
    override fun invoke(): String = ""
}
