package com.tormetra.android.pos.view.activities

import android.content.Intent
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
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
import com.tormetra.base.pojo.Transferamount
import de.tormetra.kmp.core.shared.ui.CachingModeConfig
import de.tormetra.kmp.core.shared.ui.ExternalAndroidKeyConfig
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.ServerSocket

/** The delivery slip screen from the drawer: a new slip (job 25), its news feed (job 26) and, as on every drawer screen, new prices to confirm (job 27). */
@RunWith(RobolectricTestRunner::class)
class DeliverySlipActivityTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val helper by lazy { WiposDB.getSqlHelper(context) }

    @Before
    fun setUp() {
        val closedPort = ServerSocket(0).use { it.localPort }
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), "http://127.0.0.1:$closedPort/query", "wicash",
            CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(context) }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun newsOfTheFeedOpensAndIsMarkedRead() {
        val db = helper.writableDatabase
        db.execSQL("insert or replace into news (id, subject, message, creator) values (?, ?, ?, ?)", arrayOf<Any>(4, "Neue Tüten", "Ab heute Papier", "Zentrale"))
        db.execSQL("insert or replace into newsrecipientmobile (id, news_id, validfrom) values (?, ?, ?)", arrayOf<Any>(1, 4, 0))
        WibaseMultiSessionController.getInstance(helper).createContext(7L)

        Robolectric.buildActivity(DeliverySlipActivity::class.java).setup().use { c ->
            ShadowLooper.idleMainLooper()
            val slips = c.get().supportFragmentManager.findFragmentByTag(DeliverySlipFragment.FRAGTAG)!!
            val list = slips.requireView().findViewById<ListView>(android.R.id.list)
            val pos = (0 until list.adapter.count).single { list.adapter.getItemViewType(it) == 1 }
            list.performItemClick(list.adapter.getView(pos, null, list), pos, list.getItemIdAtPosition(pos))
            ShadowLooper.idleMainLooper()

            val detail = slips.childFragmentManager.findFragmentByTag(NewsDetailFragment.FRAGTAG)!!
            assertEquals("Ab heute Papier", detail.requireView().findViewById<TextView>(R.id.newsMessageTextView).text.toString())
            val read = helper.select(NewsRead::class.java, "news_id = ? and person_id = ?", arrayOf("4", "7"))
            assertEquals(7L, read.single().person_id)
        }
    }

    @Test
    fun theNewsAlarmPopsUpTheUnreadNewsUntilItIsConfirmed() {
        val db = helper.writableDatabase
        db.execSQL("insert or replace into news (id, subject, message, creator) values (?, ?, ?, ?)", arrayOf<Any>(4, "Neue Tüten", "Ab heute Papier", "Zentrale"))
        db.execSQL("insert or replace into newsrecipientmobile (id, news_id, validfrom) values (?, ?, ?)", arrayOf<Any>(1, 4, 0))
        WibaseMultiSessionController.getInstance(helper).createContext(8L)

        Robolectric.buildActivity(DeliverySlipActivity::class.java).setup().use { c ->
            NewsPopUpReceiver().onReceive(context, Intent())
            ShadowLooper.idleMainLooper()
            val popUp = c.get().supportFragmentManager.findFragmentByTag(PopUpNewsDialog.FRAGTAG)!!.requireView()
            assertEquals("Neue Tüten", popUp.findViewById<TextView>(R.id.dlg_title).text.toString())
            popUp.findViewById<Button>(R.id.dlg_btn_right).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(1, helper.select(NewsRead::class.java, "news_id = ? and person_id = ?", arrayOf("4", "8")).size)
            assertNull(c.get().supportFragmentManager.findFragmentByTag(PopUpNewsDialog.FRAGTAG))
        }
    }

    @Test
    fun newSlipTakesProductsAndTheirCountedAmounts() {
        Robolectric.buildActivity(DeliverySlipActivity::class.java).setup().use { c ->
            val activity = c.get()
            activity.createTransfer(true)
            ShadowLooper.idleMainLooper()
            val slips = activity.supportFragmentManager.findFragmentByTag(DeliverySlipFragment.FRAGTAG) as DeliverySlipFragment
            val transferId = slips.currentTransferIds.single()

            activity.onProductviewgroupitemSelected(3L, transferId)
            val amounts = helper.select(Transferamount::class.java, "transfer_id = ?", arrayOf("$transferId"))
            assertEquals(3L, amounts.single().packingunit_id)

            activity.onEnterAmountofTransferamountPositivBtnClicked(2.0, amounts.single().id)
            val counted = helper.select(Transferamount::class.java, "transfer_id = ?", arrayOf("$transferId")).single()
            assertEquals(2.0, counted.amount, 0.0)
        }
    }

    @Test
    fun newPricesAreShownAndConfirmed() {
        helper.writableDatabase.execSQL("insert or replace into price (id, packingunit_id, unitprice, pricecategory_id, validfrom) values (?, ?, ?, ?, ?)",
            arrayOf<Any>(11, 3, 2.5, 0, 0))
        val event = ChangePriceEvent().apply { newPriceId = 11; pointOfDisplayedToUser = System.currentTimeMillis() - 60_000 }
        val events = ChangePriceEventDao(helper)
        events.updateOrInsert(event)

        Robolectric.buildActivity(DeliverySlipActivity::class.java).setup().use { c ->
            context.sendBroadcast(Intent("publish_price_event_to_activity").setPackage(context.packageName))
            ShadowLooper.idleMainLooper()
            val dialog = c.get().supportFragmentManager.findFragmentByTag(PriceChangedDialogFragment.FRAGTAG)!!
            val view = dialog.requireView()
            assertTrue(view.findViewById<TextView>(R.id.price_changed_info_text).text.startsWith("Neue Preise:"))

            view.findViewById<Button>(R.id.price_changed_info_dialog_btn_positiv).performClick()
            ShadowLooper.idleMainLooper()
            assertTrue("confirmed prices count as shown", events.getObjectById(event.id).isPriceChangeShowed)
            assertNull(c.get().supportFragmentManager.findFragmentByTag(PriceChangedDialogFragment.FRAGTAG))
        }
    }
}
