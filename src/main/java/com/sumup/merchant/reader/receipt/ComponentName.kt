/*
 * Component names post_checkout and sale_details, each kept as a string value.
 */
package com.sumup.merchant.reader.receipt

enum class ComponentName(val value: String) {
    POST_CHECKOUT("post_checkout"),
    SALE_DETAILS("sale_details");
}
