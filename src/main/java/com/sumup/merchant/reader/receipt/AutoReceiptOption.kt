/*
 * Auto-receipt choices on, off and none, each holding a lowercase string.
 */
package com.sumup.merchant.reader.receipt

enum class AutoReceiptOption(val value: String) {
    ON("on"),
    OFF("off"),
    NONE("none");
}
