/*
 * Supplies null as the landline number that the SDK user details lack.
 */
package com.sumup.identity.login.helpers

internal object LandlineDefault : () -> String? {
    override fun invoke(): String? = null
}
