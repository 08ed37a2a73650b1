/*
 * ONBOARDING is the only value, so every caller passed around is it.
 */
package com.sumup.merchant.reader.troubleshooting.model

/** Where the troubleshooting flow was started from; onboarding gets its own reader selection title. */
enum class TroubleshootingCaller {
    ONBOARDING,
}
