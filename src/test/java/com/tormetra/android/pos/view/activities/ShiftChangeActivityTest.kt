/*
 * Drives shift change v1 end to end under Robolectric: from the delivery slip screen's drawer,
 * through the v2 login screen where user 8 logs in for user 7, into ShiftChangeActivity and its
 * steps. setUp wipes the rows a previous test could leave in the shared database and seeds a cash
 * desk, a cashbook, two users, the transfer confirmation and the settings that turn on counting
 * and exchange money. It then opens a session for user 7. Each test calls openShiftChange first,
 * and the steps must be done in order: goods handover and exchange money out come before counting,
 * and the withdrawal comes before exchange money in. Results are read back from the activity's
 * shift change repository and from the cashtransit and counting protocol tables.
 */
package com.tormetra.android.pos.view.activities

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.tormetra.android.pos.OnScreen
import com.tormetra.android.pos.R
import com.tormetra.android.pos.dao.CashbookDao
import com.tormetra.android.pos.dao.CashdesknumberstateDao
import com.tormetra.android.pos.helper.CashpointOrderHolder
import com.tormetra.android.pos.repository.WicashPreferencesRepository
import com.tormetra.android.pos.shiftchange.v2.ShiftChangeActivityV2
import com.tormetra.android.pos.util.WicashDatetimeUtils
import com.tormetra.android.pos.util.WiposDB
import com.tormetra.android.pos.view.fragments.LoginFragment
import com.tormetra.android.session.Utils
import com.tormetra.android.session.WibaseMultiSessionController
import com.tormetra.base.pojo.Cashbook
import com.tormetra.base.pojo.Cashdeskcountingprotocol
import com.tormetra.base.pojo.Cashdesknumberstate
import com.tormetra.base.pojo.Cashtransit
import de.tormetra.kmp.core.shared.ui.CachingModeConfig
import de.tormetra.kmp.core.shared.ui.ExternalAndroidKeyConfig
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.net.ServerSocket

/**
 * Shift change v1 (a licence without shift change v2): the drawer's "Schichtwechsel" asks for the next
 * person's login, which starts the shift change and opens its screen, and its steps, done through their buttons,
 * end in the logout of the person whose shift ends. With counting at the shift change on, the counted total
 * is stored in the shift change's protocol, with a counting configuration or without one.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land")
class ShiftChangeActivityTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Created lazily at first use in setUp, after the test application exists.
     */
    private val helper by lazy { WiposDB.getSqlHelper(context) }
    /**
     * The session controller works on the same database helper, so the sessions it creates and
     * ends are the ones the activities see.
     */
    private val sessions by lazy { WibaseMultiSessionController.getInstance(helper) }

    @After
    fun tearDown() = stopKoin()

    /**
     * Five rounds of running the main looper with a 50 ms pause between them, giving work finished
     * on other threads time to post its results back.
     */
    private fun idle() = repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    /**
     * Depth-first flattening of the view tree, with each group listed before its children.
     */
    private fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /**
     * Only dialogs that are still showing count, so dialogs that were dismissed earlier don't
     * match.
     */
    private fun shownDialogViews() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { views(it.window!!.decorView) }

    /** Types the amount on the numpad of the amount dialog and confirms it. */
    private fun enterAmount(digits: String) {
        // Taps one key per character, so "50" taps the visible "5" key and then the "0" key. This
        // needs each numpad key to be a shown TextView whose text is exactly that digit.
        digits.forEach { d -> OnScreen.tap(shownDialogViews().first { it is TextView && it.isShown && it.text.toString() == d.toString() }) }
        OnScreen.tap(shownDialogViews().first { it.id == R.id.enter_amount_positiv_btn })
    }

    @Before
    fun setUp() {
        // Same closed-port trick as in the other tests, so calls to the query endpoint fail
        // locally.
        val closedPort = ServerSocket(0).use { it.localPort }
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), "http://127.0.0.1:$closedPort/query", "wicash",
            CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(context) }
        // the app's database helper outlives a test: no shift change, session or setting of an earlier one
        listOf("shiftchange", "shiftchangev2", "sessioncontext", "settingmobile").forEach { helper.writableDatabase.execSQL("delete from $it") }
        // updateOrInsert is expected to fill in the id that the cash desk row then refers to.
        val numberstate = Cashdesknumberstate().also { CashdesknumberstateDao(helper).updateOrInsert(it) }
        helper.writableDatabase.execSQL("insert or replace into cashdesk (id, cashdesknumberstate_id) values (?, ?)", arrayOf<Any>(1, numberstate.id))
        // The cashbook starts at the first millisecond of today, so it is the open cashbook for
        // the day the test runs on.
        val cashbook = Cashbook().apply { starttime = WicashDatetimeUtils.firstMsOfToday(); currencyisocode = "EUR"; cashdesk_id = 1L }
        CashbookDao(helper).updateOrInsert(cashbook)
        // commit writes synchronously, so the cashbook id and location 5 are in place before any
        // activity reads them.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putLong("current_cash_book_id", cashbook.id).putLong("locationID", 5).commit()
        WicashPreferencesRepository(context).isoCountryCodeAbbr = "DE"
        // Two users, 7 and 8. Each login name is the lowercased first name, and the password hash
        // uses the same salt 's' that is stored in passwordsalt, so logging in with "geheim"
        // matches.
        for ((id, first, last) in listOf(Triple(7, "Anna", "Berg"), Triple(8, "Ben", "Kurz"))) {
            helper.writableDatabase.execSQL("insert or replace into personmobile (id, firstname, lastname, loginname, passwordsalt, passwordhash) values (?, ?, ?, ?, 's', ?)",
                arrayOf<Any>(id, first, last, first.lowercase(), Utils.createdSaltedPassword("geheim", "s")))
        }
        // the goods handover of a shift change (transfer type 3) needs no confirmation; the cash is counted at the shift change (setting 40), the exchange money taken (setting 30)
        helper.writableDatabase.execSQL("insert or replace into transfertypetransferconfirmtype (id, transfertype_id, transferconfirmtype_id) values (1, 3, 1)")
        // Counting configuration setting 39 is not inserted here, so a test that does not add it
        // counts without a configuration.
        helper.writableDatabase.execSQL("insert or replace into settingmobile (id, optiondefinition_id, value) values (40, 40, 'true'), (30, 30, 'true')")
        // User 7 holds the session whose shift ends; the finish step must remove it.
        sessions.createContext(7L)
        // Also marks user 7 as the active user of the order holder.
        CashpointOrderHolder.getInstance().activeUserId = 7L
    }

    /** The drawer's "Schichtwechsel" opens the shift change's login, where Ben (8) logs in for Anna (7); his login opens the shift change's screen. */
    private fun openShiftChange(): ActivityController<ShiftChangeActivity> {
        // The delivery slip screen only serves as a host for the drawer menu.
        val drawer = Robolectric.buildActivity(DeliverySlipActivity::class.java).setup().visible()
        idle()
        // The drawer is opened without animation (false), so it is open at once.
        views(drawer.get().window.decorView).filterIsInstance<DrawerLayout>().single().openDrawer(GravityCompat.START, false)
        idle()
        // Picks the list that contains the "Schichtwechsel" entry, because the screen can hold
        // other ListViews.
        val menu = views(drawer.get().window.decorView).filterIsInstance<ListView>().first { l -> (0 until l.count).any { l.getItemAtPosition(it) == "Schichtwechsel" } }
        val entry = (0 until menu.count).first { menu.getItemAtPosition(it) == "Schichtwechsel" }
        OnScreen.tapItem(menu, entry)
        // The login screen is built from the intent that the drawer tap started, so it receives
        // that intent's extras.
        val login = Robolectric.buildActivity(ShiftChangeActivityV2::class.java, shadowOf(drawer.get()).nextStartedActivity).setup().visible()
        idle()
        OnScreen.tap(login.get().findViewById<View>(R.id.shift_change_login))
        // The login dialog belongs to the LoginFragment found by its tag; the cast fails if the
        // tap did not show it.
        val loginDialog = (login.get().supportFragmentManager.findFragmentByTag(LoginFragment.FRAGTAG) as LoginFragment).dialog as AlertDialog
        loginDialog.findViewById<EditText>(R.id.loginUsername)!!.setText("ben")
        loginDialog.findViewById<EditText>(R.id.loginPassword)!!.setText("geheim")
        // Logs in user 8, the person whose shift begins.
        OnScreen.tap(loginDialog.getButton(DialogInterface.BUTTON_POSITIVE))
        val opened = shadowOf(login.get()).nextStartedActivity
        assertEquals(ShiftChangeActivity::class.java.name, opened.component!!.className)
        // the screens behind the shift change's are stopped, as the system stops them
        drawer.pause().stop()
        login.pause().stop()
        // Built from the started intent so the activity receives what the login passed to it.
        return Robolectric.buildActivity(ShiftChangeActivity::class.java, opened).setup().visible().also { idle() }
    }

    /** The empty goods handover, confirmed through its button, and Anna's exchange money out unlock the counting. */
    private fun handOverAndTakeOutExchangeMoney(activity: ShiftChangeActivity) {
        OnScreen.tap(activity.findViewById<Button>(R.id.transfer_btn))
        // Only the confirm button that is shown is tapped, because the layout can hold more views
        // with this id.
        OnScreen.tap(views(activity.window.decorView).first { it.id == R.id.fragment_transfer_tab_confirm_transfer_btn && it.isShown })
        // Transfer status 1 means the handover is confirmed, which the later steps need.
        assertEquals(1L, activity.shiftChangeRepository.shiftChange.transfer_status)
        OnScreen.tap(activity.findViewById<Button>(R.id.exchange_money_end_person_btn))
        assertTrue("no cash in/out choices that it would ignore", shownDialogViews().none { it.id == R.id.cashtransit_operation_container && it.isShown })
        // An amount of 50 taken out here is later read back as -50.
        enterAmount("50")
    }

    /**
     * "$id" makes a null id into the text "null"; single() fails unless exactly one protocol row
     * has the id.
     */
    private fun protocolOf(id: Long?) = helper.select(Cashdeskcountingprotocol::class.java, "id = ?", arrayOf("$id")).single()

    @Test
    fun theDrawersShiftChangeLoginOfTheNextPersonOpensTheStepsThatEndInTheLogout() {
        // counting configuration 1 (setting 39)
        helper.writableDatabase.execSQL("insert or replace into settingmobile (id, optiondefinition_id, value) values (39, 39, '1')")
        CashpointSale.seedCountingConfiguration(context)

        openShiftChange().use { c ->
            val activity = c.get()
            fun button(id: Int) = activity.findViewById<Button>(id)
            // The label names the person whose shift ends.
            assertEquals("Wechselgeld entnehmen\n (Anna Berg)", button(R.id.exchange_money_end_person_btn).text.toString())
            assertTrue("the steps keep their order", !button(R.id.finish_shift_change_btn).isEnabled && !button(R.id.cash_counting_btn).isEnabled)

            handOverAndTakeOutExchangeMoney(activity)
            // the full counting of the shift change's protocol: three 2 € coins, saved
            OnScreen.tap(button(R.id.cash_counting_btn))
            OnScreen.tap(activity.window.decorView, "3")
            OnScreen.tap(activity.findViewById<View>(R.id.basket_finish_buy_btn))
            assertEquals(1L, activity.shiftChangeRepository.shiftChange.cash_counting_status)
            assertEquals(6.0, protocolOf(activity.shiftChangeRepository.shiftChange.cashcountingprotocol_id).totalsum, 0.0)
            OnScreen.tap(button(R.id.cash_withdrawl_btn))
            enterAmount("120")
            // Enabled only once the withdrawal is booked.
            assertTrue(button(R.id.exchange_money_start_person_btn).isEnabled)
            OnScreen.tap(button(R.id.exchange_money_start_person_btn))
            enterAmount("50")

            val shiftChange = activity.shiftChangeRepository.shiftChange
            // Reads the three transits in the order they were booked.
            val amounts = listOf(shiftChange.exchangeMoneyEndPersonCashtransitId, shiftChange.cashWithdrawlCashtransitId, shiftChange.exchangeMoneyStartPersonCashtransitId)
                .map { helper.select(Cashtransit::class.java, "id = ?", arrayOf("$it")).single().amount }
            // Money taken out is stored as negative and money put in as positive: -50 for the
            // ending person's exchange money, -120 for the withdrawal and +50 for the starting
            // person's exchange money.
            assertEquals(listOf(-50.0, -120.0, 50.0), amounts)
            assertTrue(button(R.id.finish_shift_change_btn).isEnabled)
            OnScreen.tap(button(R.id.finish_shift_change_btn))
            // Finishing ends every active session of user 7.
            assertTrue("Anna is logged out", sessions.activeContexts.none { it.userid == 7L })
            // The repository drops its shift change once the shift change is finished.
            assertNull("the shift change is done", activity.shiftChangeRepository.shiftChange)
        }
    }

    @Test
    fun withoutACountingConfigurationTheCountedTotalIsStoredInTheShiftChangesProtocol() {
        openShiftChange().use { c ->
            val activity = c.get()
            handOverAndTakeOutExchangeMoney(activity)
            OnScreen.tap(activity.findViewById<Button>(R.id.cash_counting_btn))
            // Without setting 39 the counting uses the amount dialog, so the typed 80 becomes the
            // counted total.
            enterAmount("80")
            val shiftChange = activity.shiftChangeRepository.shiftChange
            assertEquals(1L, shiftChange.cash_counting_status)
            // The total goes to the protocol that simpleCashcountingprotocolId refers to, not to
            // cashcountingprotocol_id.
            assertEquals(80.0, protocolOf(shiftChange.simpleCashcountingprotocolId).totalsum, 0.0)
        }
    }
}
