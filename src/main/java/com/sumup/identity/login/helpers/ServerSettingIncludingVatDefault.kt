/*
 * Supplies false as the VAT-inclusion server setting the SDK user details lack.
 */
package com.sumup.identity.login.helpers

internal object ServerSettingIncludingVatDefault : () -> Boolean {
    override fun invoke(): Boolean = false
}
