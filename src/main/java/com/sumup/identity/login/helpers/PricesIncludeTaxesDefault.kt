/*
 * Supplies false as the prices-include-taxes flag the SDK user details lack.
 */
package com.sumup.identity.login.helpers

internal object PricesIncludeTaxesDefault : () -> Boolean {
    override fun invoke(): Boolean = false
}
