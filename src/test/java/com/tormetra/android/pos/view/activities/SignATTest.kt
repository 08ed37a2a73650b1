package com.tormetra.android.pos.view.activities

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

import com.tormetra.android.licence.LicenceController
import com.tormetra.android.pos.LicenceState
import com.tormetra.android.pos.R
import com.tormetra.android.pos.dao.CashbookDao
import com.tormetra.android.pos.dao.CashdesknumberstateDao
import com.tormetra.android.pos.law.server.FiskalyATWorker
import com.tormetra.android.pos.print.OnlinereceiptDAO
import com.tormetra.android.pos.print.onlinereceipt.PostOnlineReceiptWorker
import com.tormetra.android.pos.print.onlinereceipt.PostUnsendOnlineReceiptsWorker
import com.tormetra.android.pos.repository.WicashPreferencesRepository
import com.tormetra.android.pos.util.WiposDB
import com.tormetra.base.pojo.Cashbook
import com.tormetra.base.pojo.Cashdesknumberstate
import com.tormetra.base.pojo.ScuTransactionData
import com.tormetra.base.pojo.simple.Onlinereceipt
import com.tormetra.standin.FiskalySign
import com.tormetra.standin.ReceiptService
import com.tormetra.standin.WicloudHub
import de.tormetra.kmp.core.shared.ui.CachingModeConfig
import de.tormetra.kmp.core.shared.ui.ExternalAndroidKeyConfig
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Job 40: the zero receipt is signed by SIGN AT (stand-in) through the hub's SCU config and exported as DEP131;
 * job 43: printing its original queues the online copy's upload (PostOnlineReceiptWorker), which reaches the receipt
 * stand-in; an unsent one is posted by PostUnsendOnlineReceiptsWorker.
 */
@RunWith(RobolectricTestRunner::class)
class SignATTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val helper by lazy { WiposDB.getSqlHelper(app) }
    private val fiskaly = FiskalySign().apply { start() }
    private val hub = WicloudHub().apply { start() }
    private val receipts = ReceiptService("bon-token").apply { start() }
    private lateinit var register: String

    @Before
    fun setUp() {
        fiskaly.addAccount("key", "secret")
        register = fiskaly.createCashRegister("KS-AT-1")
        hub.assignScu("KS-AT-1", register, "scu-1", fiskaly.atUrl, "key", "secret")
        // licensed with the v2 hub and the receipt service
        LicenceState.put(app, "Hofladen", "AT", LicenceState.Module("wicash", settings = mapOf("wicloud_v2_url" to hub.url,
            "receipt_service_active" to "TRUE", "receipt_service_url" to receipts.url)))
        LicenceController.saveLicence(app, "Hofladen", "L-1", JSONObject("""{"licence":{"customer":"Hofladen",
            "modules":[{"name":"wicash","usablefrom":1,"usabletill":0}],"settings":[{"name":"receipt_service_token","value":"bon-token"}]}}"""))
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), hub.url, "wicash", CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(app) }
        val numberstate = Cashdesknumberstate().also { CashdesknumberstateDao(helper).updateOrInsert(it) }
        val db = helper.writableDatabase
        db.execSQL("insert or replace into cashdesk (id, cashdesknumber, cashdesknumberstate_id, cashdeskserial) values (4, 3, ?, 'KS-AT-1')", arrayOf<Any>(numberstate.id))
        db.execSQL("insert or replace into paymenttype (id, description, shortname) values (1, 'Bar', 'BAR'), (11, 'Null', 'NULL')")
        db.execSQL("insert or replace into location (id, name) values (5, 'Markt')")
        db.execSQL("insert or replace into address (id, location_id) values (7, 5)")
        db.execSQL("insert or replace into receiptlayout (id, header) values (8, 'Hofladen')")
        db.execSQL("insert or replace into booth (id, address_id, name, receiptlayout_id) values (9, 7, 'Stand 1', 8)")
        val cashbook = Cashbook().apply { starttime = System.currentTimeMillis(); zbonnumber = 1L; cashdesk_id = 4L; currencyisocode = "EUR" }
        CashbookDao(helper).updateOrInsert(cashbook)
        WicashPreferencesRepository(app).apply { cashdeskId = 4; boothId = 9; locationId = 5; cashdesknumber = 3; wiuuid = "orga-1" }
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_scu_needed", true).putString("cashdesk_serialnumber", "KS-AT-1")
            .putLong("cash_desk_numberstate_id", numberstate.id).putLong("current_cash_book_id", cashbook.id).commit()
    }

    /** Runs the worker as WorkManager does, built by the app's worker factory (HiltWorkerFactory), on a worker thread. */
    private fun runWorker(worker: Class<out ListenableWorker>, input: Data = Data.EMPTY): ListenableWorker.Result {
        val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), factory, { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        val created = factory.createWorker(app, worker.name, params) as Worker
        return executor.submit(Callable { created.doWork() }).get(30, TimeUnit.SECONDS)
    }

    @After
    fun tearDown() {
        stopKoin()
        hub.close()
        fiskaly.close()
        receipts.close()
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The zero receipt as the Austrian fiscalisation screen makes it. */
    private fun zeroReceipt() = Robolectric.buildActivity(ProductorderHistoryActivity::class.java).create().get().let { history ->
        history to history.productorderRepository.createAndSaveZeroOrder(null).get(10, TimeUnit.SECONDS)
    }

    @Test
    fun theZeroReceiptIsSignedAndExportedAsDEP131() {
        zeroReceipt()
        val receipt = fiskaly.receipts(register).single()
        // stored with the stand-in's signature and QR data
        val signed = helper.select(ScuTransactionData::class.java).single { it.receiptid == receipt.getString("_id") }
        assertEquals(receipt.getString("qr_code_data"), signed.qrcodedata)
        assertTrue(signed.signed)
        assertTrue(signed.qrcodedata, signed.qrcodedata.startsWith("_R1-AT1_KS-AT-1_1_"))

        Robolectric.buildActivity(SettingActivity::class.java).setup().use { c ->
            ShadowLooper.idleMainLooper()
            (c.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as PreferenceFragmentCompat)
                .findPreference<Preference>("pref_fisc_at")!!.performClick()
            ShadowLooper.idleMainLooper()
            (c.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as PreferenceFragmentCompat)
                .findPreference<Preference>("pref_export_dep131")!!.performClick()
            ShadowLooper.idleMainLooper()
            val shown = ShadowDialog.getShownDialogs().flatMap { texts(it.window!!.decorView) }
            assertTrue(shown.toString(), "Export erfolgreich" in shown)
        }
    }

    @Test
    fun printingTheOriginalPostsItsOnlineCopy() {
        val (history, order) = zeroReceipt()
        // the screen prints the saved original, which queues its online copy
        assertTrue("the saved original has its online reference", !order.receiptref.isNullOrEmpty())
        history.receiptPrintRepository.printReceipt(history, order, false, true)
        val queued = WorkManager.getInstance(app).getWorkInfosByTag(PostOnlineReceiptWorker::class.java.name).get().single()
        val input = Executors.newSingleThreadExecutor().submit(Callable {
            WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(queued.id.toString())!!.input }).get()
        assertEquals(ListenableWorker.Result.success(), runWorker(PostOnlineReceiptWorker::class.java, input))
        // stored at the receipt service, and no unsent record is left
        assertEquals(order.receiptnumber.toString(), receipts.receipts.single().optString("receiptNumber"))
        assertTrue(OnlinereceiptDAO(helper).getUnsend().isNullOrEmpty())
    }

    @Test
    fun anUnsentReceiptIsPostedByTheRetry() {
        val (_, order) = zeroReceipt()
        // left by a post that failed (no network)
        OnlinereceiptDAO(helper).insert(Onlinereceipt().apply { productorder_id = order.id; lasterror = "ex = java.net.UnknownHostException" })
        runWorker(PostUnsendOnlineReceiptsWorker::class.java)
        assertEquals(order.receiptnumber.toString(), receipts.receipts.single().optString("receiptNumber"))
        assertTrue(OnlinereceiptDAO(helper).getUnsend().isNullOrEmpty())
    }

    @Test
    fun anUnsentReceiptIsSignedByFiskalyATWorker() {
        // the hub has no SCU for this cashdesk yet: the zero receipt is kept unsent
        val prefs = WicashPreferencesRepository(app).apply { cashdeskSerialnumber = "KS-AT-2" }
        zeroReceipt()
        val unsent = helper.select(ScuTransactionData::class.java).filter { it.errorstatuscode == 999 }.map { it.id }
        assertTrue(helper.select(ScuTransactionData::class.java).map { "${it.id} ${it.state} ${it.errorstatuscode}" }.toString(), unsent.isNotEmpty())
        prefs.cashdeskSerialnumber = "KS-AT-1"
        runWorker(FiskalyATWorker::class.java)
        // the worker's signing answers come in on their own threads
        repeat(100) { if (fiskaly.receipts(register).size < unsent.size) Thread.sleep(100) }
        Thread.sleep(300)
        val rows = helper.select(ScuTransactionData::class.java).filter { it.id in unsent }
        assertTrue(rows.map { "${it.id} ${it.state} ${it.qrcodedata}" }.toString(), rows.all { it.signed && it.qrcodedata.startsWith("_R1-AT1_KS-AT-1_") })
    }
}
