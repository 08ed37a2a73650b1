/*
 * Holds registration QR fields; the mapper sets error only when parsing fails.
 */
package com.tormetra.android.pos.data

data class RegistrationQRCode(
    val token: String? = null,
    val principalId: Long? = null,
    val customerName: String? = null,
    val error: String? = null
) {
}
