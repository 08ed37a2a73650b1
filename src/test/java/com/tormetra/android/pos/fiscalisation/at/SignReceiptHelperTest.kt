/*
 * Builds small orders in memory and runs them through SignReceiptHelper. createSignReceiptRequest
 * turns a SignReceiptData into a sign request whose schema holds per-VAT-rate sums, payment names
 * and line items. setSignReceiptRequestData picks the receipt type alone and writes it back onto
 * the same SignReceiptData. The helpers item, order and data set every field the helper reads, so
 * each test changes only what it checks.
 */
package com.tormetra.android.pos.fiscalisation.at

import com.tormetra.android.pos.fiscalisation.at.fiskaly.util.SignReceiptData
import com.tormetra.android.pos.fiscalisation.at.fiskaly.util.SignReceiptHelper
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.SignReceiptRequest.ReceiptTypeEnum
import com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model.VatRateContainer
import com.tormetra.base.pojo.system.Businesscasetype
import com.tormetra.base.pojo.Paymenttype
import com.tormetra.base.pojo.Productorder
import com.tormetra.base.pojo.ProductorderPaymenttype
import com.tormetra.base.pojo.Productorderitem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Austrian receipt signing: the EKABS schema and receipt type of the sign request. */
class SignReceiptHelperTest {

    private fun item(ustid: Int?, price: Double, discount: Double?, vatamount: Double, vat: Double) = Productorderitem().apply {
        setUstid(ustid); setPrice(price); setDiscountvalue(discount); setVatamount(vatamount); setVatvalue(vat)
        setQuantity(1.0); setReceipttext("Brot")
    }

    /**
     * The single payment points at payment type 1, which data() describes as "Bar", so the signed
     * payment name comes from that lookup.
     */
    private fun order(type: Long, receiptnumber: Long, vararg items: Productorderitem) = Productorder().apply {
        setProductordertype_id(type); setReceiptnumber(receiptnumber); setDeliverydate(0L); setTotal(15.5)
        setOrderitemList(items.toMutableList())
        setProductorderpayments(mutableListOf(ProductorderPaymenttype().apply { setPaymenttype_id(1L); setTotal(15.5) }))
    }

    private fun data(order: Productorder) =
        SignReceiptData(1L, "eur", order, listOf(Paymenttype().apply { setId(1L); setDescription("Bar") }))

    @Test
    fun normalSaleSumsGrossAndVatPerRateAfterDiscounts() {
        // Standard rate: the discounted line counts as 10.0 - 1.0 = 9.0 and the voucher adds 2.5,
        // giving 11.50 gross, 1.5 + 0.42 = 1.92 VAT and 11.50 - 1.92 = 9.58 net.
        val discounted = item(10001, 10.0, 1.0, 1.5, 20.0)
        val voucher = item(10001, 2.5, null, 0.42, 20.0).apply { setBusinesscasetype_id(Businesscasetype.RABATT.id) }
        val reduced = item(10002, 4.0, null, 0.36, 10.0)
        val data = data(order(2L, 7L, discounted, voucher, reduced))

        val request = SignReceiptHelper().createSignReceiptRequest(data)

        assertEquals(ReceiptTypeEnum.NORMAL, request.receiptType)
        val schema = request.schema.ekabsV0
        assertEquals("7", schema.head.number)
        assertEquals("15.50", schema.data.fullAmountInclVat)
        val standard = schema.data.vatAmounts.single { it.vatRate == VatRateContainer.STANDARD }
        assertEquals(listOf("11.50", "1.92", "9.58"), listOf(standard.inclVat, standard.vat, standard.exclVat))
        assertEquals("4.00", schema.data.vatAmounts.single { it.vatRate == VatRateContainer.REDUCED_1 }.inclVat)
        assertEquals("Bar", schema.data.paymentTypes.single().name)
        // The voucher, second in the item list, is signed as a line without an item.
        assertEquals(null, schema.data.lines[1].item)
        // Building the request also records the receipt type and the mapper version on the input
        // data.
        assertEquals(ReceiptTypeEnum.NORMAL.value, data.receiptType)
        assertEquals(1, data.ekabsMapperVersion)
    }

    @Test
    fun amountsOfAThousandOrMoreAreSignedWithoutGroupingSeparators() {
        val order = order(2L, 8L, item(10001, 1200.0, null, 200.0, 20.0)).apply { setTotal(1200.0) }

        val schema = SignReceiptHelper().createSignReceiptRequest(data(order)).schema.ekabsV0

        // Amounts are written with two decimals, a dot and no thousands separator.
        assertEquals("1200.00", schema.data.fullAmountInclVat)
        assertEquals(listOf("1200.00", "200.00", "1000.00"), schema.data.vatAmounts.single().let { listOf(it.inclVat, it.vat, it.exclVat) })
    }

    @Test
    fun receiptTypeFollowsTrainingNumberAndOrderType() {
        val helper = SignReceiptHelper()
        // Runs only the type choice on a fresh order that has one zero-VAT line, and returns what
        // the helper wrote into the data.
        fun typeOf(type: Long, number: Long, terminated: Boolean): String? {
            val data = data(order(type, number, item(null, 1.0, null, 0.0, 0.0)))
            helper.setSignReceiptRequestData(terminated, data)
            return data.receiptType
        }
        // Order type 4 with a negative receipt number is training, and the same type with a
        // positive number is a cancellation. Type 5 with the flag false is an abortion.
        assertEquals(ReceiptTypeEnum.TRAINING.value, typeOf(4L, -3L, true))
        assertEquals(ReceiptTypeEnum.CANCELLATION.value, typeOf(4L, 3L, true))
        assertEquals(ReceiptTypeEnum.ABORTION.value, typeOf(5L, 3L, false))
        // Type 5 with the flag true must either throw or leave no receipt type.
        assertNull(runCatching { typeOf(5L, 3L, true) }.getOrNull())
    }
}
