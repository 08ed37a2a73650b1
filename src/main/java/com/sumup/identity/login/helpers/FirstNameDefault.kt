/*
 * Supplies null as the first name that the SDK user details lack.
 */
package com.sumup.identity.login.helpers

internal object FirstNameDefault: () -> String? {
    override fun invoke(): String? = null
}
