/*
 * Supplies an empty, non-null surcharging rate string for the SDK user details.
 */
package com.sumup.identity.login.helpers

internal object SurchargingRateDefault : () -> String {
    override fun invoke(): String = ""
}
