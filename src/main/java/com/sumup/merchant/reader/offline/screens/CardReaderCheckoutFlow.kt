/*
 * Holds a fixed JSON checkout flow that shows one card reading screen and lists a single accepted
 * reader, plus the ref of that screen. Both members are mutable vars, so any caller can replace
 * them for every other user of this object.
 */
package com.sumup.merchant.reader.offline.screens

object CardReaderCheckoutFlow {

    /**
     * Defaults to the ref and show_screen value of the only screen in result; changing one without
     * the other leaves them out of step.
     */
    var screenRef = "card_payment_screen"

    /**
     * trimIndent strips the shared leading indentation once, when the object is first initialized.
     * All values, including total, are literal text, and ignore_card_schemes is true with empty
     * version lists for both platforms.
     */
    var result = """
                {
                  "screens": [
                    {
                      "ref": "card_payment_screen",
                      "type": "read_card",
                      "title": "Payment",
                      "sections": [],
                      "buttons": [],
                      "supp_info": null
                    }
                  ],
                  "show_screen": "card_payment_screen",
                  "total": 100,
                  "readers": [
                    {
                      "description": "air",
                      "api": "txgw",
                      "button_text": "Read card",
                      "notification_unmatched_card": {
                        "message": "We do not accept this card at the moment.",
                        "title": "Card unsupported"
                      },
                      "ignore_card_schemes": true,
                      "version_ios": [],
                      "version_android": []
                    }
                  ],
                  "notification_unmatched_reader": {
                    "message": "We do not support this card reader at the moment. Please contact support.",
                    "title": "Reader unsupported"
                  }
                }
            """.trimIndent()
}
