/*
 * Builds one sale paid in two parts and runs both versions of the payment calculation on it. Both
 * versions read the sale through one shared repository. Each must report a full amount of 10, a
 * cash part of 6 and 4 under type 9 in EUR.
 */
package com.tormetra.android.pos.law

import com.tormetra.android.pos.law.v1.PaymentsCalculationV1
import com.tormetra.android.pos.law.v2.PaymentsCalculationV2
import com.tormetra.android.pos.law.wicash.WicashProductorderDataRepository
import com.tormetra.base.pojo.Productorder
import com.tormetra.base.pojo.ProductorderPaymenttype
import com.tormetra.pos.calc.PosCalculator
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

/** The data by law's payment sums of one sale, as the DFKA data builders take them. */
class PaymentsCalculationTest {

    @Test
    fun aSplitPaymentCreditsEachTypeWithItsShare() {
        // 10,00 paid with 6,00 cash (type 1) and 4,00 by card (type 9)
        val order = Productorder().apply {
            total = 10.0
            productorderpayments = mutableListOf(
                ProductorderPaymenttype().apply { paymenttype_id = 1; total = 6.0; currencyisocode = "EUR" },
                ProductorderPaymenttype().apply { paymenttype_id = 9; total = 4.0; currencyisocode = "EUR" })
        }
        // Every constructor argument is null; the sale is handed over only through the
        // productorder property.
        val repository = WicashProductorderDataRepository(null, null, null, null, null, null, null, null, null, null, null, null)
            .apply { productorder = order }
        val v1 = PaymentsCalculationV1(PosCalculator(), repository)
        val v2 = PaymentsCalculationV2(PosCalculator(), repository)
        for ((full, cash, byType) in listOf(Triple(v1.fullAmount, v1.cashAmount, v1.amountsByTypeAndCurrency),
                Triple(v2.fullAmount, v2.cashAmount, v2.amountsByTypeAndCurrency))) {
            // compareTo is used because BigDecimal.equals also compares scale, so 10 and 10.00
            // would count as different.
            assertEquals(0, BigDecimal("10").compareTo(full))
            assertEquals(0, BigDecimal("6").compareTo(cash))
            assertEquals(0, BigDecimal("4").compareTo(byType.getValue(9L).getValue("EUR")))
        }
    }
}
