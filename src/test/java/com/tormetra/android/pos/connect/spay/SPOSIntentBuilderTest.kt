/*
 * Builds payment and refund intents with SPOSIntentBuilder, then checks their extras and the log
 * text produced from them.
 */
package com.tormetra.android.pos.connect.spay

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Card payment through the S-Pay terminal app: the payment intent it is handed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SPOSIntentBuilderTest {

    @Test
    fun paymentSendsCentsAndFallsBackToEuroAndGerman() {
        // 12.34 and 0.5 become 1234 and 50, amounts in cents held as strings. The blank currency
        // and the null language fall back to EUR and de.
        val intent = SPOSIntentBuilder().createPaymentIntent("tx-7", 12.34, 0.5, " ", null)
        assertEquals(SPOSConstants.TRANSACTIONTYPE_PAYMENT, intent.getStringExtra(SPOSConstants.EXTRA_TRANSACTION_TYPE))
        assertEquals("1234", intent.getStringExtra(SPOSConstants.EXTRA_AMOUNT))
        assertEquals("50", intent.getStringExtra(SPOSConstants.EXTRA_TIPAMOUNT))
        assertEquals("EUR", intent.getStringExtra(SPOSConstants.EXTRA_CURRENCYISO))
        assertEquals("de", intent.getStringExtra(SPOSConstants.EXTRA_LANGUAGECODE))
    }

    @Test
    fun logStringHidesReceiptTexts() {
        val intent = SPOSIntentBuilder().createRefundIntent("tx-8", 1.0, "CHF", "fr")
            .putExtra("de.spayment.akzeptanz.CustomerReceipt", "Kartenzahlung 1,00")
        // toJSONString leaves out the receipt text extra but keeps the others, such as
        // CurrencyISO, written as "key": "value" with a space after the colon.
        val log = SPOSIntentBuilder().toJSONString(intent)
        assertEquals(false, log.contains("Kartenzahlung"))
        assertEquals(true, log.contains("\"CurrencyISO\": \"CHF\""))
    }
}
