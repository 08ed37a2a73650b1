package com.sumup.base.common.util

/**
 * Country code constants for use in country specific logic.
 */
object CountryCode {

    /**
     * Two-letter country codes as plain strings.
     */
    const val BG = "BG"
}
