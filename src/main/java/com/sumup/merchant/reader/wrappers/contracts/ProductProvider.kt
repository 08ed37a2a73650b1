/*
 * Supplies the product list used when building transaction info.
 */
package com.sumup.merchant.reader.wrappers.contracts

import com.sumup.checkout.core.models.TransactionInfo

interface ProductProvider {

    fun getProducts(): List<TransactionInfo.Product>
}
