/*
 * Holds a fixed JSON description of a single processing screen, with a spinner and a tap
 * processing animation, together with the reference name used to show it.
 */
package com.sumup.merchant.reader.offline.screens

object CardProcessingScreen {

    /**
     * Matches both the screen's "ref" and the payload's "show_screen" value, so a lookup by this
     * name finds the one screen defined.
     */
    const val SCREEN_REF = "card_processing_screen"

    /**
     * A const raw string, so it is inlined at each use and keeps its leading indentation and line
     * breaks, unlike the trimmed payloads beside it; JSON parsing ignores that whitespace. The
     * image object maps iOS scales (1x to 3x) and Android density buckets (mdpi to xxxhdpi) to
     * hosted image files.
     */
    const val SCREEN = """
    {
      "screens": [
        {
          "animation": {
            "options": [
              "tap"
            ],
            "type": "processing"
          },
          "cancel_button_title": null,
          "image": {
            "1x": "https://static.assets.example/images_s20/checkout/pinplus/transaction_states/payment_unknown_ios_payment_processing_nfc@1x.png",
            "2x": "https://static.assets.example/images_s20/checkout/pinplus/transaction_states/payment_unknown_ios_payment_processing_nfc@2x.png",
            "3x": "https://static.assets.example/images_s20/checkout/pinplus/transaction_states/payment_unknown_ios_payment_processing_nfc@3x.png",
            "hdpi": "https://static.assets.example/images_s20/checkout/pinplus/transaction_states/payment_unknown_payment_processing_nfc@1.5x.png",
            "mdpi": "https://static.assets.example/images_s20/checkout/pinplus/transaction_states/payment_unknown_payment_processing_nfc@1x.png",
            "xhdpi": "https://static.assets.example/images_s20/checkout/pinplus/transaction_states/payment_unknown_payment_processing_nfc@2x.png",
            "xxhdpi": "https://static.assets.example/images_s20/checkout/pinplus/transaction_states/payment_unknown_payment_processing_nfc@3x.png",
            "xxxhdpi": "https://static.assets.example/images_s20/checkout/pinplus/transaction_states/payment_unknown_payment_processing_nfc@4x.png"
          },
          "message": "Processing payment...",
          "ref": "card_processing_screen",
          "spinner": true,
          "type": "transaction_progress"
        }
      ],
      "show_screen": "card_processing_screen"
    }
    """
}
