/*
 * Screen identifiers that EndToEndTransactionTimeTrackingHelper maps to tracking states, with each
 * AIR name mapped to the same state as its plain counterpart.
 */
package com.sumup.merchant.reader.helpers

internal const val AIR_CARD_PROCESSING_SCREEN = "payment_air_payment_processing_nfc"
internal const val PRESENT_CARD_SCREEN: String = "present_card_screen"
internal const val AIR_PRESENT_CARD_SCREEN: String = "air_present_card_screen"
internal const val CARD_PROCESSING_SCREEN: String = "card_processing_screen"
internal const val SIGNATURE_SCREEN: String = "signature_cc_screen"
internal const val AIR_MAINTENANCE_MODE_SCREEN = "maintenance_general_screen"
internal const val MAINTENANCE_MODE_SCREEN = "maintenance_textfileloading_screen"
