/*
 * Supplies null as the business post code that the SDK user details lack.
 */
package com.sumup.identity.login.helpers

internal object BusinessPostCodeDefault : () -> String? {
    override fun invoke(): String? = null
}
