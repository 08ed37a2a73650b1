package com.fenvevo.merchant.reader.wrappers.contracts

import com.fenvevo.checkout.core.models.TransactionInfo

/**
 * Supplies the product list placed into a transaction info object, letting callers swap how
 * products and their amounts are built.
 */
interface ProductProvider {

    fun getProducts(): List<TransactionInfo.Product>
}
