/*
 * Holds a fixed JSON payload for the card presentation step, with the ref of its main screen. The
 * payload has a main screen asking to tap or insert a card and five notification screens. These
 * cover PIN entry, double tap, card collision and two identical tap-again prompts. It also carries
 * a reader block of encoded requests with a timeout list, and a fixed transaction id. Nothing in
 * it is built from the current order, so every use sends the same tx_id and reader requests.
 */
package com.sumup.merchant.reader.offline.screens

object TapAnimation {
    /**
     * Equals the ref of the only entry under screens and the show_screen value; the notification
     * screens use the refs "1" to "5" instead.
     */
    const val SCREEN_REF = "present_card_screen"

    /**
     * A val rather than const because trimIndent is a call; it runs once, when the object is first
     * accessed, and removes the shared indentation. The image field is an empty array in each
     * notification screen. In the main screen it is a map from iOS scales (1x to 3x) and Android
     * densities (mdpi to xxxhdpi) to hosted images, so whatever parses it must accept both shapes.
     * Only the main screen sets spinner to true and offers both tap and dip options. The reader
     * strings are passed as they are, without being decoded here.
     */
    val screen = """
        {
          "notification_screens": [
            {
              "animation": {
                "options": [],
                "type": "pin_entry"
              },
              "cancel_button_title": null,
              "image": [],
              "message": "Please enter your PIN",
              "ref": "1",
              "spinner": false,
              "type": "transaction_progress"
            },
            {
              "animation": {
                "options": [],
                "type": "double_tap"
              },
              "cancel_button_title": null,
              "image": [],
              "message": "Cardholder should check their phone for instructions and tap again.",
              "ref": "2",
              "spinner": false,
              "type": "transaction_progress"
            },
            {
              "animation": {
                "options": [],
                "type": "card_collision"
              },
              "cancel_button_title": null,
              "image": [],
              "message": "Cardholder should present only one card.",
              "ref": "3",
              "spinner": false,
              "type": "transaction_progress"
            },
            {
              "animation": {
                "options": [
                  "tap"
                ],
                "type": "card_insertion"
              },
              "cancel_button_title": null,
              "image": [],
              "message": "Please tap again",
              "ref": "4",
              "spinner": false,
              "type": "transaction_progress"
            },
            {
              "animation": {
                "options": [
                  "tap"
                ],
                "type": "card_insertion"
              },
              "cancel_button_title": null,
              "image": [],
              "message": "Please tap again",
              "ref": "5",
              "spinner": false,
              "type": "transaction_progress"
            }
          ],
          "reader": {
            "leave_protected_session": "gAj73zEQWTmNyUReLIX+kQ==",
            "requests": [
              "gCABXFMaYENdCmAJpCvqmFa7PgepL6j6y1v0QQ4+Y8Gt+Ko8bYfHsw=="
            ],
            "sdk_timeouts": [
              63000
            ]
          },
          "screens": [
            {
              "animation": {
                "options": [
                  "tap",
                  "dip"
                ],
                "type": "card_insertion"
              },
              "cancel_button_title": null,
              "image": {
                "1x": "https://static.assets.example/images_s20/checkout/pinplus/transaction_states/payment_unknown_ios_present_card@1x.png",
                "2x": "https://static.assets.example/images_s20/checkout/pinplus/transaction_states/payment_unknown_ios_present_card@2x.png",
                "3x": "https://static.assets.example/images_s20/checkout/pinplus/transaction_states/payment_unknown_ios_present_card@3x.png",
                "hdpi": "https://static.assets.example/images_s20/checkout/pinplus/transaction_states/payment_unknown_present_card@1.5x.png",
                "mdpi": "https://static.assets.example/images_s20/checkout/pinplus/transaction_states/payment_unknown_present_card@1x.png",
                "xhdpi": "https://static.assets.example/images_s20/checkout/pinplus/transaction_states/payment_unknown_present_card@2x.png",
                "xxhdpi": "https://static.assets.example/images_s20/checkout/pinplus/transaction_states/payment_unknown_present_card@3x.png",
                "xxxhdpi": "https://static.assets.example/images_s20/checkout/pinplus/transaction_states/payment_unknown_present_card@4x.png"
              },
              "message": "Please tap or insert card",
              "ref": "present_card_screen",
              "spinner": true,
              "type": "transaction_progress"
            }
          ],
          "show_screen": "present_card_screen",
          "tx_id": "d080426b-3b1e-4703-b432-066203026b66"
        }
    """.trimIndent()

}
