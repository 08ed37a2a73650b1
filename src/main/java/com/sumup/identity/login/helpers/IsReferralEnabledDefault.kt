/*
 * Supplies false as the referral flag that the SDK user details lack.
 */
package com.sumup.identity.login.helpers

internal object IsReferralEnabledDefault : () -> Boolean {
    override fun invoke(): Boolean = false
}
