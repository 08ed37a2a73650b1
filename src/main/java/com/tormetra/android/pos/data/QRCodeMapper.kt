/*
 * Parses a semicolon-separated registration QR string into a RegistrationQRCode.
 */
package com.tormetra.android.pos.data

import com.tormetra.android.log.WiLog

object QRCodeMapper {

    /**
     * Example: "abc;42;Shop" gives token abc, principalId 42 and customerName Shop. Missing fields
     * become null and extra fields are ignored. A non-numeric second field throws, and the catch
     * turns that into invalid_format; input without a semicolon gives the same error.
     */
    fun mapQRCode(qrCode: String): RegistrationQRCode {
        try {
            if (qrCode.contains(";")) {
                val list = qrCode.split(";")
                return RegistrationQRCode(
                    token = list.getOrNull(0),
                    principalId = list.getOrNull(1)?.toLong(),
                    customerName = list.getOrNull(2)
                )

            }
            return RegistrationQRCode(error = "invalid_format")
        }
        catch(e: Exception) {
            WiLog.e(e)
            return RegistrationQRCode(error = "invalid_format")
        }
    }
}
