/*
 * Checks Austrian receipt signing end to end under Robolectric, against local servers for signing,
 * the hub and the receipt service. The servers are started as each test instance is built and
 * closed in tearDown. setUp creates a signing account and a cash register with serial KS-AT-1, has
 * the hub assign an SCU for it, stores the licence, starts the UI core against the hub and turns
 * the seeded booth into an Austrian cash desk with that serial. Tests make receipts through the
 * settings screen, the cash point or the history repository's zero order. Workers are then run
 * directly through runWorker, and the results are read back from the servers and the
 * ScuTransactionData and online receipt tables.
 */
package com.tormetra.android.pos.view.activities

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Environment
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
import com.tormetra.android.pos.law.server.FiskalyATWorker
import com.tormetra.android.pos.print.OnlinereceiptDAO
import com.tormetra.android.pos.print.onlinereceipt.PostOnlineReceiptWorker
import com.tormetra.android.pos.print.onlinereceipt.PostUnsendOnlineReceiptsWorker
import com.tormetra.android.pos.repository.WicashPreferencesRepository
import com.tormetra.android.pos.util.WiposDB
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * A sale at the cash point and the settings' zero receipt are signed by SIGN AT (stand-in) through the hub's
 * SCU config, and exported as DEP7 and DEP131; the sale's print queues the online copy's upload
 * (PostOnlineReceiptWorker), which reaches the receipt stand-in; an unsent one is posted by PostUnsendOnlineReceiptsWorker.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land")
class SignATTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val helper by lazy { WiposDB.getSqlHelper(app) }
    /**
     * JUnit builds a new test instance for every test method, so each test gets fresh servers,
     * which tearDown closes.
     */
    private val fiskaly = FiskalySign().apply { start() }
    private val hub = WicloudHub().apply { start() }
    private val receipts = ReceiptService("bon-token").apply { start() }
    /**
     * Holds the cash register id that the signing server returns in setUp.
     */
    private lateinit var register: String

    @Before
    fun setUp() {
        fiskaly.addAccount("key", "secret")
        register = fiskaly.createCashRegister("KS-AT-1")
        // The hub maps serial KS-AT-1 to SCU scu-1 at the signing server's AT address with the
        // account's credentials; the cash desk finds its SCU through this mapping by serial.
        hub.assignScu("KS-AT-1", register, "scu-1", fiskaly.atUrl, "key", "secret")
        // licensed with the v2 hub and the receipt service
        putLicence()
        // The receipt_service_token value matches the token the receipt service was built with.
        LicenceController.saveLicence(app, "Hofladen", "L-1", JSONObject("""{"licence":{"customer":"Hofladen",
            "modules":[{"name":"wicash","usablefrom":1,"usabletill":0}],"settings":[{"name":"receipt_service_token","value":"bon-token"}]}}"""))
        // Unlike the other tests, the query endpoint here is the hub, so the licence and SCU
        // lookups reach it.
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), hub.url, "wicash", CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(app) }
        // the booth of the cash point tests, as a cash desk in Austria with its SCU
        CashpointSale.seed(app)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        val db = helper.writableDatabase
        // Gives cash desk 4 the serial that the hub maps to an SCU.
        db.execSQL("update cashdesk set cashdeskserial = 'KS-AT-1' where id = 4")
        db.execSQL("update receiptlayout set header = 'Hofladen' where id = 1")
        db.execSQL("update country set abbreviation = 'AT', isoabbreviation = 'AUT' where id = 38")
        db.execSQL("update vattype set ustvalue = 10.0 where id = 1")
        WicashPreferencesRepository(app).apply { wiuuid = "orga-1"; isoCountryCodeAbbr = "AT" }
        // commit writes synchronously, so the SCU requirement and the serial are stored before any
        // activity or worker reads them.
        prefs.edit().putBoolean("is_scu_needed", true).putString("cashdesk_serialnumber", "KS-AT-1").commit()
    }

    /** Runs the worker as WorkManager does, built by the app's worker factory (HiltWorkerFactory), on a worker thread. */
    private fun runWorker(worker: Class<out ListenableWorker>, input: Data = Data.EMPTY): ListenableWorker.Result {
        // The cast fails unless the application provides its own WorkManager configuration; its
        // factory builds the worker with the app's dependencies.
        val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
        // One thread serves as both the worker's background executor and its task executor.
        val executor = Executors.newSingleThreadExecutor()
        // The progress and foreground updaters throw, so a worker that reports progress or asks to
        // run in the foreground fails the test.
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), factory, { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        // The cast limits this helper to synchronous Worker subclasses.
        val created = factory.createWorker(app, worker.name, params) as Worker
        // doWork runs on the executor thread and the result is awaited for up to 30 s; a timeout
        // throws and fails the test.
        return executor.submit(Callable { created.doWork() }).get(30, TimeUnit.SECONDS)
    }

    @After
    fun tearDown() {
        // Koin is stopped before the servers close.
        stopKoin()
        hub.close()
        fiskaly.close()
        receipts.close()
    }

    /**
     * EditText and Button are TextView subclasses, so their text is collected too; TextView is
     * matched before ViewGroup.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The zero receipt as the Austrian fiscalisation screen makes it. */
    private fun zeroReceipt() = Robolectric.buildActivity(ProductorderHistoryActivity::class.java).create().get().let { history ->
        history to history.productorderRepository.createAndSaveZeroOrder(null).get(10, TimeUnit.SECONDS)
    }

    /**
     * Licenses the module for Austria with the hub URL and an active receipt service at the local
     * receipt server's address.
     */
    private fun putLicence() = LicenceState.put(app, "Hofladen", "AT", LicenceState.Module("wicash", settings = mapOf(
        "wicloud_v2_url" to hub.url, "receipt_service_active" to "TRUE", "receipt_service_url" to receipts.url)))

    @Test
    fun theAustrianSettingsMakeTheZeroReceiptSignedAndExportDEP7AndDEP131() {
        Robolectric.buildActivity(SettingActivity::class.java).setup().use { c ->
            fun screen() = c.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as PreferenceFragmentCompat
            // 100 rounds of 20 ms, about two seconds, for work done off the main thread.
            fun idle() = repeat(100) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
            // the settings refreshed the licence, which the hub stand-in refused: the state a passed refresh leaves
            putLicence()
            ShadowLooper.idleMainLooper()
            screen().findPreference<Preference>("pref_fisc_at")!!.performClick()
            ShadowLooper.idleMainLooper()
            screen().findPreference<Preference>("pref_copyright")!!.performClick()
            // Polls the signing server for up to 100 × 50 ms = 5 s until the zero receipt arrives.
            repeat(100) { if (fiskaly.receipts(register).isEmpty()) Thread.sleep(50) }
            idle()
            fun shown() = ShadowDialog.getShownDialogs().flatMap { texts(it.window!!.decorView) }
            assertTrue("the zero receipt's answer is shown: ${shown()}", "Nullbon erfolgreich" in shown())
            val receipt = fiskaly.receipts(register).single()
            // stored with the stand-in's signature and QR data
            val signed = helper.select(ScuTransactionData::class.java).single { it.receiptid == receipt.getString("_id") }
            assertEquals(receipt.getString("qr_code_data"), signed.qrcodedata)
            assertTrue(signed.signed)
            // The QR data starts with the cash register's serial, KS-AT-1.
            assertTrue(signed.qrcodedata, signed.qrcodedata.startsWith("_R1-AT1_KS-AT-1_1_"))

            // DEP7: the cash register's export from SIGN AT is handed to the system's file picker
            screen().findPreference<Preference>("pref_export_dep7")!!.performClick()
            var request: Intent? = null
            // Polls for up to 100 rounds until the export starts an activity for a result.
            repeat(100) { if (request == null) { ShadowLooper.idleMainLooper(); Thread.sleep(50); request = shadowOf(c.get()).nextStartedActivityForResult?.intent } }
            assertEquals(Intent.ACTION_CREATE_DOCUMENT, request!!.action)
            val dep7 = String(request!!.getByteArrayExtra("payload")!!)
            // A compact JWS is header.payload.signature, so the part before the first '.' is the
            // signed receipt's header, which the export must contain.
            assertTrue(dep7, dep7.contains(receipt.getString("jws").substringBefore('.')))
            // the picker cancelled: nothing comes back to write, and the settings stay open
            shadowOf(c.get()).receiveResult(request, Activity.RESULT_CANCELED, null)
            ShadowLooper.idleMainLooper()

            screen().findPreference<Preference>("pref_export_dep131")!!.performClick()
            ShadowLooper.idleMainLooper()
            assertTrue(shown().toString(), "Export erfolgreich" in shown())
            // the export's directory holds its readme beside the CSV files
            val export = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles()!!.single { it.name.startsWith("dep131-") }
            assertTrue(File(export, "dep131_readme.txt").readText().startsWith("DEP131"))
        }
    }

    @Test
    fun aSaleAtTheCashPointIsSignedAndItsPrintPostsTheOnlineCopy() = Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
        CashpointSale.idle()
        val printed = CashpointSale.printer(app)
        val order = CashpointSale.sellApples(c.get(), "Passend bar")
        val receipt = fiskaly.receipts(register).single()
        val signed = helper.select(ScuTransactionData::class.java).single { it.receiptid == receipt.getString("_id") }
        assertEquals(receipt.getString("qr_code_data"), signed.qrcodedata)
        // The printed receipt carries the signature's captions, not their resource names
        repeat(40) { if (printed.available() == 0) CashpointSale.idle() }
        // The printout is decoded with the IBM437 charset before its captions are searched.
        val paper = String(printed.readNBytes(printed.available()), charset("IBM437"))
        listOf("Signatur (RKSV)", "Belegnummer: ${signed.fiskalyreceiptnumber}", "Kassen-ID: ${signed.cashregisterserialnumber}", "Datum/Uhrzeit: ")
            .forEach { assertTrue(paper, it in paper) }
        // the sale's print queued its online copy (the queued work did not run under Robolectric)
        val queued = WorkManager.getInstance(app).getWorkInfosByTag(PostOnlineReceiptWorker::class.java.name).get()
        // The work specs are read on a separate thread, off the main thread the test runs on.
        val input = Executors.newSingleThreadExecutor().submit(Callable { queued.map {
            WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(it.id.toString())!!.input } }).get()
            .single { it.getLong(PostOnlineReceiptWorker.EXTRA_PRODUCTORDER_ID, 0) == order.id }
        // Runs the queued upload directly with its stored input, since the queued work itself
        // never ran.
        assertEquals(ListenableWorker.Result.success(), runWorker(PostOnlineReceiptWorker::class.java, input))
        // stored at the receipt service, and no unsent record is left
        assertEquals(order.receiptnumber.toString(), receipts.receipts.single().optString("receiptNumber"))
        assertTrue(OnlinereceiptDAO(helper).getUnsend().isNullOrEmpty())
        // the cash point menu's last receipt, with the customer's e-mail address, is sent again
        shadowOf(c.get()).clickMenuItem(R.id.menu_cashpooint_print_last_receipt)
        CashpointSale.idle()
        // Returns the view with this id from the first showing dialog that has it.
        fun view(id: Int) = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOf { it.findViewById<View>(id) }
        (view(R.id.online_receipt_email) as TextView).text = "kunde@example.org"
        view(R.id.online_receipt_positive_btn).performClick()
        // Idles up to 100 times until the receipt service records a resend.
        repeat(100) { if (receipts.resent.isEmpty()) CashpointSale.idle() }
        assertEquals("kunde@example.org", receipts.resent.single().optString("email"))
    }

    @Test
    fun anUnsentReceiptIsPostedByTheRetry() {
        val (_, order) = zeroReceipt()
        // left by a post that failed (no network)
        OnlinereceiptDAO(helper).insert(Onlinereceipt().apply { productorder_id = order.id; lasterror = "ex = java.net.UnknownHostException" })
        runWorker(PostUnsendOnlineReceiptsWorker::class.java)
        // The retry posts the zero order's receipt to the receipt service and clears the unsent
        // row.
        assertEquals(order.receiptnumber.toString(), receipts.receipts.single().optString("receiptNumber"))
        assertTrue(OnlinereceiptDAO(helper).getUnsend().isNullOrEmpty())
    }

    @Test
    fun anUnsentReceiptIsSignedByFiskalyATWorker() {
        // the hub has no SCU for this cashdesk yet: the zero receipt is kept unsent
        val prefs = WicashPreferencesRepository(app).apply { cashdeskSerialnumber = "KS-AT-2" }
        zeroReceipt()
        // one row for the one receipt, kept unsent
        val unsent = helper.select(ScuTransactionData::class.java).filter { it.errorstatuscode == 999 }.map { it.id }
        assertEquals(helper.select(ScuTransactionData::class.java).map { "${it.id} ${it.state} ${it.errorstatuscode}" }.toString(), 1, unsent.size)
        // Restores the serial that has an SCU, so the worker can sign the kept receipt.
        prefs.cashdeskSerialnumber = "KS-AT-1"
        runWorker(FiskalyATWorker::class.java)
        // the worker's signing answers come in on their own threads
        fun rows() = helper.select(ScuTransactionData::class.java).filter { it.id in unsent }
        // Polls for up to 100 × 100 ms = 10 s until every watched row is signed.
        repeat(100) { if (!rows().all { it.signed }) Thread.sleep(100) }
        val rows = rows()
        // Each watched row must now be signed, with QR data that starts with the KS-AT-1
        // register's prefix.
        assertTrue(rows.map { "${it.id} ${it.state} ${it.qrcodedata}" }.toString(), rows.all { it.signed && it.qrcodedata.startsWith("_R1-AT1_KS-AT-1_") })
    }
}
