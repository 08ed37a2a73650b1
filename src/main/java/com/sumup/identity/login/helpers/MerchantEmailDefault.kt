/*
 * Supplies an empty, non-null merchant email because the SDK user details property cannot be null.
 */
package com.sumup.identity.login.helpers

internal object MerchantEmailDefault : () -> String {
    override fun invoke(): String = ""
}
