/*
 * Supplies null as the business city that the SDK user details cannot provide.
 */
package com.sumup.identity.login.helpers

internal object BusinessCityDefault : () -> String? {
    override fun invoke(): String? = null
}
