/*
 * Supplies null as the mobile phone number the SDK user details lack.
 */
package com.sumup.identity.login.helpers

internal object MobilePhoneDefault : () -> String? {
    override fun invoke(): String? = null
}
