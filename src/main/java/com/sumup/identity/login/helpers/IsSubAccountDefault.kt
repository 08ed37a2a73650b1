/*
 * Supplies false as the sub-account flag that the SDK user details lack.
 */
package com.sumup.identity.login.helpers

internal object IsSubAccountDefault : () -> Boolean {
    override fun invoke(): Boolean = false
}
