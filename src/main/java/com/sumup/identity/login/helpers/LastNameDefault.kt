/*
 * Supplies null as the last name that the SDK user details lack.
 */
package com.sumup.identity.login.helpers

internal object LastNameDefault: () -> String? {
    override fun invoke(): String? = null
}
