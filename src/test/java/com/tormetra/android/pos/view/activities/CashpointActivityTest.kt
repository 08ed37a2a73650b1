/*
 * Robolectric tests drive the cash point and the screens around it: history, loyalty card and
 * preorders. They run against the app's SQLite database, which setUp fills with one cash desk,
 * booth, location, two tile products and an open cash book, and they point the shared UI core at a
 * hub address where nothing answers. Each test builds an activity and idles the main looper. It
 * then taps views, dialogs or popup menus and polls with idle until a stored row or the order
 * holder's in-memory productorder shows the result. The database and the order holder singleton
 * outlive a single test, so rows use insert or replace and some helpers delete earlier rows first.
 * Tests that need a licence or a hub restart Koin through licensed, optionally inside withHub.
 */
package com.tormetra.android.pos.view.activities

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.tormetra.android.pos.OnScreen
import com.tormetra.android.pos.R
import com.tormetra.android.pos.dao.CashbookDao
import com.tormetra.android.pos.dao.CashdesknumberstateDao
import com.tormetra.android.pos.helper.CashpointOrderHolder
import com.tormetra.android.pos.repository.WicashPreferencesRepository
import com.tormetra.android.pos.util.WicashDatetimeUtils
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.net.ServerSocket

/** The cash point: after login, "Zur Kasse" opens CashpointActivity on master data of cash desk 4 at the market (location 5). */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land")
class CashpointActivityTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Resolved on first use in setUp. Every insert, DAO and helper.select in this class goes
     * through this one helper.
     */
    private val helper by lazy { WiposDB.getSqlHelper(context) }
    /** A hub address where nothing answers. */
    private val closedHub = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/query"

    /**
     * Runs before each test. The order matters: the number state must exist before the cashdesk
     * row that refers to it, and the preferences must name the same ids before any activity is
     * built.
     */
    @Before
    fun setUp() {
        // The trailing lambda configures Koin with the app context; tearDown stops Koin again so
        // the next test's init, or licensed, can start it afresh.
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), closedHub, "wicash",
            CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(context) }
        // Raw SQL is used for master data that the tests only need as rows.
        val db = helper.writableDatabase
        // Stored through its DAO so that it gets an id. That id is bound into the cashdesk row
        // below and written to the numberstate preference.
        val numberstate = Cashdesknumberstate().also { CashdesknumberstateDao(helper).updateOrInsert(it) }
        // Cash desk id 4 carries number 3. The id must match the cash book's cashdesk_id and the
        // preferences, and the number is what the receipt test expects after its desk caption.
        db.execSQL("insert or replace into cashdesk (id, cashdesknumber, cashdesknumberstate_id) values (4, 3, ?)", arrayOf<Any>(numberstate.id))
        // Location 5 is reached from booth 9 through address 7. The inventory order and preorder
        // tests expect location_id 5 on what they store.
        db.execSQL("insert or replace into location (id, name) values (5, 'Markt')")
        db.execSQL("insert or replace into address (id, location_id) values (7, 5)")
        // Booth 9 ties the address to product view 1, boothconfig 8 and receipt layout 1, all
        // inserted here.
        db.execSQL("insert or replace into booth (id, address_id, name, productview_id, boothconfig_id, receiptlayout_id) values (9, 7, 'Stand 1', 1, 8, 1)")
        db.execSQL("insert or replace into receiptlayout (id) values (1)")
        // Boothconfig 8 points at paymenttypeconfig 8, whose only item here allows payment type 1.
        db.execSQL("insert or replace into boothconfig (id, paymenttypeconfig_id, custompackingunitconfig_id) values (8, 8, 12)")
        db.execSQL("insert or replace into paymenttypeconfig (id) values (8)")
        // Item 81 enables payment type 1 at this booth; type 11 is inserted below but not linked
        // to the config.
        db.execSQL("insert or replace into paymenttypeconfigitem (id, paymenttypeconfig_id, paymenttype_id) values (81, 8, 1)")
        db.execSQL("insert or replace into productview (id) values (1)")
        // Group 2 on product view 1 holds the tiles. The tile labels in productviewgroupitem are
        // the texts that tapTile searches for.
        db.execSQL("insert or replace into productviewgroup (id, productview_id, label, sequence) values (2, 1, 'Obst', 1)")
        // a piece product (apples, 2.50) and a scale product (potatoes, 1.99 a kg)
        db.execSQL("insert or replace into country (id, abbreviation, isoabbreviation) values (1, 'DE', 'DEU')")
        // The VAT rows chain vat 1 to vattype 1. The vatvalue has validfrom 0, so it applies to
        // any sale date.
        db.execSQL("insert or replace into vattype (id, country_id, ustvalue, ustid) values (1, 1, 7.0, 2)")
        db.execSQL("insert or replace into vatvalue (id, vat_id, vattype_id, validfrom) values (1, 1, 1, 0)")
        // Both products use vat 1; the packing units below share their ids with the products.
        db.execSQL("insert or replace into product (id, name, vat_id) values (3, 'Äpfel', 1), (6, 'Kartoffeln', 1)")
        // Column scale distinguishes the piece unit 3 (0) from the weighed unit 6 (1). The scale
        // flag decides whether a tile tap asks for a weight.
        db.execSQL("insert or replace into packingunit (id, name, scale, product_id, businesscasetype_id) values (3, 'Äpfel', 0, 3, 1), (6, 'Kartoffeln', 1, 6, 1)")
        // Tile items 30 and 60 show the labels that tests tap; sequence orders them within group
        // 2, and activefrom 0 makes both active.
        db.execSQL("insert or replace into productviewgroupitem (id, productviewgroup_id, packingunit_id, label, sequence, activefrom) values (30, 2, 3, 'Äpfel', 1, 0), (60, 2, 6, 'Kartoffeln', 2, 0)")
        // Prices 31 and 61 are valid from 0 with minimum quantity 0, so a tile tap of any quantity
        // finds a price. One scale test deletes price 61 to provoke the error path.
        db.execSQL("insert or replace into price (id, packingunit_id, unitprice, pricecategory_id, validfrom, minimumquantity) values (31, 3, 2.5, 0, 0, 0), (61, 6, 1.99, 0, 0, 0)")
        // Payment types 1 and 11 are inserted.
        db.execSQL("insert or replace into paymenttype (id, description, shortname) values (1, 'Bar', 'BAR'), (11, 'Null', 'NULL')")
        // The cash book starts at the first millisecond of today with z-bon number 1 for desk 4.
        // updateOrInsert gives it the id written to the current_cash_book_id preference.
        val cashbook = Cashbook().apply { starttime = WicashDatetimeUtils.firstMsOfToday(); zbonnumber = 1L; cashdesk_id = 4L }
        CashbookDao(helper).updateOrInsert(cashbook)
        // These preference ids must equal the inserted rows; the screen loads its desk, booth,
        // location and config through them.
        WicashPreferencesRepository(context).apply { cashdeskId = 4; boothId = 9; locationId = 5; cashdesknumber = 3; boothconfigId = 8; isoCountryCodeAbbr = "DE" }
        // commit writes synchronously, so the preferences are in place before any activity reads
        // them.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putLong("cash_desk_numberstate_id", numberstate.id).putLong("current_cash_book_id", cashbook.id).commit()
        // A session context and the holder's active user are set to 7, the person_id that the
        // inventory order test expects on its row.
        WibaseMultiSessionController.getInstance(helper).createContext(7L)
        // The holder comes from getInstance and is shared by every test in the process;
        // flushOrder(7L) is called for user 7 before any screen opens.
        CashpointOrderHolder.getInstance().activeUserId = 7L
        CashpointOrderHolder.getInstance().flushOrder(7L)
    }

    /**
     * Stops the Koin instance that WiKMPUiCore.init (or licensed) started; a second start in the
     * next test would otherwise find one running.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Five rounds of running queued main-looper tasks, with 50 ms of wall-clock sleep after each.
     * Background work thus gets time to post its results. Callers wrap it in repeat loops to poll,
     * so 40 rounds allow about 10 s of sleep.
     */
    private fun idle() = repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    /**
     * Flattens a view tree depth-first, each parent before its children, so first{} finds the
     * outermost match in layout order.
     */
    private fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /**
     * Matches the full text after replacing non-breaking spaces with plain ones, so a label laid
     * out with U+00A0 still equals the plain text. Throws NoSuchElementException when nothing
     * matches.
     */
    private fun button(root: View, text: String) = views(root).first { it is TextView && it.text.toString().replace('\u00a0', ' ') == text }

    /**
     * The default root is the activity's window. Tests pass a dialog's decor view when the tiles
     * sit inside a dialog, and long = true asks for a long press.
     */
    private fun tapTile(activity: android.app.Activity, label: String, long: Boolean = false, root: View = activity.window.decorView) =
        CashpointSale.tapTile(root, label, long)

    /**
     * Looks only in dialogs still showing, and needs an exact text match. Tests also use it just
     * to prove that a text is on screen.
     */
    private fun dialogButton(text: String) = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { views(it.window!!.decorView) }
        .first { it is TextView && it.text.toString() == text }

    /**
     * Recurses into child fragment managers, because the basket fragment and dialogs can be nested
     * inside other fragments.
     */
    private fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The state a passed licence check leaves: the wicash module with these settings, the shared UI core on the hub at [hubUrl]. */
    private fun licensed(hubUrl: String, vararg settings: Pair<String, String>) {
        // Koin is stopped first because WiKMPUiCore.init below starts it again.
        stopKoin()
        // The device key store is installed before LicenceState.put, which stores the licence on
        // this device.
        com.tormetra.android.pos.security.DeviceKeyStore.install()
        // The wicash module is stored with the given key/value settings; the menu checks see a
        // licence with exactly these settings.
        com.tormetra.android.pos.LicenceState.put(context, "Hofladen", "DE", com.tormetra.android.pos.LicenceState.Module("wicash", settings = mapOf(*settings)))
        // The UI core starts again on the given hub, so hub-backed features talk to that address.
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), hubUrl, "wicash", CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(context) }
    }

    /** Selects the item of the options menu as the screen builds it (an item the screen leaves out fails). */
    private fun menuItem(activity: android.app.Activity, id: Int) {
        // A fresh menu is filled by the screen's own onCreatePanelMenu, so items are present or
        // absent exactly as the screen and its licence decide.
        val menu = androidx.appcompat.view.menu.MenuBuilder(activity)
        // Robolectric does not show an options panel here, so the panel callbacks are called
        // directly with the options-panel feature id.
        activity.onCreatePanelMenu(android.view.Window.FEATURE_OPTIONS_PANEL, menu)
        // findItem returns null for an item that the screen left out, and the !! then fails the
        // test. idle afterwards lets the selected action's dialog appear.
        activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, menu.findItem(id)!!)
        idle()
    }

    /**
     * Stored sales are productorders of type 2. Flushed baskets (type 5) and the employee sale
     * (type 3) are not counted.
     */
    private fun storedOrders() = helper.select(Productorder::class.java, "productordertype_id = ?", arrayOf("2"))

    /** Two apples tapped without an amount, paid with the 5-euro button and finished. */
    private fun sellTwoApples(activity: CashpointActivity): Productorder {
        // The ids before the sale let CashpointSale.newSale pick out the one order that is new.
        val before = storedOrders().map { it.id }
        tapTile(activity, "Äpfel")
        tapTile(activity, "Äpfel")
        // The Kotlin literal "$5" is not a template (a digit cannot start a name), so it taps the
        // button showing exactly $5, which the sale is paid with.
        OnScreen.tap(activity.window.decorView, "$5")
        OnScreen.tap(activity.findViewById(R.id.basket_finish_buy_btn))
        // Polls up to 40 idle rounds until the new sale is stored. The count check then catches a
        // sale stored twice.
        repeat(40) { if (CashpointSale.newSale(activity, before) == null) idle() }
        assertEquals("the sale is stored once", before.size + 1, storedOrders().size)
        // newSale is asked again so the returned order is the stored one, with total and receipt
        // number.
        return CashpointSale.newSale(activity, before)!!
    }

    @Test
    fun aPieceProductIsSoldForCashAndStoredWithItsReceiptNumber() {
        // The activity is closed by use when the block ends, even on failure.
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            idle()
            // Two taps of 2.50 give 5.00, which is what the assertion expects.
            val order = sellTwoApples(c.get())
            assertEquals("two apples at 2.50", 5.0, order.total, 0.0)
            assertNotNull(order.receiptnumber)
        }
    }

    /** The cash point's basket as its fragment binds it. */
    private fun basket(activity: CashpointActivity): com.tormetra.android.pos.databinding.BasketRedesignBinding {
        // Finds the basket fragment anywhere in the fragment tree, then reads its private binding
        // field by reflection. Renaming that field breaks this helper.
        val fragment = fragments(activity.supportFragmentManager).first { it is com.tormetra.android.pos.view.fragments.ProductorderBasketFragment }
        return com.tormetra.android.pos.view.fragments.ProductorderBasketFragment::class.java.getDeclaredField("basketRedesignBinding")
            .apply { isAccessible = true }.get(fragment) as com.tormetra.android.pos.databinding.BasketRedesignBinding
    }

    @Test
    fun aLineIsTakenOutThroughItsDeleteAndTheBasketIsEmptiedThroughItsFlushButton() {
        // One apple tapped and 1 kg of potatoes typed into the scale dialog gives 2.50 + 1.99 =
        // 4.49. Deleting the apple row leaves 1.99.
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            idle()
            val activity = c.get()
            tapTile(activity, "Äpfel")
            tapTile(activity, "Kartoffeln")
            (dialogView(R.id.scale_dialog_weight) as TextView).text = "1"
            OnScreen.tap(dialogView(R.id.preorderdialog_scale_positive_btn))
            // The basket's RecyclerView; its first child is the apple line, tapped first.
            val rows = basket(activity).basketListRv
            // Binds the existing row view to its generated binding to reach the row's delete
            // button.
            val apples = androidx.databinding.DataBindingUtil.bind<com.tormetra.android.pos.databinding.BasketItemCardBinding>(rows.getChildAt(0))!!
            OnScreen.tap(apples.basketitemCardDelete)
            assertEquals("1 kg potatoes are left", 1.99, CashpointOrderHolder.getInstance().productorder.total, 1e-9)
            // Type 5 is how the emptied basket is stored; counting before and after proves exactly
            // one new row.
            val flushed = { helper.select(Productorder::class.java, "productordertype_id = ?", arrayOf("5")) }
            val before = flushed().size
            OnScreen.tap(basket(activity).basketFlushBtn)
            // Polls until the holder's basket is empty, at most 40 idle rounds.
            repeat(40) { if (CashpointOrderHolder.getInstance().productorder.orderItems.isNotEmpty()) idle() }
            assertTrue(CashpointOrderHolder.getInstance().productorder.orderItems.isEmpty())
            assertEquals("the emptied basket is stored as cancelled", before + 1, flushed().size)
        }
    }

    /** The sale's receipt reaches the Bluetooth receipt printer with its captions, not their resource names. */
    @Test
    fun theSalesReceiptIsPrintedWithItsCaptions() {
        val printed = CashpointSale.printer(context)
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            idle()
            val order = sellTwoApples(c.get())
            // Waits until printed bytes are readable.
            repeat(40) { if (printed.available() == 0) idle() }
            // Reads every byte available and decodes them as code page 437.
            val receipt = String(printed.readNBytes(printed.available()), charset("IBM437"))
            // Each listed caption must appear, with the receipt number of the stored order and
            // desk number 3 from setUp; the message shows the whole receipt on failure.
            listOf("Bonnummer: ${order.receiptnumber}", "Kasse: 3", "Summe", "Gegeben Bar").forEach { assertTrue(receipt, it in receipt) }
            // The literal Receipt must not appear.
            assertFalse(receipt, "Receipt" in receipt)
        }
    }

    /** Sells two apples, then stornos their line from the history through the line's menu item (partly: the amount typed on the numpad; turned: the screen recreated while the reason is asked). */
    private fun storno(menuItem: Int, vararg numpad: Int, turned: Boolean = false): Pair<Productorder, com.tormetra.base.pojo.Productordercancellation> {
        // Reason 1 needs no note, so confirming the reason dialog needs no typing.
        helper.writableDatabase.execSQL("insert or replace into cancellationreason (id, description, inactive, noterequired, sequence) values (1, 'Falsch gebucht', 0, 0, 1)")
        // the sale may get the id of an earlier test's sale in this class's database: its lines and cancellation go first
        helper.writableDatabase.execSQL("delete from productorderitem")
        // Cancellations are cleared along with the lines (see above), so the single() lookup below
        // finds only this test's row.
        helper.writableDatabase.execSQL("delete from productordercancellation")
        // The sale is made in its own cash point, closed by use before the history opens on it.
        val order = Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { idle(); sellTwoApples(it.get()) }
        // The history screen opens on the sale through the productorder_id extra.
        val intent = android.content.Intent(context, ProductorderHistoryActivity::class.java).putExtra("productorder_id", order.id)
        Robolectric.buildActivity(ProductorderHistoryActivity::class.java, intent).setup().visible().use { c ->
            idle()
            // The cancellation button opens the reason dialog. With turned, the screen is
            // recreated while that dialog is up, before the reason is confirmed.
            OnScreen.tap(c.get().findViewById<View>(R.id.basket_cancellation_btn))
            idle()
            if (turned) {
                c.recreate()
                idle()
            }
            // Confirming the reason by its button text opens the cancellation basket.
            OnScreen.tap(dialogButton("Stornieren"))
            idle()
            // Fetched after a possible recreate, so this is the live activity and not the
            // destroyed one.
            val activity = c.get()
            // The cancellation basket is found by its tag; its list holds the lines of the sale.
            val basket = activity.supportFragmentManager.findFragmentByTag(com.tormetra.android.pos.view.fragments.CancellationBasketFragment.FRAGTAG)!!
            val list = basket.requireView().findViewById<android.widget.ListView>(R.id.basket_item_listview)
            // The first row's delete button opens a popup menu; the chosen item is clicked through
            // the shadow's listener, since the popup is not drawn.
            OnScreen.tap(views(list).first { it.id == R.id.basket_item_delete_btn })
            val menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
            org.robolectric.Shadows.shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(menuItem))
            idle()
            // Only a partial storno passes digits: they are typed into the amount dialog and
            // confirmed with its positive button.
            if (numpad.isNotEmpty()) {
                numpad.forEach { OnScreen.tap(dialogView(it)) }
                OnScreen.tap(dialogView(R.id.enter_amount_positiv_btn))
                idle()
            }
            // Finishing books the cancellation. The loop polls up to 40 idle rounds until its row
            // for this order exists.
            OnScreen.tap(basket.requireView().findViewById<View>(R.id.basket_finish_order_btn))
            val cancellations = { helper.select(com.tormetra.base.pojo.Productordercancellation::class.java, "cancelled_productorder_id = ?", arrayOf("${order.id}")) }
            repeat(40) { if (cancellations().isEmpty()) idle() }
            // Exactly one cancellation must refer to the sale; a second fails single().
            return order to cancellations().single()
        }
    }

    @Test
    fun aStornoFromTheHistoryStoresItsCancellation() {
        // A complete storno of the 5.00 sale must produce a reversal order of −5.00.
        val (order, cancellation) = storno(R.id.cancellation_menu_item_complete)
        val reversal = helper.select(Productorder::class.java, cancellation.cancellation_productorder_id)
        assertEquals("the reversal takes back the whole receipt", -order.total, reversal.total, 0.0)
        assertEquals("the reason is stored with it", 1L, cancellation.cancellationreason_id)
    }

    @Test
    fun aStornoWhoseReasonIsConfirmedAfterTheScreenTurnedIsStored() {
        // Same check with the activity recreated while the reason dialog was showing; the
        // confirmation must still reach the new instance.
        val (order, cancellation) = storno(R.id.cancellation_menu_item_complete, turned = true)
        assertEquals(-order.total, helper.select(Productorder::class.java, cancellation.cancellation_productorder_id).total, 0.0)
    }

    @Test
    fun aPartialStornoBooksWhatIsLeftAgain() {
        // Typing 1 cancels one apple: of the 2 × 2.50 = 5.00 sale, the result order re-books the
        // remaining apple at 2.50.
        val (_, cancellation) = storno(R.id.cancellation_menu_item_partial, R.id.numpadBtn1)
        assertEquals("one of the two apples is booked again", 2.5, helper.select(Productorder::class.java, cancellation.result_productorder_id).total, 0.0)
    }

    /** Puts apples into the basket and opens its numpad. */
    private fun openNumpadOnApples(activity: android.app.Activity) {
        // The price note button opens the numpad on the basket that now holds one apple.
        tapTile(activity, "Äpfel")
        OnScreen.tap(activity.findViewById(R.id.basket_price_note_btn))
    }

    @Test
    fun theNumpadsDiscountButtonOpensTheDiscountDialog() {
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            idle()
            val activity = c.get()
            openNumpadOnApples(activity)
            OnScreen.tap(activity.findViewById(R.id.numpadBtnDiscount))
            assertTrue(fragments(activity.supportFragmentManager).any { it is com.tormetra.android.pos.view.fragments.dialog.AddDiscountDialog })
        }
    }

    @Test
    fun anEmployeeChosenWithTheNumpadsCustomerButtonIsShownAndStoredWithTheSale() {
        // Customers 20 and 21 are inserted. The lowercase filter typed below must leave only
        // customer 20, whose id the sale is looked up by.
        helper.writableDatabase.execSQL("insert or replace into customer (id, name) values (20, 'Anna Angestellt'), (21, 'Bernd Beschäftigt')")
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            idle()
            val activity = c.get()
            openNumpadOnApples(activity)
            // The numpad's customer button opens a dialog with a name filter and a list.
            OnScreen.tap(activity.findViewById(R.id.numpadBtnCustomer))
            dialogView(R.id.fragment_select_customer_edit_name_id).let { (it as TextView).text = "anna" }
            idle()
            val list = dialogView(R.id.fragment_select_customer_listview_id) as android.widget.ListView
            // The list adapter must hold one entry after the filter, which is then tapped at
            // position 0.
            assertEquals("the filter leaves Anna", 1, list.adapter.count)
            OnScreen.tapItem(list, 0)
            idle()
            assertEquals("Mitarbeiter", activity.findViewById<TextView>(R.id.basket_row_one_label).text.toString())
            assertEquals("Anna Angestellt", activity.findViewById<TextView>(R.id.basket_row_one_value).text.toString())
            // the numpad closed, the sale is paid and finished
            OnScreen.tap(activity.findViewById(R.id.basket_price_note_btn))
            OnScreen.tap(activity.window.decorView, "$5")
            OnScreen.tap(activity.findViewById(R.id.basket_finish_buy_btn))
            // The sale is looked up by customer 20; it is stored with type 3, not the type 2 of
            // storedOrders.
            val sales = { helper.select(Productorder::class.java, "customer_id = ?", arrayOf("20")) }
            repeat(40) { if (sales().isEmpty()) idle() }
            assertEquals(3L, sales().single().productordertype_id)
        }
    }

    /**
     * Returns the first view with this id in any showing dialog. firstNotNullOf throws when no
     * dialog holds it.
     */
    private fun dialogView(id: Int) = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOf { it.findViewById<View>(id) }

    @Test
    fun cashPutInFromTheMenuIsStoredAsACashTransit() {
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            idle()
            // The shadow's clickMenuItem selects the item by id; the cash transit dialog then
            // opens.
            org.robolectric.Shadows.shadowOf(c.get()).clickMenuItem(R.id.menu_cashpoint_new_cashintransit)
            idle()
            // Digits 2 then 0 give 20; the radio button makes it money put into the desk, so the
            // stored amount is 20.0 with type INSERTION.
            OnScreen.tap(dialogView(R.id.numpadBtn2))
            OnScreen.tap(dialogView(R.id.numpadBtn0))
            OnScreen.tap(dialogView(R.id.cash_into_cashdesk_rb))
            OnScreen.tap(dialogView(R.id.enter_amount_positiv_btn))
            idle()
            val transit = helper.select(com.tormetra.base.pojo.Cashtransit::class.java, "amount = ?", arrayOf("20.0")).single()
            assertEquals(com.tormetra.base.pojo.Cashtransit.Transittype.INSERTION.id, transit.cashtransittype_id)
        }
    }

    @Test
    fun theLastReceiptIsPrintedAgainFromTheMenu() {
        // the menu offers the last receipt with the receipt service licensed
        licensed(closedHub, "receipt_service_active" to "TRUE")
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            idle()
            val activity = c.get()
            sellTwoApples(activity)
            // The toast record is reset after the sale, so the latest toast comes from the reprint
            // alone.
            org.robolectric.shadows.ShadowToast.reset()
            // With the receipt service licensed, the menu includes the reprint item, and the
            // receipt dialog opens.
            menuItem(activity, R.id.menu_cashpooint_print_last_receipt)
            // without an e-mail address the receipt goes to the printer, which this machine lacks
            OnScreen.tap(dialogView(R.id.online_receipt_positive_btn))
            idle()
            // The exact error toast shows that the reprint reached the printer path and failed
            // there.
            assertEquals("FEHLER BEIM BONDRUCK! BITTE IN WISHOP DIE EINSTELLUNGEN PRUEFEN!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun theMaterialsOrderMenuStoresTheCheckedInventoryItemsAsAnOrder() {
        // A settingmobile row for option 24 set to true, and three inventory items, the third
        // inactive.
        val db = helper.writableDatabase
        db.execSQL("insert or replace into settingmobile (id, optiondefinition_id, value) values (24, 24, 'true')")
        db.execSQL("insert or replace into inventory (id, name, active) values (301, 'Tüten', 1), (302, 'Bonrollen', 1), (303, 'Alt', 0)")
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            idle()
            val activity = c.get()
            menuItem(activity, R.id.menu_cashpoint_order_inventory)
            // The inventory list sits in the last dialog shown; the inactive item 303 must not be
            // offered, so two entries remain.
            val list = ShadowDialog.getShownDialogs().last().findViewById<android.widget.ListView>(R.id.inventoryListView)
            assertEquals("inactive items are not offered", 2, list.adapter.count)
            // Position 1 is checked; the stored order must be for item 302.
            OnScreen.tapItem(list, 1)
            OnScreen.tap(dialogButton("Ok"))
            idle()
            // Filtering on ids above 300 leaves only this test's inventory orders.
            val orders = helper.select(com.tormetra.base.pojo.Inventoryorder::class.java, "inventory_id > ?", arrayOf("300"))
            assertEquals(listOf(302L), orders.map { it.inventory_id })
            // The order is stored with location 5 and person 7 from setUp's preferences and active
            // user.
            assertEquals(5L, orders.single().location_id)
            assertEquals(7L, orders.single().person_id)
        }
    }

    @Test
    fun aGoodsIssueFromTheTilesMenuIsBookedAndTakenFromStock() {
        // Discount 2 has discounttype 1; unit 3 gets stock recording in the cash desk and a stock
        // of 10.
        helper.writableDatabase.execSQL("insert or replace into discount (id, discounttype_id, description, inactive, sequence) values (2, 1, 'Verderb', 0, 1)")
        helper.writableDatabase.execSQL("update packingunit set recordstockincashdesk = 1 where id = 3")
        com.tormetra.android.pos.dao.LocationStockDao(helper).updateByPackingunitId(3, 10.0)
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            idle()
            val activity = c.get()
            // A long press on the tile opens a popup; the first item's submenu lists discounts by
            // id, so item 2 is discount 2.
            tapTile(activity, "Äpfel", long = true)
            val popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
            val spoilage = popup.menu.getItem(0).subMenu!!.findItem(2)
            org.robolectric.Shadows.shadowOf(popup).onMenuItemClickListener.onMenuItemClick(spoilage)
            idle()
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            // Typing 2 and saving issues two units: stock 10 − 2 = 8.
            OnScreen.tap(button(dialog, "2"))
            OnScreen.tap(dialog.findViewById<View>(R.id.btn_save_goodsissue))
            idle()
            // last() takes the newest issue with discount 2, as earlier runs of this class can
            // leave others.
            val issue = helper.select(com.tormetra.base.pojo.Goodsissue::class.java, "discount_id = ?", arrayOf("2")).last()
            assertEquals(3L, issue.packingunit_id)
            assertEquals(2.0, issue.quantity!!, 0.0)
            assertEquals(8.0, com.tormetra.android.pos.dao.LocationStockDao(helper).getLocationStockByPackingunitId(3).amount, 0.0)
        }
    }

    @Test
    fun aBarcodeTypedIntoTheSearchPutsItsProductIntoTheBasket() {
        // the hierarchical product view offers the search; the apples carry a barcode
        helper.writableDatabase.execSQL("update productview set hierarchicalgroupscount = 1 where id = 1")
        // Template 1 gives the group a 4 × 4 grid, and group 2 uses it with tile type 1, which the
        // hierarchical view needs.
        helper.writableDatabase.execSQL("insert or replace into productviewgrouptemplate (id, maxcolumns, maxrows) values (1, 4, 4)")
        helper.writableDatabase.execSQL("update productviewgroup set productviewgrouptemplate_id = 1, productviewgrouptiletype_id = 1 where id = 2")
        helper.writableDatabase.execSQL("update packingunit set barcode = '4001234' where id = 3")
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            idle()
            val activity = c.get()
            // The search button shows the search bar; setQuery with submit true runs the search
            // for the apples' barcode.
            OnScreen.tap(activity.findViewById<View>(R.id.search_btn))
            idle()
            activity.findViewById<androidx.appcompat.widget.SearchView>(R.id.searchbar).setQuery("4001234", true)
            idle()
            // The basket must then hold exactly one line, for packing unit 3.
            val items = CashpointOrderHolder.getInstance().productorder.orderItems
            assertEquals(listOf(3L), items.map { it.packingunit_id })
        }
    }

    @Test
    fun aScaleProductIsWeighedByTheScaleAppIntoTheBasket() {
        // The scale set-up comes before the activity is built, so the screen sees weighing on and
        // the scale app installed.
        scaleWithLoad(1.5)
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            idle()
            val activity = c.get()
            tapTile(activity, "Kartoffeln")
            // Confirming the scale dialog sends intents to the scale app. scaleAppAnswers serves
            // them until a potato line exists, which should weigh 1.5.
            OnScreen.tap(dialogView(R.id.preorderdialog_scale_positive_btn))
            // The application shadow records activities started outside the cash point activity.
            val app = org.robolectric.Shadows.shadowOf(context as android.app.Application)
            val basket = { CashpointOrderHolder.getInstance().productorder.orderItems.filter { it.packingunit_id == 6L } }
            scaleAppAnswers { basket().isNotEmpty() }
            assertEquals("1,5 kg potatoes", 1.5, basket().single().quantity, 0.0)
            // the menu's "Waage" shows the scale's type plate in the scale app
            org.robolectric.Shadows.shadowOf(activity).clickMenuItem(R.id.menu_cashpoint_scale)
            // Polls up to 20 idle rounds for the scale app's type plate screen.
            repeat(20) { if (app.peekNextStartedActivity() == null) idle() }
            assertEquals("com.tormetra.android.wiegen.admin.app.TypePlateActivity", app.nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun aScaleProductWithoutAPriceShowsAnErrorInItsScaleDialog() {
        // Removing price 61 leaves the potatoes without a price, so the scale dialog shows its
        // error.
        scaleWithLoad(1.5)
        // Runs after scaleWithLoad and before the activity, so the screen never sees a price for
        // unit 6.
        helper.writableDatabase.execSQL("delete from price where packingunit_id = 6")
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            idle()
            tapTile(c.get(), "Kartoffeln")
            idle()
            // dialogButton only finds the text; finding it at all is the check.
            assertNotNull(dialogButton("Preis nicht gefunden."))
            // No potato line may reach the basket.
            assertTrue(CashpointOrderHolder.getInstance().productorder.orderItems.none { it.packingunit_id == 6L })
        }
    }

    /** The hierarchical view's search, which takes the scanner's codes, with a box of 0,2 kg scanned: its products are offered. */
    private fun scanBoxWithoutItsProduct(c: org.robolectric.android.controller.ActivityController<CashpointActivity>) {
        // Same hierarchical view set-up as the barcode test, which the box search needs.
        helper.writableDatabase.execSQL("update productview set hierarchicalgroupscount = 1 where id = 1")
        helper.writableDatabase.execSQL("insert or replace into productviewgrouptemplate (id, maxcolumns, maxrows) values (1, 4, 4)")
        helper.writableDatabase.execSQL("update productviewgroup set productviewgrouptemplate_id = 1, productviewgrouptiletype_id = 1 where id = 2")
        // Manual tare on the potatoes lets a scanned box supply the tare.
        helper.writableDatabase.execSQL("update packingunit set manualtare = 1 where id = 6")
        // the box, stored as the manual tare dialog stores it
        val boxes = com.tormetra.android.pos.repository.SelfpickerRepository(com.tormetra.android.pos.dao.SelfpickerDao(helper),
            WicashPreferencesRepository(context), com.tormetra.android.pos.dao.CustomerDao(helper), com.tormetra.android.pos.dao.SelfpickerpackDao(helper))
        // A box with tare 0.2 is initialised and saved; its barcode is the query typed below.
        val box = boxes.initSelfpicker(null, null).apply { tare = 0.2 }
        boxes.saveSelfpicker(box)
        // The caller passes an unbuilt controller, so the activity is built only after the box is
        // stored.
        c.setup().visible()
        idle()
        OnScreen.tap(c.get().findViewById<View>(R.id.search_btn))
        idle()
        // Submitting the box barcode opens a dialog offering the products to weigh in it.
        c.get().findViewById<androidx.appcompat.widget.SearchView>(R.id.searchbar).setQuery(box.barcode, true)
        idle()
    }

    @Test
    fun aBoxScannedWithoutItsProductIsWeighedLessItsTare() {
        // potatoes are weighed in boxes
        Robolectric.buildActivity(CashpointActivity::class.java).use { c ->
            scanBoxWithoutItsProduct(c)
            // The tile is tapped inside the product choice dialog, whose decor view is the root
            // here.
            tapTile(c.get(), "Kartoffeln", root = ShadowDialog.getLatestDialog().window!!.decorView)
            // no scale here: the gross weight is typed into the scale dialog
            (dialogView(R.id.scale_dialog_weight) as TextView).text = "1,7"
            // 1,7 kg typed, less the box's 0.2, gives 1.5.
            OnScreen.tap(dialogView(R.id.preorderdialog_scale_positive_btn))
            idle()
            // single() also fails if the box produced more than one potato line.
            val item = CashpointOrderHolder.getInstance().productorder.orderItems.single { it.packingunit_id == 6L }
            assertEquals("1,7 kg less the box's 0,2 kg", 1.5, item.quantity, 1e-9)
        }
    }

    @Test
    fun theBoxsProductChoiceRecreatedWithItsActivityCloses() {
        Robolectric.buildActivity(CashpointActivity::class.java).use { c ->
            scanBoxWithoutItsProduct(c)
            // Recreating the activity with the product choice open must leave no product choice
            // fragment behind.
            c.recreate()
            idle()
            assertTrue(fragments(c.get().supportFragmentManager).none { it is com.tormetra.android.pos.view.fragments.SelectSelfpickerProductFragment })
        }
    }

    @Test
    fun aMultiPurposeVoucherWithItsCodeIsRedeemedInTheBasket() {
        // the voucher product (setting 41) is redeemed with a code (setting 52)
        val db = helper.writableDatabase
        // Product and packing unit 8 form the voucher, with businesscasetype 13.
        db.execSQL("insert or replace into product (id, name, vat_id) values (8, 'Gutschein', 1)")
        db.execSQL("insert or replace into packingunit (id, name, scale, product_id, businesscasetype_id) values (8, 'Gutschein', 0, 8, 13)")
        db.execSQL("insert or replace into productviewgroupitem (id, productviewgroup_id, packingunit_id, label, sequence, activefrom) values (80, 2, 8, 'Gutschein', 3, 0)")
        // Setting 41 names packing unit 8 as the voucher product; setting 52 is stored as 2.
        db.execSQL("insert or replace into settingmobile (id, optiondefinition_id, value) values (41, 41, '8'), (52, 52, '2')")
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            idle()
            val activity = c.get()
            openNumpadOnApples(activity)
            // Digit 2 then the card button redeem a voucher of 2.00 against the 2.50 apple,
            // leaving 0.50.
            OnScreen.tap(activity.findViewById(R.id.numpadBtn2))
            OnScreen.tap(activity.findViewById(R.id.numpadBtnCard))
            // The code goes into the text field inside the dialog's TextInputLayout; the
            // right-hand button confirms.
            dialogView(R.id.voucher_code_edittext_id).let { (it as com.google.android.material.textfield.TextInputLayout).editText!!.setText("GS-4711") }
            OnScreen.tap(dialogView(R.id.dlg_btn_right))
            idle()
            val order = CashpointOrderHolder.getInstance().productorder
            // Only the voucher line carries a code; mapNotNull drops the other lines.
            assertEquals(listOf("GS-4711"), order.orderItems.mapNotNull { it.vouchercode })
            assertEquals("2.50 for the apples less the 2.00 voucher", 0.5, order.total, 1e-9)
        }
    }

    /** Licensed for loyalty cards with the v2 hub stand-in, which holds the device's customer c1 (the state a passed licence check leaves). */
    private fun withHub(test: (com.tormetra.standin.WicloudHub) -> Unit) {
        val hub = com.tormetra.standin.WicloudHub().apply { start() }
        try {
            // The hub URL serves as both the UI core's address and the wicloud_v2_url setting, and
            // the loyalty card feature is switched on.
            licensed(hub.url, "wicloud_v2_url" to hub.url, "wicash_loyalty_card" to "TRUE")
            // The device's customer id must equal the customer that the hub holds, added below.
            WicashPreferencesRepository(context).wicloud2CustomerID = "c1"
            // a sale may get the receipt number of an earlier test's sale in this class's database: its loyalty rows go first
            helper.writableDatabase.execSQL("delete from productorderloyalty")
            // The hub holds customer c1 before the test body calls it.
            hub.addCustomer("c1", "Hofladen", 42, "hof", "DE")
            test(hub)
        } finally {
            hub.close()
        }
    }

    /** The hub holds the customer's card 4711; the card is applied through the menu's loyalty card dialog. */
    private fun withLoyaltyCard(test: (com.tormetra.standin.WicloudHub, CashpointActivity) -> Unit) = withHub { hub ->
        (java.net.URL(hub.url).openConnection() as java.net.HttpURLConnection).run {
            // A GraphQL mutation posted to the hub creates card 4711 for customer c1; the 200
            // check fails fast if the hub refused it.
            requestMethod = "POST"; doOutput = true
            outputStream.write(org.json.JSONObject().put("query", "mutation(\$c: String!, \$k: String!) { customercard { createCustomerCard(customerId: \$c, cardId: \$k, cardType: CUSTOMER, practiceMode: false) { id } } }")
                .put("variables", org.json.JSONObject().put("c", "c1").put("k", "4711")).toString().toByteArray())
            assertEquals(200, responseCode)
        }
        // The card is applied in a fresh cash point through its menu, then the test body runs
        // while that activity is open.
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            idle()
            val activity = c.get()
            // The loyalty card dialog opens from the menu; card 4711 is typed in and confirmed
            // with the dialog's button.
            org.robolectric.Shadows.shadowOf(activity).clickMenuItem(R.id.loyaltycard)
            idle()
            (dialogView(R.id.loyalty_card_textinputlayout) as com.google.android.material.textfield.TextInputLayout).editText!!.setText("4711")
            OnScreen.tap(dialogView(R.id.btn_close_coupon))
            // Polls until the holder's productorder carries the loyalty row.
            repeat(40) { if (CashpointOrderHolder.getInstance().productorder.productorderloyalty == null) idle() }
            test(hub, activity)
        }
    }

    /** The sale's coins collected for the card at the hub (which collects only for a card it holds). */
    private fun collectedCoins(card: String, order: Productorder): Int? {
        // Loyalty rows are matched by card and receipt number. The loop polls up to 40 idle rounds
        // until one carries coins, and single() fails on duplicates.
        val loyalty = { helper.select(com.tormetra.base.pojo.Productorderloyalty::class.java, "cardid = ? and receiptnumber = ?", arrayOf(card, "${order.receiptnumber}")) }
        repeat(40) { if (loyalty().none { it.coins != null }) idle() }
        return loyalty().single().coins
    }

    @Test
    fun aLoyaltyCardFromTheMenuCollectsTheSalesCoinsAtTheHub() = withLoyaltyCard { _, activity ->
        assertEquals("a coin for each full euro of the 5.00", 5, collectedCoins("4711", sellTwoApples(activity)))
    }

    /** Opens the drawer and taps its entry; returns the screen it starts. */
    private fun fromDrawer(activity: android.app.Activity, title: String): android.content.Intent {
        // The drawer opens without animation, so its list is laid out after one idle.
        views(activity.window.decorView).filterIsInstance<androidx.drawerlayout.widget.DrawerLayout>().single().openDrawer(androidx.core.view.GravityCompat.START, false)
        idle()
        // The list is the one whose adapter holds the title; the position is that entry's index.
        val list = views(activity.window.decorView).filterIsInstance<android.widget.ListView>().first { l -> (0 until l.adapter.count).any { l.adapter.getItem(it) == title } }
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == title }
        OnScreen.tapItem(list, position)
        // Returns the intent of the activity that the tap started, for the caller to build.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aNewCardCreatedOnTheDrawersLoyaltyCardScreenIsUsedAtTheCashPoint() = withHub { hub ->
        hub.setProvider("c1", "Hofladen", true, false)
        // The cash point serves only to reach the drawer; its started intent opens the loyalty
        // screen.
        val loyaltyScreen = Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { idle(); fromDrawer(it.get(), "Kundenkarten") }
        // an unknown card number opens the create form; the card saved there is shown
        val cashpoint = Robolectric.buildActivity(LoyaltyCardActivity::class.java, loyaltyScreen).setup().visible().use { c ->
            idle()
            val activity = c.get()
            // An unknown number sent makes the create form appear; the loop polls until its save
            // button exists.
            activity.findViewById<TextView>(R.id.loyalty_card_input).text = "0815"
            OnScreen.tap(activity.findViewById<View>(R.id.loyalty_card_send_btn))
            repeat(40) { if (activity.findViewById<View>(R.id.loyalty_card_create_save_btn) == null) idle() }
            OnScreen.tap(activity.findViewById<View>(R.id.loyalty_card_create_save_btn))
            // Saving shows the card info fragment. The drawer's Kasse entry then gives the intent
            // for the next cash point.
            repeat(40) { if (activity.supportFragmentManager.fragments.none { it is com.tormetra.android.pos.view.fragments.LoyaltyCardInfoFragment }) idle() }
            fromDrawer(activity, "Kasse")
        }
        // the cash point offers the card for the sale, which collects its coins at the hub
        Robolectric.buildActivity(CashpointActivity::class.java, cashpoint).setup().visible().use { c ->
            idle()
            // The new cash point offers the card; confirming with Ja puts card 0815 on the order,
            // which must then collect 5 coins.
            OnScreen.tap(dialogButton("Ja"))
            idle()
            assertEquals("0815", CashpointOrderHolder.getInstance().productorder.productorderloyalty.cardid)
            assertEquals(5, collectedCoins("0815", sellTwoApples(c.get())))
        }
    }

    @Test
    fun theCardsCouponChosenInTheBasketIsUsedAtTheHub() = withLoyaltyCard { hub, activity ->
        // the hub issued the card a coupon of 2.00, redeemed as the voucher product
        helper.writableDatabase.execSQL("insert or replace into product (id, name, vat_id) values (8, 'Gutschein', 1)")
        // Packing unit 8 is inserted because the coupon's salesUnit and redeeming both name
        // external id 8.
        helper.writableDatabase.execSQL("insert or replace into packingunit (id, name, scale, product_id, businesscasetype_id) values (8, 'Gutschein', 0, 8, 13)")
        // Coupon cp1 is worth 2.00 on card 4711 and starts unused at the hub.
        hub.addCoupon(org.json.JSONObject("""{"id":"cp1","label":"2 Euro","couponCode":"CP-1","couponType":"MULTI_PURPOSE","discountType":"ABSOLUTE",
            "customerCardID":"4711","value":2.0,"couponOrigin":"COUPON_SERVICE","purposeSalesUnits":[],
            "salesUnit":{"__typename":"SalesUnit","id":"su8","externalID":"8"},"redeeming":{"__typename":"Redeeming","label":"Gutschein","externalID":"8"}}"""))
        // the basket's loyalty card row opens the card's bonuses (the customer has none) and coupons
        OnScreen.tap(basket(activity).loyaltycardIcon)
        idle()
        // The fab switches the dialog from bonuses to coupons.
        OnScreen.tap(dialogView(R.id.loyaltycard_switch_fab))
        val coupons = { dialogView(R.id.coupon_rec_view) as RecyclerView }
        // Polls until the coupon adapter holds a Coupon item; the list loads from the hub.
        repeat(40) { if ((coupons().adapter as? com.tormetra.android.pos.view.adapter.CouponAdapter<*>)?.itemList.orEmpty()
                .none { it is com.tormetra.android.pos.wicloud.model.coupon.Coupon }) idle() }
        // The first use button applies the coupon, and the following sale must mark it USED at the
        // hub.
        OnScreen.tap(views(coupons()).first { it.id == R.id.btn_use })
        idle()
        sellTwoApples(activity)
        repeat(40) { if (hub.couponState("cp1") != "USED") idle() }
        assertEquals("USED", hub.couponState("cp1"))
    }

    @Test
    fun aPreorderIsCreatedThroughTheDialogsSteps() {
        val db = helper.writableDatabase
        // Location type 3, principal 1 on the booth and setting 20 prepare the booth for
        // preorders.
        db.execSQL("update location set locationtype_id = 3 where id = 5")
        db.execSQL("update booth set principal_id = 1 where id = 9")
        db.execSQL("insert or replace into settingmobile (id, optiondefinition_id, value) values (20, 20, '1')")
        db.execSQL("insert or replace into shift (id) values (1)")
        // Booth 9 works shift 1, active from the first millisecond of this year.
        db.execSQL("insert or replace into boothshiftmobile (id, booth_id, shift_id, activefrom) values (91, 9, 1, ?)", arrayOf<Any>(com.tormetra.android.pos.util.WicashDatetimeUtils.getFirstMsOfCurrentYear()))
        // the booth is closed tomorrow
        val closed = com.tormetra.android.pos.util.WicashDatetimeUtils.getDayOfWeek(System.currentTimeMillis() + 86_400_000L)
        // Rows 900 to 907 cover days 0 to 7; only the day found above gets isopen 0.
        for (day in 0..7) db.execSQL("insert or replace into boothopenmobile (id, booth_id, dayofweek, fromdate, shift_id, openfrom, opentill, isopen) values (?, 9, ?, 0, 1, 0, 1, ?)", arrayOf<Any>(900 + day, day, if (day == closed) 0 else 1))
        Robolectric.buildActivity(com.tormetra.android.pos.preorder.PreorderActivty::class.java).setup().visible().use { c ->
            idle()
            val activity = c.get()
            // The fab opens the create dialog, found by its tag; its root view holds every step.
            OnScreen.tap(activity.findViewById<View>(R.id.preorder_new_fab))
            idle()
            val root = (activity.supportFragmentManager.findFragmentByTag(com.tormetra.android.pos.view.fragments.dialog.CreatePreorderDialogFragment.FRAGTAG) as androidx.fragment.app.DialogFragment).requireView().rootView
            root.findViewById<android.widget.EditText>(R.id.txt_create_preorder_buyerinfo).setText("Frau Test")
            OnScreen.tap(root.findViewById<View>(R.id.radiobutton_gender_miss))
            // a harmless mistake: "Weiter" for tomorrow marks the closed booth and stays on step one
            OnScreen.tap(root.findViewById<android.widget.RadioGroup>(R.id.create_preorder_radiogroup_day).getChildAt(1))
            repeat(10) { idle() }
            OnScreen.tap(root.findViewById<View>(R.id.btn_step_two))
            idle()
            // An error on the booth spinner, and a hidden back button, show that the dialog stayed
            // on step one.
            assertNotNull((root.findViewById<android.widget.Spinner>(R.id.preorder_booths_spinner).selectedView as TextView).error)
            assertEquals(View.GONE, root.findViewById<View>(R.id.btn_cash_back).visibility)
            // Choosing today, child 0, lets Weiter move on to the product step.
            OnScreen.tap(root.findViewById<android.widget.RadioGroup>(R.id.create_preorder_radiogroup_day).getChildAt(0))
            repeat(10) { idle() }
            OnScreen.tap(root.findViewById<View>(R.id.btn_step_two))
            idle()
            // The apple tile is tapped inside the dialog's root, then the order is completed.
            tapTile(activity, "Äpfel", root = root)
            OnScreen.tap(button(root, "Bestellung abschliessen"))
            idle()
            // The preorder is looked up by its buyer text and must carry location 5.
            val preorder = helper.select(com.tormetra.base.pojo.Preorder::class.java, "buyerinfo = ?", arrayOf("Frau Test")).single()
            assertEquals(5L, preorder.location_id)
        }
    }

    /** Weighing is on and the scale app is installed on the device, with goods of this weight (kg) on its scale. */
    private fun scaleWithLoad(kilograms: Double) {
        WicashPreferencesRepository(context).isWeighingActive = true
        shadowOf(context.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "com.tormetra.android.wiegen"; applicationInfo = android.content.pm.ApplicationInfo().also { it.packageName = packageName } })
        com.tormetra.android.wiegen.app.ScaleService.setLoad(kilograms)
    }

    /** The scale app (its stand-in) answers each intent the app sends it, until the app is done. */
    private fun scaleAppAnswers(done: () -> Boolean) = repeat(60) {
        if (!done()) {
            shadowOf(context as android.app.Application).nextStartedService?.let {
                // startCommand is passed flags 0 and start id 1.
                Robolectric.buildService(com.tormetra.android.wiegen.app.ScaleService::class.java, it).create().startCommand(0, 1) }
            idle()
        }
    }

    /** The button of the buyer's card among today's preorders, with its button bar. */
    private fun cardButton(activity: android.app.Activity, buyer: String, text: String): View {
        // Only the recycler's laid-out children are searched; the buyer's card is the first whose
        // text contains the buyer.
        val list = activity.findViewById<RecyclerView>(R.id.preorder_recycler_view)
        val card = (0 until list.childCount).map { list.getChildAt(it) }.first { card -> views(card).any { it is TextView && buyer in it.text } }
        // The button must be shown and match its text exactly, so a hidden bar with the same text
        // is skipped.
        return views(card).first { it is TextView && it.isShown && it.text.toString() == text }
    }

    /** A preorder due today, stored through the app's DAO. */
    private fun preorderDueToday(buyer: String, vararg items: com.tormetra.base.pojo.Preorderitem) {
        // The midpoint of today, the sum of halves of its first and last millisecond, is due today
        // in any zone offset.
        val today = com.tormetra.android.pos.util.WicashDatetimeUtils.firstMsOfToday() / 2 + com.tormetra.android.pos.util.WicashDatetimeUtils.lastMsOfToday() / 2
        // The DAO stores the preorder and its items; tests then look items up by their id.
        com.tormetra.android.pos.dao.PreorderDaoImpl(helper).create(com.tormetra.base.pojo.Preorder().apply {
            buyerinfo = buyer; location_id = 5; creation_location_id = 5; orderItems = items.toList()
            // The delivery date is stored with the UTC offset taken off.
            deliverydate = com.tormetra.android.common.util.DatetimeUtils.substractUTCOffset(today)
        })
    }

    @Test
    fun packingAPreorderWeighsItsScaleItemOnTheScale() {
        // 1 kg of potatoes is ordered while the scale holds 1.25 kg.
        val item = com.tormetra.base.pojo.Preorderitem().apply { packingunit_id = 6L; calculation_packingunit_id = 6L; quantity = 1.0; unitprice = 1.99 }
        preorderDueToday("Frau Waage", item)
        scaleWithLoad(1.25)
        // Rereads the stored item on each call, so each check sees the latest packing state.
        fun weighed() = helper.select(com.tormetra.base.pojo.Preorderitem::class.java, "id = ?", arrayOf("${item.id}")).single()
        Robolectric.buildActivity(com.tormetra.android.pos.preorder.PreorderActivty::class.java).setup().visible().use { c ->
            idle()
            val activity = c.get()
            // Packen opens the scale dialog for the weighed item; its positive button starts the
            // weighing.
            OnScreen.tap(cardButton(activity, "Frau Waage", "Packen"))
            val dialog = fragments(activity.supportFragmentManager).filterIsInstance<com.tormetra.android.pos.view.fragments.dialog.PreorderScaleDialog>().single()
            OnScreen.tap(dialog.requireView().findViewById<View>(R.id.preorderdialog_scale_positive_btn))
            scaleAppAnswers { weighed().isPacked }
            assertTrue("the weighed item is packed", weighed().isPacked)
            // The packed quantity must be the weighed 1.25, not the ordered 1.0.
            assertEquals(1.25, weighed().quantity, 0.0)
        }
    }

    @Test
    fun packingAPreorderOnTheScalePacksItsItemThatIsNotWeighed() {
        val weighed = com.tormetra.base.pojo.Preorderitem().apply { packingunit_id = 6L; calculation_packingunit_id = 6L; quantity = 1.0; unitprice = 1.99 }
        // One weighed item (1 kg potatoes) and one counted item (two apples) share the preorder.
        val counted = com.tormetra.base.pojo.Preorderitem().apply { packingunit_id = 3L; calculation_packingunit_id = 3L; quantity = 2.0; unitprice = 2.5 }
        preorderDueToday("Herr Zähler", weighed, counted)
        scaleWithLoad(1.25)
        fun stored(item: com.tormetra.base.pojo.Preorderitem) = helper.select(com.tormetra.base.pojo.Preorderitem::class.java, "id = ?", arrayOf("${item.id}")).single()
        Robolectric.buildActivity(com.tormetra.android.pos.preorder.PreorderActivty::class.java).setup().visible().use { c ->
            idle()
            val activity = c.get()
            OnScreen.tap(cardButton(activity, "Herr Zähler", "Packen"))
            val dialog = fragments(activity.supportFragmentManager).filterIsInstance<com.tormetra.android.pos.view.fragments.dialog.PreorderScaleDialog>().single()
            // the scale app prints the counted item's label before the weighing
            scaleAppAnswers { stored(counted).isPacked }
            OnScreen.tap(dialog.requireView().findViewById<View>(R.id.preorderdialog_scale_positive_btn))
            // The weighing is confirmed, and the app is served until the weighed item is packed as
            // well.
            scaleAppAnswers { stored(weighed).isPacked }
            assertTrue("the weighed item is packed", stored(weighed).isPacked)
            assertTrue("the counted item is packed", stored(counted).isPacked)
        }
    }

    @Test
    fun aPreorderDueTodayIsPackedAndSoldAtTheCashpoint() {
        // Two apples at 2.50 are due today for the buyer.
        val item = com.tormetra.base.pojo.Preorderitem().apply { packingunit_id = 3L; calculation_packingunit_id = 3L; quantity = 2.0; unitprice = 2.5 }
        preorderDueToday("Herr Abholer", item)
        fun stored() = helper.select(com.tormetra.base.pojo.Preorderitem::class.java, "id = ?", arrayOf("${item.id}")).single()
        val sale = Robolectric.buildActivity(com.tormetra.android.pos.preorder.PreorderActivty::class.java).setup().visible().use { c ->
            idle()
            val activity = c.get()
            fun cardButton(text: String) = cardButton(activity, "Herr Abholer", text)
            // Packen on a preorder without scale items packs it without a dialog.
            OnScreen.tap(cardButton("Packen"))
            repeat(5) { idle() }
            assertTrue("the preorder's item is packed", stored().isPacked)

            // In den Warenkorb starts the cash point; the loop polls for that start, and the
            // intent is taken for the next activity.
            OnScreen.tap(cardButton("In den Warenkorb"))
            repeat(20) { if (shadowOf(activity).peekNextStartedActivity() == null) idle() }
            shadowOf(activity).nextStartedActivity
        }
        // The cash point built from that intent holds the preorder's line, paid with $5 and
        // finished.
        Robolectric.buildActivity(CashpointActivity::class.java, sale).setup().visible().use { c ->
            idle()
            val activity = c.get()
            OnScreen.tap(activity.window.decorView, "$5")
            OnScreen.tap(activity.findViewById(R.id.basket_finish_buy_btn))
            // Polls until the item is delivered. The sale line links to the item through
            // preorderitem_id and keeps quantity 2.
            repeat(40) { if (!stored().isDelivered) idle() }
            assertTrue("the preorder's item is delivered", stored().isDelivered)
            val line = helper.select(com.tormetra.base.pojo.Productorderitem::class.java, "preorderitem_id = ?", arrayOf("${item.id}")).single()
            assertEquals(2.0, line.quantity, 0.0)
            assertNotNull("the sale of the preorder is stored", helper.select(Productorder::class.java, "id = ?", arrayOf("${line.productorder_id}")).single().receiptnumber)
        }
    }
}
