/*
 * Closed set of product flavors that ConfigProvider picks from the application ID.
 */
package com.sumup.base.common.config

sealed interface ProductFlavor {
    data object Register : ProductFlavor
    data object Terminal : ProductFlavor
    data object Adyen : ProductFlavor
    data object SuperApp : ProductFlavor
}
