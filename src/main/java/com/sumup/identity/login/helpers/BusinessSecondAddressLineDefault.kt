/*
 * Supplies null as the second business address line the SDK user details lack.
 */
package com.sumup.identity.login.helpers

internal object BusinessSecondAddressLineDefault : () -> String? {
    override fun invoke(): String? = null
}
