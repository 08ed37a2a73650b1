/*
 * Runs the daily closing screen from start to finish under Robolectric. setUp fills the app's
 * SQLite database, shared preferences and active user so that an open cashbook exists and exchange
 * money was put in today. The single test then taps the step buttons in the order the screen
 * enables them and checks what each step stores: the counting protocol and safe bag, the closed
 * cashbook, the cleared closing, the ended sessions and the printed Z-Bon. The private helpers let
 * the test find views by id or visible text, both in the activity and in dialogs still showing,
 * after running the main looper.
 */
package com.tormetra.android.pos.view.activities

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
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
import com.tormetra.base.pojo.Cashtransit
import com.tormetra.base.pojo.Cashdeskcountingprotocol
import com.tormetra.base.pojo.Cashdesknumberstate
import com.tormetra.base.pojo.Safebagprotocol
import de.tormetra.kmp.core.shared.ui.CachingModeConfig
import de.tormetra.kmp.core.shared.ui.ExternalAndroidKeyConfig
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * The daily closing from the drawer through its step buttons (an open cashbook of cash desk 1
 * and user 7, a booth without stock): the pickup transfer, the exchange money, the full cash counting with its
 * bag number (scanned by the camera) and safe bag, then the finish, whose Z-Bon goes to the receipt printer (Bluetooth SPP).
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land")
class DailyClosingActivityTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Lazy, so the helper is built only on first use, after Robolectric has created the
     * application; it is the same database the activity reads.
     */
    private val helper by lazy { WiposDB.getSqlHelper(context) }

    @Before
    fun setUp() {
        // Binds a free local port and closes it at once, so the query URL points where nothing
        // listens and requests from WiKMPUiCore fail locally.
        val closedPort = ServerSocket(0).use { it.localPort }
        // Starts the Koin context with the test's application context; stopKoin in tearDown ends
        // it again so the next test can start its own.
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), "http://127.0.0.1:$closedPort/query", "wicash",
            CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(context) }
        val db = helper.writableDatabase
        // The number state is saved first because its generated id is needed by the cashdesk row
        // below and by the preference set at the end of setUp.
        val numberstate = Cashdesknumberstate().also { CashdesknumberstateDao(helper).updateOrInsert(it) }
        // Cashdesk id 1 is the one the cashbook below names in cashdesk_id.
        db.execSQL("insert or replace into cashdesk (id, cashdesknumberstate_id) values (?, ?)", arrayOf<Any>(1, numberstate.id))
        // the seller counts the cash (setting 42) with counting configuration 1 (setting 39): a 2 € coin and a 10 € note
        db.execSQL("insert or replace into settingmobile (id, optiondefinition_id, value) values (1, 42, '1'), (2, 39, '1')")
        // Has to run after the two settings rows above, which choose the seller counting and
        // counting configuration 1.
        CashpointSale.seedCountingConfiguration(context)
        // the closing's transfers (types 2 and 6) need no confirmation
        db.execSQL("insert or replace into transfertypetransferconfirmtype (id, transfertype_id, transferconfirmtype_id) values (1, 2, 1), (2, 6, 1)")
        // the principal and the booth that the closing's data by law names
        db.execSQL("insert or replace into country (id, abbreviation, isoabbreviation) values (1, 'DE', 'DEU')")
        // Location 5, address 7, booth 9, customer 1 and principal 1 form one chain of references;
        // the customer name 'Hofladen' is what the final Z-Bon check looks for.
        db.execSQL("insert or replace into location (id, name) values (5, 'Markt')")
        db.execSQL("insert or replace into address (id, location_id, country_id, city) values (7, 5, 1, 'Bonn')")
        db.execSQL("insert or replace into booth (id, address_id, name) values (9, 7, 'Stand 1')")
        db.execSQL("insert or replace into customer (id, name, taxnumber, billingaddress_id) values (1, 'Hofladen', 'DE123', 7)")
        db.execSQL("insert or replace into principal (id, customer_id) values (1, 1)")
        // Starts at today's first millisecond with Z-Bon number 1, so the printed receipt must
        // contain "Z-Bon 1"; principal_id 1 and location_id 5 point at the rows above.
        val cashbook = Cashbook().apply { starttime = WicashDatetimeUtils.firstMsOfToday(); zbonnumber = 1L; cashdesk_id = 1L; currencyisocode = "EUR"; principal_id = 1L; location_id = 5L }
        // updateOrInsert gives the cashbook its id, which the transit and the preferences below
        // then use.
        CashbookDao(helper).updateOrInsert(cashbook)
        // exchange money put in today, so the closing's exchange money step is needed
        helper.insertWithNextPositiveId(Cashtransit().apply { createdAt = cashbook.starttime + 1; amount = 30.0; cashbook_id = cashbook.id; cashtransittype_id = Cashtransit.Transittype.EXCHANGE_MONEY.id })
        // commit writes synchronously, so the values are stored before the activity is built and
        // reads them.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("cash_desk_numberstate_id", numberstate.id)
            .putLong("current_cash_book_id", cashbook.id).putLong("locationID", 5).commit()
        // User 7 is the person whose counting protocol the test later selects by person_id.
        CashpointOrderHolder.getInstance().activeUserId = 7L
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Five rounds of draining the main looper, each followed by a 50 ms pause, give work on other
     * threads about 250 ms to post its results back.
     */
    private fun idle() = repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    /**
     * Depth-first flattening of the view tree, with each group listed before its children.
     */
    private fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /**
     * ShadowDialog also keeps dialogs that were dismissed, so only those still showing are
     * searched.
     */
    private fun dialogViews() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { views(it.window!!.decorView) }

    /**
     * Buttons are TextViews too, so this matches buttons and numpad keys by their label; first
     * throws NoSuchElementException when no shown view has that text.
     */
    private fun tap(root: List<View>, text: String) = OnScreen.tap(root.first { it is TextView && it.isShown && it.text.toString() == text })

    @Test
    fun theStepsEndInTheClosedCashbookWithACountedSafeBag() {
        // A session for user 7 is created before the screen opens; the finish step must end it,
        // which the last assertions check with zero active contexts.
        val sessions = WibaseMultiSessionController.getInstance(helper)
        sessions.createContext(7L)

        Robolectric.buildActivity(DailyClosingActivity::class.java).setup().visible().use { c ->
            idle()
            val activity = c.get()
            fun button(id: Int) = activity.findViewById<Button>(id)
            // Opening the screen already stores today's closing together with its pickup transfer.
            val closing = activity.dailyClosingRepository.currentDailyClosing
            assertNotNull("today's closing is stored with its pickup transfer", closing?.pickupTransferId)
            // Cash counting stays disabled until the earlier steps are done.
            assertFalse("the steps keep their order", button(R.id.btn_cash_counting).isEnabled)

            OnScreen.tap(button(R.id.btn_pickup_transfer))
            // The pickup step shows its transfer inside the activity, so its confirm button is
            // found by id in the window's own view tree, not in a dialog.
            OnScreen.tap(views(activity.window.decorView).first { it.id == R.id.fragment_transfer_tab_confirm_transfer_btn })

            OnScreen.tap(button(R.id.btn_exchange_money))
            "30".forEach { tap(dialogViews(), it.toString()) }
            // The digits 3 and 0 give 30, the same amount as the exchange money inserted in setUp,
            // and the positive button books it.
            OnScreen.tap(dialogViews().first { it.id == R.id.enter_amount_positiv_btn })

            // Three taps are not needed: one numpad "3" counts three of the first item, 2 € coins,
            // which gives the total of 6.0 asserted below.
            OnScreen.tap(button(R.id.btn_cash_counting))
            // the numpad counts into the first item (three 2 € coins) until another is tapped
            tap(views(activity.window.decorView), "3")
            // The bag number is scanned with the camera; its decoder (the device's part) reads the bag's QR code
            OnScreen.tap(activity.findViewById<TextInputLayout>(R.id.walletcode_inputlayout)
                .findViewById<View>(com.google.android.material.R.id.text_input_start_icon))
            // Takes the scanner intent the start icon launched, builds the scanner with it, lets
            // it decode a QR result and hands its result code and intent back to the closing
            // screen as the system would.
            val scan = shadowOf(activity).nextStartedActivityForResult
            Robolectric.buildActivity(SimpleScannerActivity::class.java, scan.intent).setup().use { s ->
                s.get().handleResult(Result("B0815", null, null, BarcodeFormat.QR_CODE))
                shadowOf(activity).receiveResult(scan.intent, shadowOf(s.get()).resultCode, shadowOf(s.get()).resultIntent)
            }
            idle()
            // The counting is saved through the button labelled "Zählung speichern".
            tap(views(activity.window.decorView), "Zählung speichern")
            // single fails unless exactly one protocol exists for person 7.
            val protocol = helper.select(Cashdeskcountingprotocol::class.java, "person_id = ?", arrayOf("7")).single()
            assertEquals("B0815", protocol.bagnumber)
            assertEquals(6.0, protocol.totalsum, 0.0)
            // The safe bag protocol that the counting protocol refers to must carry the same
            // scanned bag number.
            assertEquals("B0815", helper.select(Safebagprotocol::class.java, "id = ?", arrayOf("${protocol.safebagprotocol_id}")).single().bagnumber)

            // Taken before the finish so that everything the receipt printer receives during it
            // can be read afterwards.
            val printed = CashpointSale.printer(context)

            // a German cash desk with a TSE keeps the closing's data by law, from which its Z-Bon is built
            WicashPreferencesRepository(context).setUseTse(true)
            // Finishing first asks a question, which is answered with "Ja".
            OnScreen.tap(button(R.id.btn_finish))
            tap(dialogViews(), "Ja")
            val closed = activity.cashbookRepository.currentCashbookFromPrefs
            assertNotNull("the current cashbook is closed", closed.endtime)
            // Counting the cashbooks with the same start time proves the closed cashbook was
            // updated in place.
            assertEquals("the cashbook keeps its id: no closed copy beside it", 1,
                helper.select(Cashbook::class.java, "starttime = ?", arrayOf("${closed.starttime}")).size)
            assertNull("the closing is cleared", activity.dailyClosingRepository.currentDailyClosing)
            assertEquals("everyone is logged out", 0, sessions.activeContexts.size)
            // Reads every byte the printer received and decodes them as ISO-8859-1, one character
            // per byte, before the text is searched.
            val zbon = String(printed.readNBytes(printed.available()), Charsets.ISO_8859_1)
            assertTrue("the closing's Z-Bon is printed: $zbon", zbon.contains("Hofladen") && zbon.contains("Z-Bon 1"))
        }
    }
}
