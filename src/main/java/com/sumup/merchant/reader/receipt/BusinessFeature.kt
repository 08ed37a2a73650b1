/*
 * Business feature names, each paired with a fixed snake_case string value.
 */
package com.sumup.merchant.reader.receipt

enum class BusinessFeature(val value: String) {
    POS_CHECKOUT("pos_checkout"),
    RECEIPTS("receipts"),
    SALES("sales");
}
