package com.tormetra.android.pos.view.activities

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.tormetra.android.pos.R
import com.tormetra.android.pos.dao.CashbookDao
import com.tormetra.android.pos.dao.CashdesknumberstateDao
import com.tormetra.android.pos.helper.CashpointOrderHolder
import com.tormetra.android.pos.repository.WicashPreferencesRepository
import com.tormetra.android.pos.util.WiposDB
import com.tormetra.android.session.WibaseMultiSessionController
import com.tormetra.base.pojo.Cashbook
import com.tormetra.base.pojo.Cashdesknumberstate
import com.tormetra.base.pojo.Productorder
import de.tormetra.kmp.core.shared.ui.CachingModeConfig
import de.tormetra.kmp.core.shared.ui.ExternalAndroidKeyConfig
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.net.ServerSocket

/** Jobs 8-20 at the cash point: after login, "Zur Kasse" opens CashpointActivity on master data of cash desk 4 at the market (location 5). */
@RunWith(RobolectricTestRunner::class)
class CashpointActivityTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val helper by lazy { WiposDB.getSqlHelper(context) }

    @Before
    fun setUp() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val closedPort = ServerSocket(0).use { it.localPort }
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), "http://127.0.0.1:$closedPort/query", "wicash",
            CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(context) }
        val db = helper.writableDatabase
        val numberstate = Cashdesknumberstate().also { CashdesknumberstateDao(helper).updateOrInsert(it) }
        db.execSQL("insert or replace into cashdesk (id, cashdesknumber, cashdesknumberstate_id) values (4, 3, ?)", arrayOf<Any>(numberstate.id))
        db.execSQL("insert or replace into location (id, name) values (5, 'Markt')")
        db.execSQL("insert or replace into address (id, location_id) values (7, 5)")
        db.execSQL("insert or replace into booth (id, address_id, name, productview_id, boothconfig_id, receiptlayout_id) values (9, 7, 'Stand 1', 1, 8, 1)")
        db.execSQL("insert or replace into receiptlayout (id) values (1)")
        db.execSQL("insert or replace into boothconfig (id, paymenttypeconfig_id, custompackingunitconfig_id) values (8, 8, 12)")
        db.execSQL("insert or replace into paymenttypeconfig (id) values (8)")
        db.execSQL("insert or replace into paymenttypeconfigitem (id, paymenttypeconfig_id, paymenttype_id) values (81, 8, 1)")
        db.execSQL("insert or replace into productview (id) values (1)")
        db.execSQL("insert or replace into productviewgroup (id, productview_id, label, sequence) values (2, 1, 'Obst', 1)")
        // a piece product (apples, 2.50) and a scale product (potatoes, 1.99 a kg)
        db.execSQL("insert or replace into country (id, abbreviation, isoabbreviation) values (1, 'DE', 'DEU')")
        db.execSQL("insert or replace into vattype (id, country_id, ustvalue, ustid) values (1, 1, 7.0, 2)")
        db.execSQL("insert or replace into vatvalue (id, vat_id, vattype_id, validfrom) values (1, 1, 1, 0)")
        db.execSQL("insert or replace into product (id, name, vat_id) values (3, 'Äpfel', 1), (6, 'Kartoffeln', 1)")
        db.execSQL("insert or replace into packingunit (id, name, scale, product_id, businesscasetype_id) values (3, 'Äpfel', 0, 3, 1), (6, 'Kartoffeln', 1, 6, 1)")
        db.execSQL("insert or replace into productviewgroupitem (id, productviewgroup_id, packingunit_id, label, sequence, activefrom) values (30, 2, 3, 'Äpfel', 1, 0), (60, 2, 6, 'Kartoffeln', 2, 0)")
        db.execSQL("insert or replace into price (id, packingunit_id, unitprice, pricecategory_id, validfrom, minimumquantity) values (31, 3, 2.5, 0, 0, 0), (61, 6, 1.99, 0, 0, 0)")
        db.execSQL("insert or replace into paymenttype (id, description, shortname) values (1, 'Bar', 'BAR')")
        val cashbook = Cashbook().apply { starttime = System.currentTimeMillis() - 3_600_000; zbonnumber = 1L; cashdesk_id = 4L }
        CashbookDao(helper).updateOrInsert(cashbook)
        WicashPreferencesRepository(context).apply { cashdeskId = 4; boothId = 9; locationId = 5; cashdesknumber = 3; boothconfigId = 8; isoCountryCodeAbbr = "DE" }
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putLong("cash_desk_numberstate_id", numberstate.id).putLong("current_cash_book_id", cashbook.id).commit()
        WibaseMultiSessionController.getInstance(helper).createContext(7L)
        CashpointOrderHolder.getInstance().activeUserId = 7L
    }

    @After
    fun tearDown() = stopKoin()

    private fun idle() = repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    private fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    private fun button(root: View, text: String) = views(root).first { it is TextView && it.text.toString().replace('\u00a0', ' ') == text }

    /** Lays the screen's lists out on a tablet-sized area and clicks the tile that shows the label. */
    private fun tapTile(activity: android.app.Activity, label: String, long: Boolean = false, root: View = activity.window.decorView) {
        val spec = View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY)
        val tile = views(root).filterIsInstance<RecyclerView>().filter { it.adapter is com.tormetra.android.pos.view.adapter.GridCardAdapter }.firstNotNullOf { rv ->
            rv.measure(spec, spec)
            rv.layout(0, 0, 1200, 1200)
            (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { row -> views(row).any { it is TextView && it.text.toString() == label } }
        }
        if (long) tile.performLongClick() else tile.performClick()
        idle()
    }

    private fun dialogButton(text: String) = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { views(it.window!!.decorView) }
        .first { it is TextView && it.text.toString() == text }

    private fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun storedOrders() = helper.select(Productorder::class.java, "productordertype_id = ?", arrayOf("2"))

    @Test
    fun job8_aPieceProductIsSoldForCashAndStoredWithItsReceiptNumber() {
        Robolectric.buildActivity(CashpointActivity::class.java).setup().use { c ->
            idle()
            val activity = c.get()
            tapTile(activity, "Äpfel")
            tapTile(activity, "Äpfel")
            button(activity.window.decorView, "$5").performClick()
            idle()
            activity.findViewById<View>(R.id.basket_finish_buy_btn).performClick()
            repeat(40) { if (storedOrders().isEmpty()) idle() }
            val order = storedOrders().single()
            assertEquals("two apples at 2.50", 5.0, order.total, 0.0)
            assertNotNull(order.receiptnumber)
        }
    }

    @Test
    fun jobs12and16_theNumpadsDiscountButtonOpensTheDiscountDialogAndItsCustomerButtonTheCustomerSelection() {
        Robolectric.buildActivity(CashpointActivity::class.java).setup().use { c ->
            idle()
            val activity = c.get()
            tapTile(activity, "Äpfel")
            activity.findViewById<View>(R.id.basket_price_note_btn).performClick()
            idle()
            activity.findViewById<View>(R.id.numpadBtnDiscount).performClick()
            idle()
            assertTrue(fragments(activity.supportFragmentManager).any { it is com.tormetra.android.pos.view.fragments.dialog.AddDiscountDialog })
            activity.findViewById<View>(R.id.numpadBtnCustomer).performClick()
            idle()
            assertTrue(fragments(activity.supportFragmentManager).any { it is com.tormetra.android.pos.view.fragments.SelectCustomerFragment })
        }
    }

    @Test
    fun job30_theMaterialsOrderMenuStoresTheCheckedInventoryItemsAsAnOrder() {
        val db = helper.writableDatabase
        db.execSQL("insert or replace into settingmobile (id, optiondefinition_id, value) values (24, 24, 'true')")
        db.execSQL("insert or replace into inventory (id, name, active) values (301, 'Tüten', 1), (302, 'Bonrollen', 1), (303, 'Alt', 0)")
        Robolectric.buildActivity(CashpointActivity::class.java).setup().use { c ->
            idle()
            val activity = c.get()
            val menu = androidx.appcompat.view.menu.MenuBuilder(activity)
            activity.onCreatePanelMenu(android.view.Window.FEATURE_OPTIONS_PANEL, menu)
            activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.menu_cashpoint_order_inventory)!!)
            idle()
            val list = ShadowDialog.getShownDialogs().last().findViewById<android.widget.ListView>(R.id.inventoryListView)
            assertEquals("inactive items are not offered", 2, list.adapter.count)
            list.performItemClick(list.adapter.getView(1, null, list), 1, 0)
            dialogButton("Ok").performClick()
            idle()
            val orders = helper.select(com.tormetra.base.pojo.Inventoryorder::class.java, "inventory_id > ?", arrayOf("300"))
            assertEquals(listOf(302L), orders.map { it.inventory_id })
            assertEquals(5L, orders.single().location_id)
            assertEquals(7L, orders.single().person_id)
        }
    }

    @Test
    fun job31_aGoodsIssueFromTheTilesMenuIsBookedAndTakenFromStock() {
        helper.writableDatabase.execSQL("insert or replace into discount (id, discounttype_id, description, inactive, sequence) values (2, 1, 'Verderb', 0, 1)")
        helper.writableDatabase.execSQL("update packingunit set recordstockincashdesk = 1 where id = 3")
        com.tormetra.android.pos.dao.LocationStockDao(helper).updateByPackingunitId(3, 10.0)
        Robolectric.buildActivity(CashpointActivity::class.java).setup().use { c ->
            idle()
            val activity = c.get()
            tapTile(activity, "Äpfel", long = true)
            val popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
            val spoilage = popup.menu.getItem(0).subMenu!!.findItem(2)
            org.robolectric.Shadows.shadowOf(popup).onMenuItemClickListener.onMenuItemClick(spoilage)
            idle()
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            button(dialog, "2").performClick()
            dialog.findViewById<View>(R.id.btn_save_goodsissue).performClick()
            idle()
            val issue = helper.select(com.tormetra.base.pojo.Goodsissue::class.java, "discount_id = ?", arrayOf("2")).last()
            assertEquals(3L, issue.packingunit_id)
            assertEquals(2.0, issue.quantity!!, 0.0)
            assertEquals(8.0, com.tormetra.android.pos.dao.LocationStockDao(helper).getLocationStockByPackingunitId(3).amount, 0.0)
        }
    }

    @Test
    fun job28_aPreorderIsCreatedThroughTheDialogsSteps() {
        val db = helper.writableDatabase
        db.execSQL("update location set locationtype_id = 3 where id = 5")
        db.execSQL("update booth set principal_id = 1 where id = 9")
        db.execSQL("insert or replace into settingmobile (id, optiondefinition_id, value) values (20, 20, '1')")
        db.execSQL("insert or replace into shift (id) values (1)")
        db.execSQL("insert or replace into boothshiftmobile (id, booth_id, shift_id, activefrom) values (91, 9, 1, ?)", arrayOf<Any>(com.tormetra.android.pos.util.WicashDatetimeUtils.getFirstMsOfCurrentYear()))
        for (day in 0..7) db.execSQL("insert or replace into boothopenmobile (id, booth_id, dayofweek, fromdate, shift_id, openfrom, opentill, isopen) values (?, 9, ?, 0, 1, 0, 1, 1)", arrayOf<Any>(900 + day, day))
        Robolectric.buildActivity(com.tormetra.android.pos.preorder.PreorderActivty::class.java).setup().use { c ->
            idle()
            val activity = c.get()
            activity.findViewById<View>(R.id.preorder_new_fab).performClick()
            idle()
            val root = (activity.supportFragmentManager.findFragmentByTag(com.tormetra.android.pos.view.fragments.dialog.CreatePreorderDialogFragment.FRAGTAG) as androidx.fragment.app.DialogFragment).requireView().rootView
            root.findViewById<android.widget.EditText>(R.id.txt_create_preorder_buyerinfo).setText("Frau Test")
            root.findViewById<View>(R.id.radiobutton_gender_miss).performClick()
            root.findViewById<android.widget.RadioGroup>(R.id.create_preorder_radiogroup_day).getChildAt(0).performClick()
            repeat(10) { idle() }
            root.findViewById<View>(R.id.btn_step_two).performClick()
            idle()
            tapTile(activity, "Äpfel", root = root)
            button(root, "Bestellung abschliessen").performClick()
            idle()
            val preorder = helper.select(com.tormetra.base.pojo.Preorder::class.java, "buyerinfo = ?", arrayOf("Frau Test")).single()
            assertEquals(5L, preorder.location_id)
        }
    }
}
