/*
 * Checks that QRCodeMapper.mapQRCode splits a semicolon-separated registration code into token,
 * numeric principal id and customer name. Malformed input yields a RegistrationQRCode that carries
 * only the "invalid_format" error, and no exception is thrown.
 */
package com.tormetra.android.pos.data

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Registration by QR code: the scanned code's rule "token;principalId;customerName". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QRCodeMapperTest {

    @Test
    fun splitsTokenPrincipalAndCustomer() {
        assertEquals(RegistrationQRCode(token = "abc", principalId = 42, customerName = "Hofladen"),
            QRCodeMapper.mapQRCode("abc;42;Hofladen"))
    }

    @Test
    fun rejectsCodesWithoutSeparatorOrWithANonNumericPrincipal() {
        assertEquals(RegistrationQRCode(error = "invalid_format"), QRCodeMapper.mapQRCode("abc42Hofladen"))
        // A non-numeric middle field fails in the same way as a missing separator.
        assertEquals(RegistrationQRCode(error = "invalid_format"), QRCodeMapper.mapQRCode("abc;x;Hofladen"))
    }
}
