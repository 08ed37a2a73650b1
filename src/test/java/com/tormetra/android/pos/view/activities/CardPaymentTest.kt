package com.tormetra.android.pos.view.activities

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil
import androidx.room.Room
import com.sumup.merchant.reader.models.Reader
import com.sumup.merchant.reader.offline.storage.SumUpAppDatabase
import com.sumup.merchant.reader.ui.fragments.TxFailedFragment
import com.tormetra.android.pos.util.WicashDatetimeUtils
import com.tormetra.base.pojo.ProductorderPaymenttype
import dagger.internal.InstanceFactory
import kotlinx.coroutines.runBlocking
import androidx.test.core.app.ApplicationProvider
import com.sumup.merchant.reader.ReaderModuleCoreState
import com.sumup.merchant.reader.api.SumUpAPI
import com.sumup.merchant.reader.troubleshooting.ReaderTroubleshootingActivity
import com.sumup.merchant.reader.models.FeatureSetting
import com.sumup.merchant.reader.ui.activities.CardReaderPageActivity
import com.sumup.merchant.reader.ui.activities.PaymentSettingsActivity
import com.sumup.merchant.reader.backend.CardPaymentBackendStandIn
import com.sumup.merchant.reader.identitylib.ui.activities.LoginActivity
import com.sumup.merchant.reader.ui.activities.CardReaderPaymentAPIDrivenPageActivity
import com.sumup.merchant.reader.ui.activities.CardReaderSetupActivity
import com.sumup.reader.core.Devices.StandInCardReaderDevice
import com.tormetra.android.licence.LicenceController
import com.tormetra.android.licence.pojo.LicenceSetting
import com.tormetra.android.pos.security.DeviceKeyStore
import com.tormetra.android.pos.LicenceState
import com.tormetra.android.pos.R
import com.tormetra.android.pos.databinding.BasketRedesignBinding
import com.tormetra.android.pos.dao.CashbookDao
import com.tormetra.android.pos.dao.CashdesknumberstateDao
import com.tormetra.android.pos.helper.CashpointOrderHolder
import com.tormetra.android.pos.repository.WicashPreferencesRepository
import com.tormetra.android.pos.util.WiposDB
import com.tormetra.android.pos.payment.sumup.SumUpPaymentServiceProvider
import com.tormetra.android.pos.viewmodel.BasketViewModel
import org.json.JSONObject
import com.tormetra.android.session.WibaseMultiSessionController
import com.tormetra.base.pojo.Cashbook
import com.tormetra.base.pojo.Cashdesknumberstate
import com.tormetra.base.pojo.Productorder
import com.tormetra.standin.WicloudHub
import de.tormetra.kmp.core.shared.ui.CachingModeConfig
import de.tormetra.kmp.core.shared.ui.ExternalAndroidKeyConfig
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * Card payment at the cash point through the bundled card-reader SDK: the basket paid by
 * card logs in (first time) and checks out in the SDK's screens against the reader and backend
 * stand-ins; the checkout's setup screen connects the reader in range. Behind the licence check:
 * the licence state a passed check leaves activates the card payment service, the stored licence
 * names the token service.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land")
class CardPaymentTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val helper by lazy { WiposDB.getSqlHelper(context) }
    private val hub = WicloudHub().apply { start() }
    private val reader = StandInCardReaderDevice()

    @Before
    fun setUp() {
        DeviceKeyStore.install()
        LicenceState.put(context, "Hofladen", "DE",
            LicenceState.Module("wicash_sumup", settings = mapOf("wisumup_service_active" to "TRUE")))
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), hub.url, "wicash",
            CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(context) }
        val db = helper.writableDatabase
        val numberstate = Cashdesknumberstate().also { CashdesknumberstateDao(helper).updateOrInsert(it) }
        db.execSQL("insert or replace into cashdesk (id, cashdesknumber, cashdesknumberstate_id) values (4, 3, ?)", arrayOf<Any>(numberstate.id))
        db.execSQL("insert or replace into location (id, name) values (5, 'Markt')")
        db.execSQL("insert or replace into address (id, location_id) values (7, 5)")
        db.execSQL("insert or replace into principal (id) values (1)")
        db.execSQL("insert or replace into booth (id, address_id, name, productview_id, principal_id, boothconfig_id) values (9, 7, 'Stand 1', 1, 1, 11)")
        db.execSQL("insert or replace into productview (id) values (1)")
        // card payments (type 10) are allowed at the booth
        db.execSQL("insert or replace into boothconfig (id, custompackingunitconfig_id, paymenttypeconfig_id) values (11, 12, 8)")
        db.execSQL("insert or replace into paymenttypeconfig (id) values (8)")
        db.execSQL("insert or replace into paymenttypeconfigitem (id, paymenttypeconfig_id, paymenttype_id) values (82, 8, 10)")
        db.execSQL("insert or replace into productviewgroup (id, productview_id, label, sequence) values (2, 1, 'Obst', 1)")
        db.execSQL("insert or replace into country (id, abbreviation) values (1, 'CH')")
        db.execSQL("insert or replace into vattype (id, country_id, description, ustid, ustvalue) values (1, 1, 'reduziert', 2, 2.6)")
        db.execSQL("insert or replace into vat (id) values (1)")
        db.execSQL("insert or replace into vatvalue (id, vat_id, vattype_id, validfrom, value) values (1, 1, 1, 0, 2.6)")
        db.execSQL("insert or replace into product (id, name, vat_id) values (4, 'Äpfel', 1)")
        db.execSQL("insert or replace into packingunit (id, name, scale, product_id, businesscasetype_id) values (3, 'Äpfel', 0, 4, 1)")
        db.execSQL("insert or replace into productviewgroupitem (id, productviewgroup_id, packingunit_id, label, sequence, activefrom) values (30, 2, 3, 'Äpfel', 1, 0)")
        db.execSQL("insert or replace into price (id, packingunit_id, unitprice, pricecategory_id, validfrom, minimumquantity) values (31, 3, 2.5, 0, 0, 0)")
        db.execSQL("insert or replace into paymenttype (id, description, shortname) values (1, 'Bar', 'BAR'), (10, 'EC-Karte', 'EC')")
        db.execSQL("insert or replace into paymentserviceprovider (id, principal_id, paymentserviceprovidertype_id, activefrom, setting) " +
            "values (2, 1, 2, '2020-01-01 00:00:00', '{\"affiliate_key\":\"affiliate-of-the-pos\"}')")
        val licenceDb = LicenceController.getSqlHelper(context)
        licenceDb.insertWithNextPositiveId(LicenceSetting().apply { name = "wisumup_service_url"; value = backend.baseUrl })
        licenceDb.insertWithNextPositiveId(LicenceSetting().apply { name = "wisumup_service_token"; value = "pos-token" })
        val cashbook = Cashbook().apply { starttime = WicashDatetimeUtils.firstMsOfToday(); zbonnumber = 1L; cashdesk_id = 4L }
        CashbookDao(helper).updateOrInsert(cashbook)
        WicashPreferencesRepository(context).apply { cashdeskId = 4; boothId = 9; boothconfigId = 11; locationId = 5; cashdesknumber = 3 }
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putLong("cash_desk_numberstate_id", numberstate.id).putLong("current_cash_book_id", cashbook.id)
            .putString("pref_payment_service_provider", "2").putString("pref_iso_country_code_abbr", "CH").commit()
        WibaseMultiSessionController.getInstance(helper).createContext(7L)
        CashpointOrderHolder.getInstance().activeUserId = 7L
        CashpointOrderHolder.getInstance().flushOrder(7L)
        backend.install(context)
        backend.merchantSettings.clear()
        StandInCardReaderDevice.inRange = reader
    }

    @After
    fun tearDown() {
        stopKoin()
        hub.close()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(25)
        }
        val shown = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }
            .flatMap { views(it.window!!.decorView) }.filterIsInstance<TextView>().map { it.text }
        fail("waited in vain for $what; shown: $shown")
    }

    private fun views(v: View): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    private fun texts(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    /** The basket of one apple is paid with the basket's card button (payment type 10) and finished. */
    private fun payBasketByCard(activity: CashpointActivity) {
        CashpointSale.tapTile(activity.window.decorView, "Äpfel")
        val cardButton = DataBindingUtil.bind<BasketRedesignBinding>(activity.findViewById<ViewGroup>(R.id.basketFragment).getChildAt(0))!!.basketBtnSecondary
        assertEquals(View.VISIBLE, cardButton.visibility)
        com.tormetra.android.pos.OnScreen.tap(cardButton)
        com.tormetra.android.pos.OnScreen.tap(activity.findViewById(R.id.basket_finish_buy_btn))
    }

    /** Builds the SDK screen that [from] started for a result; returns the intent and the screen. */
    private fun startedSdkScreen(from: Activity, screen: Class<out Activity>): Pair<Intent, Activity> {
        var started: Intent? = null
        waitFor("${screen.simpleName} to start") {
            started = shadowOf(from).nextStartedActivityForResult?.intent
            started != null
        }
        assertEquals(screen.name, started!!.component!!.className)
        return started!! to Robolectric.buildActivity(screen, started).setup().visible().get()
    }

    /** Waits for the SDK screen's answer and hands it back to the screen that started it. */
    private fun answer(from: Activity, started: Pair<Intent, Activity>): Activity {
        val (intent, sdkActivity) = started
        waitFor("${sdkActivity.javaClass.simpleName} to answer") { shadowOf(sdkActivity).resultIntent != null || sdkActivity.isFinishing }
        shadowOf(from).receiveResult(intent, shadowOf(sdkActivity).resultCode, shadowOf(sdkActivity).resultIntent)
        return sdkActivity
    }

    /** Runs the SDK screen that [from] started for a result, and hands its result back. */
    private fun runSdkScreen(from: Activity, screen: Class<out Activity>) = answer(from, startedSdkScreen(from, screen))

    /** Runs the checkout, whose card screen first has the setup screen connect the reader in range, unless one is connected. */
    private fun runCheckout(cashpoint: CashpointActivity, connectsReader: Boolean = true): Activity {
        val checkout = startedSdkScreen(cashpoint, CardReaderPaymentAPIDrivenPageActivity::class.java)
        if (connectsReader) runSdkScreen(checkout.second, CardReaderSetupActivity::class.java)
        return answer(cashpoint, checkout)
    }

    private fun startedActivity(from: Activity, screen: Class<out Activity>): Activity {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().visible().get()
    }

    private fun clickText(activity: Activity, text: String) = com.tormetra.android.pos.OnScreen.tap(activity.window.decorView, text)

    private fun storedOrders() = helper.select(Productorder::class.java, "productordertype_id = ?", arrayOf("2"))

    /**
     * The SDK's offline store is SQLCipher's (its native library can't load on the host JVM, see
     * README): the host supplies the store's database on its own SQLite, in place of SQLCipher's,
     * once the SDK's graph is built.
     */
    private fun supplyOfflineStore() {
        val graph = ReaderModuleCoreState.Instance().daggerHandler.readerComponent
        graph.javaClass.getDeclaredField("provideRoomDatabaseProvider").apply { isAccessible = true }
            .set(graph, InstanceFactory.create(offlineStore))
    }

    private val offlineStore by lazy { Room.inMemoryDatabaseBuilder(context, SumUpAppDatabase::class.java).build() }

    /** Pays the basket by card, which logs in through the SDK's login screen (first time). */
    private fun logIn(cashpoint: CashpointActivity) {
        supplyOfflineStore()
        payBasketByCard(cashpoint)
        runSdkScreen(cashpoint, LoginActivity::class.java)
        assertTrue("the SDK holds a session of the backend",
            backend.sessions.containsKey(ReaderModuleCoreState.Instance().daggerHandler.readerComponent.identityModel.accessToken))
        assertTrue(SumUpAPI.isLoggedIn())
    }

    private fun payments(order: Productorder) =
        helper.select(ProductorderPaymenttype::class.java, "productorder_id = ?", arrayOf(order.id.toString()))

    private fun resultScreen(checkout: Activity) =
        (checkout as FragmentActivity).supportFragmentManager.fragments.single()

    @Test
    fun aBasketPaidByCardLogsInFirstAndIsStoredWithTheReadersTransactionCode() {
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            ShadowLooper.idleMainLooper()
            val cashpoint = c.get()
            val before = storedOrders().map { it.id }
            logIn(cashpoint)
            assertEquals("the sale waits for the card payment", before.size, storedOrders().size)

            val checkout = runCheckout(cashpoint)
            assertTrue("the cash point skips the SDK's success screen", checkout.isFinishing)
            waitFor("the sale to be stored with its payment") { CashpointSale.newSale(context, before) != null }
            val sale = storedOrders().single { it.id !in before }
            val code = payments(sale).single().paymenttransactioncode
            assertEquals(sale.total, backend.transactions[code]!!.getString("amount").toDouble(), 0.001)
        }
    }

    /** The SDK's login screen, turned while its login is pending, logs in all the same and answers. */
    @Test
    fun theSdkLoginScreenTurnedWhileItsLoginIsPendingStillLogsIn() {
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            ShadowLooper.idleMainLooper()
            val cashpoint = c.get()
            supplyOfflineStore()
            payBasketByCard(cashpoint)
            var started: Intent? = null
            waitFor("LoginActivity to start") {
                started = shadowOf(cashpoint).nextStartedActivityForResult?.intent
                started != null
            }
            val turned = Robolectric.buildActivity(LoginActivity::class.java, started).setup().recreate().get()
            answer(cashpoint, started!! to turned)
            assertEquals(SumUpAPI.RESULT_SUCCESSFUL, shadowOf(turned).resultIntent.getIntExtra(SumUpAPI.EXTRA_RESULT_CODE, 0))
            assertTrue(SumUpAPI.isLoggedIn())
        }
    }

    /** A card the reader declines ends in the failed screen; the sale is not stored. */
    @Test
    fun aDeclinedCardEndsInTheFailedScreenAndTheSaleStaysUnpaid() {
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            ShadowLooper.idleMainLooper()
            val cashpoint = c.get()
            val before = storedOrders().size
            logIn(cashpoint)
            reader.declineCard = true

            val checkout = runCheckout(cashpoint)
            ShadowLooper.idleMainLooper()
            assertTrue(resultScreen(checkout) is TxFailedFragment)
            assertEquals(SumUpAPI.RESULT_ERROR, shadowOf(checkout).resultIntent.getIntExtra(SumUpAPI.EXTRA_RESULT_CODE, 0))
            assertEquals(before, storedOrders().size)
        }
    }

    /** With no reader in range the setup finds none: the payment fails and the reader troubleshooting opens. */
    @Test
    fun withNoReaderInRangeThePaymentFailsAndTheTroubleshootingOpens() {
        StandInCardReaderDevice.inRange = null
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            ShadowLooper.idleMainLooper()
            val cashpoint = c.get()
            logIn(cashpoint)

            val checkout = runCheckout(cashpoint)
            ShadowLooper.idleMainLooper()
            assertTrue(resultScreen(checkout) is TxFailedFragment)
            assertEquals(ReaderTroubleshootingActivity::class.java.name, shadowOf(checkout).nextStartedActivity.component!!.className)
        }
    }

    private fun network(on: Boolean) =
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(on)

    /**
     * The merchant's offline payments are on at the backend, which blocks card BINs 400000-400099
     * offline, and the reader in range is a Solo Lite: logs in (the SDK loads the offline limits)
     * and takes the device off the network, so the SDK's eligibility check takes the next payment offline.
     */
    private fun logInAndGoOffline(cashpoint: CashpointActivity) {
        backend.merchantSettings["M1"] = JSONObject().put("offline_payment", "ON")
        backend.blockedBinRanges.add(listOf(400000, 400099))
        reader.type = Reader.Type.SOLO_UL
        reader.softwareVersion = "2.2.1.19"
        logIn(cashpoint)
        waitFor("the offline limits") { runBlocking { offlineStore.binRangeDao().getDataValidity() } != null }
        network(false)
    }

    /** Offline, a card whose BIN the backend blocked ends in the failed screen and is not stored. */
    @Test
    fun anOfflineCardWithABlockedBinIsDeclinedAndNotStored() {
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            ShadowLooper.idleMainLooper()
            val cashpoint = c.get()
            reader.cardBin = "400042"
            logInAndGoOffline(cashpoint)

            val checkout = runCheckout(cashpoint)
            ShadowLooper.idleMainLooper()
            assertTrue(resultScreen(checkout) is TxFailedFragment)
            assertFalse(runBlocking { offlineStore.offlineTransactionModelDao().hasAnyData() })
        }
    }

    /** A payment taken offline is stored, and the next online payment first uploads it in a batch. */
    @Test
    fun anOfflinePaymentIsStoredThenBatchUploadedBeforeTheNextOnlinePayment() {
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            ShadowLooper.idleMainLooper()
            val cashpoint = c.get()
            val before = storedOrders().size
            logInAndGoOffline(cashpoint)

            val checkout = runCheckout(cashpoint)
            assertTrue(checkout.isFinishing)
            waitFor("the offline payment to be stored") { runBlocking { offlineStore.offlineTransactionModelDao().hasAnyData() } }
            val stored = runBlocking { offlineStore.offlineTransactionModelDao().getAll() }.single()
            assertEquals(0, stored.totalAmount.compareTo(java.math.BigDecimal("2.5")))
            assertTrue(backend.offlineTransactions.isEmpty())
            waitFor("the sale paid offline to be stored") { storedOrders().size == before + 1 }
            awaitNextSale(cashpoint)

            network(true)
            payBasketByCard(cashpoint)
            runCheckout(cashpoint, connectsReader = false)
            val uploaded = backend.offlineTransactions.single()
            assertEquals(stored.foreignTransactionId, uploaded.getJSONObject("affiliate").getString("foreign_transaction_id"))
            assertEquals(250, uploaded.getJSONObject("total_amount").getInt("value"))
            assertFalse(runBlocking { offlineStore.offlineTransactionModelDao().hasAnyData() })
        }
    }

    /** Waits until the basket is ready for the next sale, whose finish button takes one click in 5 s of the wall clock. */
    private fun awaitNextSale(cashpoint: CashpointActivity) {
        val basket = ViewModelProvider(cashpoint)[BasketViewModel::class.java]
        waitFor("the next sale") { basket.showingSaveDialog.value == false && basket.productorder.orderItems.isEmpty() }
        Thread.sleep(5_000)
    }

    /** The card screen's speech engine (the host's) is ready; its button reads the activation and the instructions aloud. */
    private fun speakOnButton(checkout: Activity): ShadowTextToSpeech {
        ShadowLooper.idleMainLooper()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        ShadowLooper.idleMainLooper()
        assertTrue("silent until the button is pressed", tts.spokenTextList.isEmpty())
        com.tormetra.android.pos.OnScreen.tap(checkout.findViewById<View>(com.sumup.tts.R.id.btn_start))
        val instructions = checkout.getString(R.string.sumup_tts_reader_payment_instructions, "2,50", "EUR")
        assertEquals(listOf(checkout.getString(R.string.sumup_tts_activation), instructions), tts.spokenTextList)
        assertTrue(instructions in texts(checkout))
        return tts
    }

    /**
     * On a Solo reader (the accessibility feature is on by default) the card screen's speech
     * button reads its instructions aloud with the amount as the checkout shows it, and the result once
     * the payment ends; the next payment stays silent until its button is pressed. The SDK's settings
     * show the connected reader, turn card payments with the reader on at the backend and lead to the
     * reader's troubleshooting, with the reader choice's title for callers other than onboarding;
     * logout ends the session.
     */
    @Test
    @Config(qualifiers = "de-rDE-w1280dp-h800dp-land")
    fun speechSettingsAndTroubleshootingOpenAndLogoutLogsTheSdkOut() {
        reader.type = Reader.Type.SOLO
        reader.softwareVersion = "3.3.33.0"
        reader.waitForCard = true
        ShadowTextToSpeech.addLanguageAvailability(java.util.Locale.getDefault())
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            ShadowLooper.idleMainLooper()
            val cashpoint = c.get()
            logIn(cashpoint)
            val checkout = startedSdkScreen(cashpoint, CardReaderPaymentAPIDrivenPageActivity::class.java)
            runSdkScreen(checkout.second, CardReaderSetupActivity::class.java)
            val tts = speakOnButton(checkout.second)
            reader.presentCard()
            answer(cashpoint, checkout)
            assertEquals(checkout.second.getString(R.string.sumup_tts_transaction_success), tts.spokenTextList.last())
            awaitNextSale(cashpoint)
            payBasketByCard(cashpoint)
            val next = startedSdkScreen(cashpoint, CardReaderPaymentAPIDrivenPageActivity::class.java)
            speakOnButton(next.second)
            reader.presentCard()
            answer(cashpoint, next)

            SumUpAPI.openPaymentSettingsActivity(cashpoint, SumUpPaymentServiceProvider.REQUEST_CODE_PAYMENT_SETTINGS)
            val settings = Robolectric.buildActivity(PaymentSettingsActivity::class.java,
                shadowOf(cashpoint).nextStartedActivityForResult.intent).setup().visible().get()
            clickText(settings, settings.getString(R.string.sumup_card_reader))
            val readerPage = startedActivity(settings, CardReaderPageActivity::class.java)
            assertTrue(texts(readerPage).contains("Stand-in reader"))
            val readerPayment = views(readerPage.window.decorView).filterIsInstance<Switch>().single()
            assertFalse(readerPayment.isChecked)
            com.tormetra.android.pos.OnScreen.tap(readerPayment)
            waitFor("the backend to take the reader payment setting and the app its answer") {
                backend.merchantSettings.values.any { it.optString("reader_payment") == "ON" } &&
                    (readerPage as CardReaderPageActivity).readerConfigurationModel.readerPaymentFeatureSetting == FeatureSetting.ON
            }
            ShadowLooper.idleMainLooper()
            val pageAgain = Robolectric.buildActivity(CardReaderPageActivity::class.java).setup().visible().get()
            assertTrue(views(pageAgain.window.decorView).filterIsInstance<Switch>().single().isChecked)
            clickText(readerPage, readerPage.getString(R.string.sumup_troubleshooting_how_to_turn_on_bluetooth))
            val troubleshooting = startedActivity(readerPage, ReaderTroubleshootingActivity::class.java)
            assertFalse(troubleshooting.isFinishing)
            ShadowLooper.idleMainLooper()
            assertTrue("the card reader page is no onboarding",
                texts(troubleshooting).contains(troubleshooting.getString(R.string.sumup_bt_troubleshooting_reader_selection_title)))

            assertTrue(SumUpAPI.isLoggedIn())
            val session = ReaderModuleCoreState.Instance().daggerHandler.readerComponent.identityModel.accessToken
            SumUpPaymentServiceProvider(null, null, null).logout()
            waitFor("the backend's session to end") { !backend.sessions.containsKey(session) }
            assertFalse(SumUpAPI.isLoggedIn())
        }
    }

    private companion object {
        /** One backend for the class: the stored licence keeps the token service's address across tests. */
        val backend = CardPaymentBackendStandIn()
    }
}
