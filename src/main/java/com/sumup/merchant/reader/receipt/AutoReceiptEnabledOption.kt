/*
 * Enabled or disabled auto-receipt states, each with a lowercase string value.
 */
package com.sumup.merchant.reader.receipt

enum class AutoReceiptEnabledOption(val value: String) {
    ENABLED("enabled"),
    DISABLED("disabled");
}
