/*
 * Checks the storage layer against the real schema under Robolectric, with tables reached through
 * the helper from WiposDB. The sale test saves two orders through the DAO and reads back the
 * order, item and payment rows. The DAO tests write rows directly with raw SQL or
 * insertWithNextPositiveId. Each DAO query is then checked on which rows it keeps and in what
 * order it returns them.
 */
package com.tormetra.android.pos.dao

import com.tormetra.android.pos.util.WiposDB
import com.tormetra.base.pojo.Cashbook
import com.tormetra.base.pojo.Cashdesk
import com.tormetra.base.pojo.Cashdesknumberstate
import com.tormetra.base.pojo.Productorder
import com.tormetra.base.pojo.ProductorderPaymenttype
import com.tormetra.base.pojo.Productorderitem
import com.tormetra.base.pojo.Tseusing
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data layer the jobs rest on: saved rows keep their ids, and the DAOs' SQL finds its columns. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    /**
     * Lazy, so the helper is fetched on first use inside a test rather than when JUnit constructs
     * the test instance.
     */
    private val helper by lazy { WiposDB.getSqlHelper(ApplicationProvider.getApplicationContext()) }

    @Test
    fun twoSalesAreStoredOnceWithTheirLinesPaymentsAndConsecutiveNumbers() {
        // The number state row is stored before any sale, so both saves draw from one shared
        // counter; the checks below expect receipt numbers 1 and 2 from it.
        val numberstate = Cashdesknumberstate().also { CashdesknumberstateDao(helper).updateOrInsert(it) }
        val cashdesk = Cashdesk().apply { id = 1; cashdesknumberstate = numberstate }
        val dao = ProductorderDaoImpl(helper, CashdesknumberstateDao(helper))
        val orders = (1..2).map {
            val order = Productorder().apply {
                setOrderItems(mutableListOf(Productorderitem()))
                productorderpayments = mutableListOf(ProductorderPaymenttype().apply { total = 2.5 })
            }
            dao.saveProductorderSync(order, cashdesk, 1L, false, 0L, true, false)
        }
        dao.update(orders[0], true) // e.g. after TSE signing: the order keeps its id

        // Two rows, not three, shows that the update of the first order changed its row instead of
        // adding one.
        assertEquals(2, helper.select(Productorder::class.java).size)
        assertEquals(listOf(1L, 2L), orders.map { it.receiptnumber })
        assertEquals("the number state stays one row", 1, helper.select(Cashdesknumberstate::class.java).size)
        for (order in orders) {
            assertTrue(order.id > 0)
            // Items and payments are found by receipt number and must carry their order's id, so a
            // save that left the id unset or gave them another order's id fails here.
            assertEquals(listOf(order.id), helper.select(Productorderitem::class.java, "receiptnumber = ?", arrayOf("${order.receiptnumber}")).map { it.productorder_id })
            assertEquals(listOf(order.id), helper.select(ProductorderPaymenttype::class.java, "receiptnumber = ?", arrayOf("${order.receiptnumber}")).map { it.productorder_id })
        }
    }

    @Test
    fun anIdWithoutARowFindsNothing() {
        assertNull(BoothDao(helper).getObjectById(99L))
    }

    @Test
    fun daoQueriesFilterAndSortOnTheirEntitiesColumns() {
        val now = System.currentTimeMillis()
        val db = helper.writableDatabase
        // Row 1 has minimum quantity 0 and unit price 2.0, row 2 has minimum quantity 5 and unit
        // price 7.0; both are at location 3 and valid from one second ago.
        listOf(0.0, 5.0).forEachIndexed { i, qty ->
            db.execSQL("insert into price (id, location_id, pricecategory_id, validfrom, unitprice, minimumquantity) values (?, 3, 0, ?, ?, ?)", arrayOf<Any>(i + 1, now - 1000, 2.0 + qty, qty))
        }
        assertEquals("a price for a minimum quantity is no plain location price", listOf(2.0),
            PriceDao(helper).getActiveLocationPrices(3, now).map { it.unitprice })

        // Sequence 2 is inserted before sequence 1, so the expected 10.0 then 20.0 can only come
        // from the query sorting by sequence, not by insertion order.
        listOf(2, 1).forEach { seq -> db.execSQL("insert into discount (id, discounttype_id, percentage, sequence, inactive) values (?, 4, ?, ?, 0)", arrayOf<Any>(seq, seq * 10.0, seq)) }
        assertEquals(listOf(10.0, 20.0), DiscountDao(helper).getDiscountByType(4).map { it.percentage })

        // The newer usage is inserted last yet expected first, which shows the query sorts by
        // start time descending.
        listOf(now - 5000, now).forEach { start -> helper.insertWithNextPositiveId(Tseusing().apply { cashdesk_id = 1; starttimeraw = start; starttime = "$start" }) }
        assertEquals("newest start first", now, TseUsageDao(helper).getActiveTSEUsing(1).first().starttimeraw)
    }

    @Test
    fun theLogicallyFollowingCashbookIsTheNextOneInTheSameMode() {
        // Start times are 1000, 1001 and 1002, with start receipt numbers 0, 10 and 20; the middle
        // book is in practise mode, so the next book after book 0 in the same mode is the third,
        // with 20.
        val books = listOf(false, true, false).mapIndexed { i, practise ->
            Cashbook().apply { starttime = 1000L + i; startreceiptnumber = 10L * i; isPractisemode = practise }.also { helper.insertWithNextPositiveId(it) }
        }
        assertEquals(20L, CashbookDao(helper).getLogicalFollowingCashbook(books[0])!!.startreceiptnumber)
    }
}
