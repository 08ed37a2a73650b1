/*
 * Drives the location order screen under Robolectric in landscape, tapping views as a user would.
 * It then checks what was stored in the till database. Setup fills the booth's goods order view
 * with one product, sets booth and location in preferences and opens a session. One test starts
 * and saves a goods order in one pass. The other recreates the activity after the date question
 * has been answered, then saves.
 */
package com.tormetra.android.pos.locationorder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.tormetra.android.pos.OnScreen
import com.tormetra.android.pos.R
import com.tormetra.android.pos.locationorder.view.LocationOrderActivity
import com.tormetra.android.pos.repository.WicashPreferencesRepository
import com.tormetra.android.pos.util.WiposDB
import com.tormetra.android.session.WibaseMultiSessionController
import com.tormetra.base.pojo.Ordering
import com.tormetra.base.pojo.Orderitemgood
import de.tormetra.kmp.core.shared.ui.CachingModeConfig
import de.tormetra.kmp.core.shared.ui.ExternalAndroidKeyConfig
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.net.ServerSocket

/** Location orders from the drawer: a goods order for tomorrow, its items picked from the booth's goods order view, is stored, also after the screen turns. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land")
class LocationOrderActivityTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @After
    fun tearDown() = stopKoin()

    /**
     * Each of the five rounds runs what is queued on the main looper, then sleeps so that work
     * from other threads can post back before the next round.
     */
    private fun idle() = repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    /**
     * Flattens a view tree depth-first, parent before its children, so that a dialog's button can
     * be found by its text.
     */
    private fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    private val helper by lazy { WiposDB.getSqlHelper(context) }

    /** The booth's goods order view, with the till at [location]. */
    private fun boothWithGoodsOrderView(location: Long) {
        // A free port is bound and released at once, so the query URL points at a local port with
        // nothing listening on it.
        val closedPort = ServerSocket(0).use { it.localPort }
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), "http://127.0.0.1:$closedPort/query", "wicash",
            CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(context) }
        val db = helper.writableDatabase
        // "insert or replace" lets the setup run again on the same database without id conflicts.
        // Booth 9's goods order view 1 has group 2, which holds item 30 for packing unit 3 of
        // product 3, active from time 0.
        db.execSQL("insert or replace into booth (id, name, goodsorderproductview_id) values (9, 'Stand 1', 1)")
        db.execSQL("insert or replace into productview (id) values (1)")
        db.execSQL("insert or replace into productviewgroup (id, productview_id, label, sequence) values (2, 1, 'Obst', 1)")
        db.execSQL("insert or replace into product (id, name) values (3, 'Äpfel')")
        db.execSQL("insert or replace into packingunit (id, name, product_id) values (3, 'Kiste', 3)")
        db.execSQL("insert or replace into productviewgroupitem (id, productviewgroup_id, packingunit_id, label, sequence, activefrom) values (30, 2, 3, 'Äpfel', 1, 0)")
        // Each test passes its own location, so the single() lookup later finds only that test's
        // ordering.
        WicashPreferencesRepository(context).apply { boothId = 9; locationId = location }
        WibaseMultiSessionController.getInstance(helper).createContext(7L)
    }

    /** A new goods order from the fab menu, answered "for tomorrow? - yes". */
    private fun startGoodsOrderForTomorrow(activity: android.app.Activity) {
        OnScreen.tap(activity.findViewById<View>(R.id.fab_menu))
        OnScreen.tap(activity.findViewById<View>(R.id.fab_new_location_order_goods))
        // first() throws if no showing dialog has a view with the text "Ja", which fails the test
        // at the date question.
        OnScreen.tap(ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { views(it.window!!.decorView) }
            .first { it is TextView && it.text.toString() == "Ja" })
    }

    /** All items of the view picked and the order saved; it is stored for tomorrow with its item. */
    private fun pickAllSaveAndCheck(activity: android.app.Activity, location: Long) {
        // Checks all items of the view (here the one item 30), applies the selection, then saves
        // with the primary fab.
        OnScreen.tap(activity.findViewById<View>(R.id.check_all))
        OnScreen.tap(activity.findViewById<View>(R.id.apply_product_selection_btn))
        OnScreen.tap(activity.findViewById<View>(R.id.basic_1_3_big_container_fab_primary))

        val ordering = helper.select(Ordering::class.java, "location_id = ?", arrayOf("$location")).single()
        // LocalDate.toString gives an ISO yyyy-MM-dd date, which must match the stored delivery
        // date string exactly.
        val tomorrow = java.time.LocalDate.now().plusDays(1).toString()
        assertEquals(tomorrow, ordering.deliverydate)
        val item = helper.select(Orderitemgood::class.java, "ordering_id = ?", arrayOf("${ordering.id}")).single()
        assertEquals(3L, item.packingunit_id)
        assertEquals(1.0, item.quantity, 0.0)
    }

    @Test
    fun aGoodsOrderForTomorrowIsStoredWithItsItems() {
        boothWithGoodsOrderView(5)
        // setup() runs the activity through create, start and resume; use closes the controller
        // when the block ends.
        Robolectric.buildActivity(LocationOrderActivity::class.java).setup().visible().use { c ->
            idle()
            startGoodsOrderForTomorrow(c.get())
            pickAllSaveAndCheck(c.get(), 5)
        }
    }

    @Test
    fun anOrderWhoseDateIsAnsweredKeepsItsScreenWhenTheScreenTurns() {
        boothWithGoodsOrderView(6)
        Robolectric.buildActivity(LocationOrderActivity::class.java).setup().visible().use { c ->
            idle()
            startGoodsOrderForTomorrow(c.get())
            // recreate() tears the activity down and rebuilds it with its saved state, as a screen
            // turn does.
            c.recreate()
            idle()
            assertTrue("the date is not asked again", ShadowDialog.getShownDialogs().none { it.isShowing })
            // Saving after the rebuild must still give a delivery date of tomorrow, so the
            // answered date outlived the recreation.
            pickAllSaveAndCheck(c.get(), 6)
        }
    }
}
