/*
 * Two screen names, send receipt and auto-receipt settings, with string values.
 */
package com.sumup.merchant.reader.receipt

enum class ScreenName(val value: String) {
    SEND_RECEIPT("send_receipt"),
    AUTO_RECEIPT_SETTINGS("auto_receipt_settings");
}
