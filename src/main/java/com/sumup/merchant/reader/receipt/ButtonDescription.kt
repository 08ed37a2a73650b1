/*
 * Button identifiers, each with a fixed string value. The picked entries reverse the word order,
 * so PICKED_PHONE is phone_picked, and SHARE_RECEIPT is just share.
 */
package com.sumup.merchant.reader.receipt

enum class ButtonDescription(val value: String) {
    ACTIVITY("activity"),
    SEND("send"),
    SKIP("skip"),
    SEND_AUTO_RECEIPT("send_autoreceipt"),
    CLOSE("close"),
    PICK_PHONE("pick_phone"),
    PICK_EMAIL("pick_email"),
    PICKED_PHONE("phone_picked"),
    PICKED_EMAIL("email_picked"),
    STOP_AUTORECEIPT("stop_autoreceipt"),
    OPEN_PRIVACY("open_privacy"),
    OPEN_PRIVACY_RULES("open_privacy_rules"),
    PRINT("print"),
    SHARE_RECEIPT("share");
}
