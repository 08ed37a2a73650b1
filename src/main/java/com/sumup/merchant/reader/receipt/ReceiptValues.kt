/*
 * Receipt values none, email, mobile and email_and_mobile as string constants.
 */
package com.sumup.merchant.reader.receipt

enum class ReceiptValues(val value: String) {
    NONE("none"),
    EMAIL("email"),
    MOBILE("mobile"),
    EMAIL_AND_MOBILE("email_and_mobile")
}
