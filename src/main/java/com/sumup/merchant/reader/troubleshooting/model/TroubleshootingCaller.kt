package com.sumup.merchant.reader.troubleshooting.model

/**
 * Where the troubleshooting flow was started from: onboarding gets its own reader selection title,
 * the card reader page the new setup button.
 */
enum class TroubleshootingCaller {
    ONBOARDING,
    CARD_READER_PAGE,
}
