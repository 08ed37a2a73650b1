/*
 * Holds two tax flags, and taxesIncluded is true only when both are set.
 */
package com.sumup.base.common.config

data class TaxSettings(
    val chargeSalesTax: Boolean,
    val showPricesIncludingSalesTax: Boolean,
) {
    val taxesIncluded: Boolean
        get() = chargeSalesTax && showPricesIncludingSalesTax
}
