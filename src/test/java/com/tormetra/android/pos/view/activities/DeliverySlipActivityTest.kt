/*
 * Runs the delivery slip screen under Robolectric in four independent tests. The first two open
 * the screen's news feed and its news pop-up alarm and check that reading a news item stores a
 * NewsRead row for the session's person. The third creates a slip, adds products through the side
 * selection and the slip's add button, enters counted amounts for each row and confirms the slip
 * through its button. The fourth runs the price update worker the way WorkManager would and
 * confirms the resulting price dialog. Each test seeds its own rows, and setUp and tearDown start
 * and stop the Koin context around it.
 */
package com.tormetra.android.pos.view.activities

import android.app.AlarmManager
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.tormetra.android.pos.WiposApplication
import com.tormetra.android.pos.repository.WicashPreferencesRepository
import com.tormetra.android.pos.service.PriceUpdateWorker
import com.tormetra.android.pos.view.adapter.TransferGridAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.tormetra.android.pos.OnScreen
import com.tormetra.android.pos.R
import com.tormetra.android.pos.dao.ChangePriceEventDao
import com.tormetra.android.pos.infoFragments.PriceChangedDialogFragment
import com.tormetra.android.pos.receiver.NewsPopUpReceiver
import com.tormetra.android.pos.util.WiposDB
import com.tormetra.android.pos.view.fragments.DeliverySlipFragment
import com.tormetra.android.pos.view.fragments.NewsDetailFragment
import com.tormetra.android.pos.view.fragments.dialog.PopUpNewsDialog
import com.tormetra.android.session.WibaseMultiSessionController
import com.tormetra.base.pojo.events.ChangePriceEvent
import com.tormetra.base.pojo.NewsRead
import com.tormetra.base.pojo.Productviewgroupitem
import com.tormetra.base.pojo.Transfer
import com.tormetra.base.pojo.Transferamount
import de.tormetra.kmp.core.shared.ui.CachingModeConfig
import de.tormetra.kmp.core.shared.ui.ExternalAndroidKeyConfig
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import java.util.UUID
import java.util.concurrent.Executors

/** The delivery slip screen from the drawer: a new slip, its products added and confirmed through its buttons, its news feed and, as on every drawer screen, new prices to confirm. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land")
class DeliverySlipActivityTest {

    /**
     * The Robolectric application context, shared by the database helper and the code under test.
     */
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Lazy, so the database helper is created only after Robolectric has set up the application.
     */
    private val helper by lazy { WiposDB.getSqlHelper(context) }

    @Before
    fun setUp() {
        // A free port is bound and released at once, so the query URL leads to a port where
        // nothing listens.
        val closedPort = ServerSocket(0).use { it.localPort }
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), "http://127.0.0.1:$closedPort/query", "wicash",
            CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(context) }
    }

    /**
     * Ends the Koin context that WiKMPUiCore.init started in setUp, so the next test can start a
     * fresh one.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun newsOfTheFeedOpensAndIsMarkedRead() {
        val db = helper.writableDatabase
        // News 4 and its recipient row valid from 0 make one current news item for the feed.
        db.execSQL("insert or replace into news (id, subject, message, creator) values (?, ?, ?, ?)", arrayOf<Any>(4, "Neue Tüten", "Ab heute Papier", "Zentrale"))
        db.execSQL("insert or replace into newsrecipientmobile (id, news_id, validfrom) values (?, ?, ?)", arrayOf<Any>(1, 4, 0))
        // Person 7's session is the one whose read receipt is checked below.
        WibaseMultiSessionController.getInstance(helper).createContext(7L)

        Robolectric.buildActivity(DeliverySlipActivity::class.java).setup().visible().use { c ->
            ShadowLooper.idleMainLooper()
            // The not-null assertion fails the test if the screen did not add its slip fragment
            // under this tag.
            val slips = c.get().supportFragmentManager.findFragmentByTag(DeliverySlipFragment.FRAGTAG)!!
            val list = slips.requireView().findViewById<ListView>(android.R.id.list)
            // Picks the one feed row whose view type is 1; single fails if there are none or more
            // than one.
            val pos = (0 until list.adapter.count).single { list.adapter.getItemViewType(it) == 1 }
            // Inflates that row's view and performs an item click on it, the same path a tap on
            // the row takes.
            list.performItemClick(list.adapter.getView(pos, null, list), pos, list.getItemIdAtPosition(pos))
            ShadowLooper.idleMainLooper()

            // The news detail is added to the slip fragment's child fragment manager, not the
            // activity's.
            val detail = slips.childFragmentManager.findFragmentByTag(NewsDetailFragment.FRAGTAG)!!
            assertEquals("Ab heute Papier", detail.requireView().findViewById<TextView>(R.id.newsMessageTextView).text.toString())
            // Opening the detail must have stored a read receipt for news 4 and person 7.
            val read = helper.select(NewsRead::class.java, "news_id = ? and person_id = ?", arrayOf("4", "7"))
            assertEquals(7L, read.single().person_id)
        }
    }

    @Test
    fun theNewsAlarmPopsUpTheUnreadNewsUntilItIsConfirmed() {
        val db = helper.writableDatabase
        db.execSQL("insert or replace into news (id, subject, message, creator) values (?, ?, ?, ?)", arrayOf<Any>(4, "Neue Tüten", "Ab heute Papier", "Zentrale"))
        db.execSQL("insert or replace into newsrecipientmobile (id, news_id, validfrom) values (?, ?, ?)", arrayOf<Any>(1, 4, 0))
        // Person 8 is the session user here, so the receipt checked below is written by this
        // test's pop-up.
        WibaseMultiSessionController.getInstance(helper).createContext(8L)

        Robolectric.buildActivity(DeliverySlipActivity::class.java).setup().visible().use { c ->
            // the news alarm the drawer screen arms goes off
            val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
            // Fires the one scheduled alarm whose PendingIntent targets NewsPopUpReceiver; single
            // fails if the screen armed none or several.
            alarms.fireAlarm(alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.component?.className == NewsPopUpReceiver::class.java.name })
            // The pop-up appears only after the receiver's work has been posted back to the main
            // looper.
            idle()
            val popUp = c.get().supportFragmentManager.findFragmentByTag(PopUpNewsDialog.FRAGTAG)!!.requireView()
            assertEquals("Neue Tüten", popUp.findViewById<TextView>(R.id.dlg_title).text.toString())
            // The right button confirms the news: a read receipt for person 8 is then stored and
            // the pop-up fragment is removed.
            OnScreen.tap(popUp.findViewById<Button>(R.id.dlg_btn_right))
            assertEquals(1, helper.select(NewsRead::class.java, "news_id = ? and person_id = ?", arrayOf("4", "8")).size)
            assertNull(c.get().supportFragmentManager.findFragmentByTag(PopUpNewsDialog.FRAGTAG))
        }
    }

    /**
     * Five rounds of draining the main looper with 50 ms pauses, about 250 ms, let background work
     * post its results.
     */
    private fun idle() = repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    /**
     * Flattens the view tree depth-first, listing each group before its children.
     */
    private fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /**
     * Dismissed dialogs stay listed in ShadowDialog, so only those still showing are searched.
     */
    private fun dialogViews() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { views(it.window!!.decorView) }

    @Test
    fun newSlipTakesProductsAndTheirCountedAmountsAndIsConfirmedThroughItsButton() {
        val db = helper.writableDatabase
        // transfers are made on the client (setting 31) and need no confirmation; the booth's cash point view holds load units of apples and pears
        db.execSQL("insert or replace into settingmobile (id, optiondefinition_id, value) values (31, 31, 'true')")
        db.execSQL("insert or replace into transfertype (id) values (1), (2)")
        // Transfer types 1 and 2 both map to confirm type 1.
        db.execSQL("insert or replace into transfertypetransferconfirmtype (id, transfertype_id, transferconfirmtype_id) values (1, 1, 1), (2, 2, 1)")
        db.execSQL("insert or replace into location (id, name) values (5, 'Markt')")
        db.execSQL("insert or replace into address (id, location_id) values (7, 5)")
        // Booth 9 points at address 7, product view 1 and booth config 8, which the rows that
        // follow define.
        db.execSQL("insert or replace into booth (id, address_id, name, productview_id, boothconfig_id) values (9, 7, 'Stand 1', 1, 8)")
        db.execSQL("insert or replace into boothconfig (id) values (8)")
        db.execSQL("insert or replace into productview (id) values (1)")
        db.execSQL("insert or replace into productviewgroup (id, productview_id, label, sequence) values (2, 1, 'Obst', 1)")
        db.execSQL("insert or replace into product (id, name) values (3, 'Äpfel'), (4, 'Birnen')")
        // Both packing units are load units with scale 0, for products 3 and 4.
        db.execSQL("insert or replace into packingunit (id, name, scale, product_id, businesscasetype_id, loadunit) values (3, 'Kiste Äpfel', 0, 3, 1, 1), (4, 'Kiste Birnen', 0, 4, 1, 1)")
        // Items 30 and 31 are ordered by sequence, apples first, and active from 0, so both are
        // listed.
        db.execSQL("insert or replace into productviewgroupitem (id, productviewgroup_id, packingunit_id, label, sequence, activefrom) values (30, 2, 3, 'Äpfel', 1, 0), (31, 2, 4, 'Birnen', 2, 0)")
        // Points the screen at booth 9, location 5 and booth config 8 seeded above.
        WicashPreferencesRepository(context).apply { boothId = 9; locationId = 5; boothconfigId = 8 }

        Robolectric.buildActivity(DeliverySlipActivity::class.java).setup().visible().use { c ->
            val activity = c.get()
            idle()
            // The add button opens a dialog; choosing the log transfer option and its right button
            // creates the new slip.
            OnScreen.tap(activity.findViewById(R.id.add_transfer_fab))
            OnScreen.tap(dialogViews().first { it.id == R.id.radio_log_transfer })
            OnScreen.tap(dialogViews().first { it.id == R.id.dlg_btn_right })
            val slips = activity.supportFragmentManager.findFragmentByTag(DeliverySlipFragment.FRAGTAG) as DeliverySlipFragment
            // single fails unless the screen now holds exactly one slip.
            val transferId = slips.currentTransferIds.single()
            // The set of packing units on the slip, read back from the database after each step.
            fun packingunits() = helper.select(Transferamount::class.java, "transfer_id = ?", arrayOf("$transferId")).map { it.packingunit_id }.toSet()
            // Finds the one list row whose item label matches and taps it; fails if the label is
            // missing or repeated.
            fun pick(list: ListView, label: String) = (0 until list.count).single { (list.getItemAtPosition(it) as Productviewgroupitem).label == label }
                .let { OnScreen.tapItem(list, it) }

            // the product selection beside the new slip: the apples, applied
            pick(activity.findViewById(R.id.list_products_id), "Äpfel")
            OnScreen.tap(activity.findViewById<View>(R.id.op_apply_product_selection_button_id))
            // Applying the selection adds only the apples, packing unit 3.
            assertEquals(setOf(3L), packingunits())

            // the slip's add button offers the products not on it: the pears
            fun button(id: Int) = views(activity.window.decorView).first { it.id == id }.also { assertTrue("${activity.resources.getResourceEntryName(id)} shows", it.isShown) }
            OnScreen.tap(button(R.id.fragment_transfer_tab_add_product_btn))
            // The dialog's list offers the pears, and idle lets the addition be stored before the
            // check.
            pick(dialogViews().single { it.id == R.id.productviewgroupitems_list } as ListView, "Birnen"); idle()
            assertEquals(setOf(3L, 4L), packingunits())

            // each row's "wrong amount" button takes the counted amount on the numpad
            val rows = views(activity.window.decorView).filterIsInstance<RecyclerView>().single { it.adapter is TransferGridAdapter }
            // Row 0 is given "2" and row 1 is given "3"; the map asserted below expects the apples
            // row first and the pears row second.
            for ((row, counted) in listOf("2", "3").withIndex()) {
                OnScreen.tap(views(rows).filter { it.id == R.id.wrong_amount_btn }[row])
                OnScreen.tap(dialogViews().first { it is TextView && it.text.toString() == counted })
                OnScreen.tap(dialogViews().first { it.id == R.id.enter_amount_positiv_btn })
            }
            val amounts = helper.select(Transferamount::class.java, "transfer_id = ?", arrayOf("$transferId"))
            // The slip's amounts are keyed by packing unit: 3 to 2.0 and 4 to 3.0.
            assertEquals(mapOf(3L to 2.0, 4L to 3.0), amounts.associate { it.packingunit_id to it.amount })

            // not through the question a full slip asks, but through its confirm button
            OnScreen.tap(dialogViews().first { it is TextView && it.text.toString() == "Nein" })
            OnScreen.tap(button(R.id.fragment_transfer_tab_confirm_transfer_btn))
            // A confirmed slip has its end time set.
            assertNotNull("the slip is confirmed", helper.select(Transfer::class.java, "id = ?", arrayOf("$transferId")).single().end)
        }
    }

    @Test
    fun newPricesAreShownAndConfirmed() {
        // Price 11 gives packing unit 3 a unit price of 2.5 in category 0, valid from 0.
        helper.writableDatabase.execSQL("insert or replace into price (id, packingunit_id, unitprice, pricecategory_id, validfrom) values (?, ?, ?, ?, ?)",
            arrayOf<Any>(11, 3, 2.5, 0, 0))
        // The event refers to the new price 11 and dates its display one minute back, and it is
        // stored before the screen opens.
        val event = ChangePriceEvent().apply { newPriceId = 11; pointOfDisplayedToUser = System.currentTimeMillis() - 60_000 }
        val events = ChangePriceEventDao(helper)
        events.updateOrInsert(event)

        Robolectric.buildActivity(DeliverySlipActivity::class.java).setup().visible().use { c ->
            // the price update the lock screen schedules, as WorkManager builds it through the app's worker factory
            val app = context as WiposApplication
            // The parameters are built by hand; the progress and foreground updaters throw, so any
            // unexpected use of them fails the test.
            val executor = Executors.newSingleThreadExecutor()
            val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
                WorkManagerTaskExecutor(executor), app.workManagerConfiguration.workerFactory, { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
            // Built through the application's worker factory, falling back to reflection, and cast
            // to Worker so that doWork runs synchronously.
            val worker = app.workManagerConfiguration.workerFactory.createWorkerWithDefaultFallback(app, PriceUpdateWorker::class.java.name, params) as Worker
            // doWork runs on the executor thread, off the main thread, and get blocks until it
            // returns success.
            assertEquals(ListenableWorker.Result.success(), executor.submit<ListenableWorker.Result> { worker.doWork() }.get())
            idle()
            val dialog = c.get().supportFragmentManager.findFragmentByTag(PriceChangedDialogFragment.FRAGTAG)!!
            val view = dialog.requireView()
            // The dialog's info text must begin with "Neue Preise:".
            assertTrue(view.findViewById<TextView>(R.id.price_changed_info_text).text.startsWith("Neue Preise:"))

            OnScreen.tap(view.findViewById<Button>(R.id.price_changed_info_dialog_btn_positiv))
            // After the positive button, the stored event counts as shown and the dialog fragment
            // is gone.
            assertTrue("confirmed prices count as shown", events.getObjectById(event.id).isPriceChangeShowed)
            assertNull(c.get().supportFragmentManager.findFragmentByTag(PriceChangedDialogFragment.FRAGTAG))
        }
    }
}
