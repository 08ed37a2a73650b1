/*
 * Anything that is not exactly ON reads as OFF.
 */
package com.sumup.merchant.reader.models

/** The state of a merchant feature setting as the backend sends it ("ON"/"OFF"). */
enum class FeatureSetting {
    ON,
    OFF;

    fun isEnabled(): Boolean = this == ON

    companion object {
        /**
         * Case-sensitive name match: null, "on" or "yes" all give OFF.
         */
        @JvmStatic
        fun fromValue(value: String?): FeatureSetting = entries.firstOrNull { it.name == value } ?: OFF
    }
}
