/*
 * Supplies null as the first business address line the SDK user details lack.
 */
package com.sumup.identity.login.helpers

internal object BusinessFirstAddressLineDefault : () -> String? {
    override fun invoke(): String? = null
}
