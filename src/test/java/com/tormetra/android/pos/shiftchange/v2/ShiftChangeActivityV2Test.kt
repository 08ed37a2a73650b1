/*
 * Drives the shift change screen under Robolectric against the app's own SQLite helper. Before
 * each test it seeds a cash desk, its number state, today's cashbook and active user 7. It also
 * points the shared UI core at a local port nothing listens on, and tearDown stops Koin again. The
 * first test skips the login, does the goods handover and watches whether the finish button is
 * enabled. The other two tests share countAtTheCashdeskExchange, which walks the whole exchange up
 * to the counting, takes the counting itself as a lambda and returns the protocol row that the
 * shift change references.
 */
package com.tormetra.android.pos.shiftchange.v2

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.tormetra.android.pos.LicenceState
import com.tormetra.android.pos.OnScreen
import com.tormetra.android.pos.R
import com.tormetra.android.pos.dao.CashbookDao
import com.tormetra.android.pos.dao.CashdesknumberstateDao
import com.tormetra.android.pos.helper.CashpointOrderHolder
import com.tormetra.android.pos.repository.WicashPreferencesRepository
import com.tormetra.android.pos.util.WicashDatetimeUtils
import com.tormetra.android.pos.util.WiposDB
import com.tormetra.android.pos.view.activities.CashpointSale
import com.tormetra.android.pos.view.fragments.LoginFragment
import com.tormetra.android.pos.view.fragments.TransferTabhostFragment
import com.tormetra.android.session.Utils
import com.tormetra.android.session.WibaseMultiSessionController
import com.tormetra.base.pojo.Cashbook
import com.tormetra.base.pojo.Cashdeskcountingprotocol
import com.tormetra.base.pojo.Cashdesknumberstate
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.net.ServerSocket

/**
 * Shift change v2 from the drawer: the screen starts the shift change of the active user and opens its goods
 * handover; its finish button stays locked until the steps are done. With counting at the shift change on,
 * the counted total is stored in the shift change's protocol, with a counting configuration or without one.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land")
class ShiftChangeActivityV2Test {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * The tests read back through this helper what the activity wrote (ShiftChangeV2Dao, select),
     * so both must reach the same database.
     */
    private val helper by lazy { WiposDB.getSqlHelper(context) }

    @Before
    fun setUp() {
        // ServerSocket(0) takes a free port from the system and use closes the socket again, so
        // the query URL names a local port with no listener and any request the UI core sends
        // fails at once instead of leaving the machine.
        val closedPort = ServerSocket(0).use { it.localPort }
        // The init runs with the application context in every test; tearDown stops Koin so the
        // next test's init begins on an empty global Koin context.
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), "http://127.0.0.1:$closedPort/query", "wicash",
            CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(context) }
        // the app's database helper outlives a test: no shift change, session or setting of an earlier one
        listOf("shiftchange", "shiftchangev2", "sessioncontext", "settingmobile").forEach { helper.writableDatabase.execSQL("delete from $it") }
        // updateOrInsert gives the number state its id, which both the cash desk row and the
        // preference below then reference.
        val numberstate = Cashdesknumberstate().also { CashdesknumberstateDao(helper).updateOrInsert(it) }
        // Insert or replace keeps cash desk 1 a single row even when the shared helper still holds
        // it from an earlier test; the cashbook below uses cashdesk_id 1.
        helper.writableDatabase.execSQL("insert or replace into cashdesk (id, cashdesknumberstate_id) values (?, ?)", arrayOf<Any>(1, numberstate.id))
        val cashbook = Cashbook().apply { starttime = WicashDatetimeUtils.firstMsOfToday(); zbonnumber = 1L; cashdesk_id = 1L; currencyisocode = "EUR" }
        // The cashbook's id is only known after this call, which is why the preferences are
        // written after it.
        CashbookDao(helper).updateOrInsert(cashbook)
        // commit rather than apply writes the preferences synchronously, so they are stored before
        // the activity is built and reads them.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("cash_desk_numberstate_id", numberstate.id)
            .putLong("current_cash_book_id", cashbook.id).putLong("locationID", 5).commit()
        // User 7 is the one whose shift ends: the first test expects 7 as the shift change's
        // endShiftPersonId.
        CashpointOrderHolder.getInstance().activeUserId = 7L

        // the goods handover of a shift change (transfer type 3) needs no confirmation
        helper.writableDatabase.execSQL("insert or replace into transfertypetransferconfirmtype (id, transfertype_id, transferconfirmtype_id) values (1, 3, 1)")
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Idles the main looper five times with 50 ms pauses, so work posted from background threads
     * reaches the main thread before the next tap or assert; a single idle would miss work posted
     * while it runs.
     */
    private fun idle() = repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    /**
     * Depth-first flattening of a view tree, listing each group before its children; a leaf yields
     * just itself.
     */
    private fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /**
     * ShadowDialog lists every dialog shown during the test, including dismissed ones, so only
     * those still showing are searched.
     */
    private fun dialogViews() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { views(it.window!!.decorView) }

    /**
     * Matches the whole text exactly and only on views that are shown; first throws when no view
     * matches, failing the test at the step whose dialog is missing.
     */
    private fun tapInDialog(text: String) = OnScreen.tap(dialogViews().first { it is TextView && it.isShown && it.text.toString() == text })

    /** Types the amount on the numpad of the amount dialog and confirms it. */
    private fun enterAmount(digits: String) {
        // Each character is one numpad key, so "50" taps the 5 key and then the 0 key.
        digits.forEach { tapInDialog(it.toString()) }
        OnScreen.tap(dialogViews().first { it.id == R.id.enter_amount_positiv_btn })
    }

    @Test
    fun startsTheShiftChangeWhoseFinishIsLockedUntilItsStepsAreDone() {
        // setup() runs the activity up to resumed and visible() attaches its window, which isShown
        // and the taps need.
        Robolectric.buildActivity(ShiftChangeActivityV2::class.java).setup().visible().use { c ->
            ShadowLooper.idleMainLooper()
            val activity = c.get()
            val finish = activity.findViewById<Button>(R.id.shift_change_finish_btn)
            assertFalse("locked before the steps", finish.isEnabled)
            // no one takes over: the login's skip leaves the goods handover as the only step
            OnScreen.tap(activity.findViewById<Button>(R.id.shift_change_login))
            OnScreen.tap(((activity.supportFragmentManager.findFragmentByTag(LoginFragment.FRAGTAG) as LoginFragment).dialog as AlertDialog)
                .getButton(DialogInterface.BUTTON_NEUTRAL))
            assertFalse("locked until the goods handover is done", finish.isEnabled)
            // getLatest over the range 0..Long.MAX_VALUE returns the newest shift change of any
            // time, here the one the screen just started.
            val shiftChange = ShiftChangeV2Dao(helper).getLatest(0, Long.MAX_VALUE)
            assertEquals(7L, shiftChange.endShiftPersonId)
            // The shift change already owns the transfer for its goods handover before the
            // handover button is tapped.
            assertNotNull(activity.transferRepository.getTransferById(shiftChange.transfer_id))

            OnScreen.tap(activity.findViewById<Button>(R.id.shift_change_transfer_btn))
            val handover = activity.supportFragmentManager.findFragmentByTag(TransferTabhostFragment.FRAGTAG) as TransferTabhostFragment
            // The handover fragment is opened on exactly the one transfer that belongs to this
            // shift change.
            assertEquals(listOf(shiftChange.transfer_id), handover.transferIds)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fragment_container).visibility)
            // the empty handover is confirmed through its button
            val confirm = handover.requireView().findViewById<View>(R.id.fragment_transfer_tab_confirm_transfer_btn)
            assertTrue("the confirm button shows", confirm.isShown)
            OnScreen.tap(confirm)
            // The finish button changes to enabled right after the confirm tap, with no looper
            // idle in between.
            assertTrue("unlocked once the steps are done", finish.isEnabled)
        }
    }

    /**
     * With shift change v2 licensed and counting at the shift change on (setting 40): Ben logs in for Anna and
     * they change the cash desk ("Ja"); once Anna's exchange money (none), her withdrawal ("Nein", which opens Ben's
     * cashbook of the booth's principal) and Ben's exchange money are through, the counting button opens the counting,
     * done by [count]. Gives the shift change's protocol.
     */
    private fun countAtTheCashdeskExchange(count: (ShiftChangeActivityV2) -> Unit): Cashdeskcountingprotocol {
        // Registers the wicash module with its shift change v2 setting on, so the screen takes the
        // licensed v2 path.
        LicenceState.put(context, "Hofladen", "DE", LicenceState.Module("wicash", settings = mapOf("is_shift_change_v2_active" to "true")))
        val db = helper.writableDatabase
        db.execSQL("insert or replace into settingmobile (id, optiondefinition_id, value) values (40, 40, 'true')")
        // The stored hash is built from the same salt 's' that the row carries, so typing the
        // login name and the password below matches this person 8.
        db.execSQL("insert or replace into personmobile (id, firstname, lastname, loginname, passwordsalt, passwordhash) values (8, 'Ben', 'Kurz', 'ben', 's', ?)",
            arrayOf<Any>(Utils.createdSaltedPassword("geheim", "s")))
        db.execSQL("insert or replace into principal (id) values (1)")
        // Booth 9 belongs to principal 1, and the repository on the next line names booth 9 as
        // this device's booth.
        db.execSQL("insert or replace into booth (id, principal_id) values (9, 1)")
        WicashPreferencesRepository(context).apply { boothId = 9; cashdeskId = 1; isoCountryCodeAbbr = "DE" }
        // Opens a session context for user 7, the person whose shift ends.
        WibaseMultiSessionController.getInstance(helper).createContext(7L)

        Robolectric.buildActivity(ShiftChangeActivityV2::class.java).setup().visible().use { c ->
            idle()
            val activity = c.get()
            fun tap(id: Int) = OnScreen.tap(activity.findViewById<View>(id))
            tap(R.id.shift_change_login)
            val login = (activity.supportFragmentManager.findFragmentByTag(LoginFragment.FRAGTAG) as LoginFragment).dialog as AlertDialog
            login.findViewById<EditText>(R.id.loginUsername)!!.setText("ben")
            login.findViewById<EditText>(R.id.loginPassword)!!.setText("geheim")
            // The positive button logs in with the two fields just filled, so person 8 takes over.
            OnScreen.tap(login.getButton(DialogInterface.BUTTON_POSITIVE))
            tap(R.id.shift_change_start_exchange)
            tapInDialog("Ja")
            tap(R.id.shift_change_exchange_money_end_person_btn)
            // The exchange money dialog is answered with its no button: no exchange money for the
            // person leaving.
            OnScreen.tap(dialogViews().first { it.id == R.id.button_no })
            tap(R.id.shift_change_cash_withdrawl)
            tapInDialog("Nein")
            tap(R.id.shift_change_exchange_money_start_person_btn)
            enterAmount("50")
            // Checks that the counting button is shown only after all the earlier steps, before
            // tapping it.
            assertTrue("the counting is open", activity.findViewById<View>(R.id.shift_change_cash_counting_end_person_btn).isShown)
            tap(R.id.shift_change_cash_counting_end_person_btn)
            count(activity)
            val shiftChange = ShiftChangeV2Dao(helper).getLatest(0, Long.MAX_VALUE)
            // After the counting the status must be 1; the protocol is then looked up through the
            // shift change's cashcountingprotocol_id.
            assertEquals(1L, shiftChange.cash_counting_status)
            // single() fails unless exactly one protocol row has that id.
            return helper.select(Cashdeskcountingprotocol::class.java, "id = ?", arrayOf("${shiftChange.cashcountingprotocol_id}")).single()
        }
    }

    @Test
    fun withACountingConfigurationTheCountedTotalIsStoredInTheShiftChangesProtocol() {
        // counting configuration 1 (setting 39)
        helper.writableDatabase.execSQL("insert or replace into settingmobile (id, optiondefinition_id, value) values (39, 39, '1')")
        CashpointSale.seedCountingConfiguration(context)
        val protocol = countAtTheCashdeskExchange { activity ->
            // three 2 € coins, saved
            OnScreen.tap(activity.window.decorView, "3")
            OnScreen.tap(activity.findViewById<View>(R.id.basket_finish_buy_btn))
        }
        // 3 × 2 € is exactly 6.0, so the assert allows a delta of 0.
        assertEquals(6.0, protocol.totalsum, 0.0)
    }

    @Test
    fun withoutACountingConfigurationTheCountedTotalIsStoredInTheShiftChangesProtocol() {
        // Without setting 39 the counting is a plain amount dialog, and the 80 typed on its numpad
        // is the stored total.
        assertEquals(80.0, countAtTheCashdeskExchange { enterAmount("80") }.totalsum, 0.0)
    }
}
