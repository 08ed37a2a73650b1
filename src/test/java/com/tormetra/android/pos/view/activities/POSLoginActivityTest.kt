/*
 * Tests the lock screen against a local sync server under Robolectric. setUp stores a licence that
 * points at the server and clears the device's sync state, id ranges, cashdesk and sessions, so
 * each test begins as a new device. The first test goes through registration, the first sync that
 * builds the cashdesk, the scheduled background work, the login and an alarm-driven sync that
 * sends the new data. The other tests cover a sync that fails for an unknown device and the
 * switching of local ids, by the server, wherever they are referenced. idleUntil stands in for the
 * system by running the main looper and starting each WicashSyncService the app asks for, until a
 * condition holds.
 */
package com.tormetra.android.pos.view.activities

import android.app.AlarmManager
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.tormetra.android.json.JsonMapper
import com.tormetra.android.licence.LicenceController
import com.tormetra.android.nfc.NfcStatus
import com.tormetra.android.pos.OnScreen
import com.tormetra.android.pos.R
import com.tormetra.android.pos.repository.WicashPreferencesRepository
import com.tormetra.android.pos.service.WicashSyncService
import com.tormetra.android.session.Utils
import com.tormetra.android.synclog.IdRange
import com.tormetra.android.synclog.IdSwitch
import com.tormetra.android.synclog.SyncConf
import com.tormetra.android.synclog.SyncService
import com.tormetra.android.synclog.SyncState
import com.tormetra.android.synclog.SyncUtils
import com.tormetra.android.synclog.pojo.DeviceRegistration
import com.tormetra.android.synclog.server.SyncServer
import com.tormetra.base.SyncApp
import com.tormetra.base.pojo.Cashdesk
import com.tormetra.base.pojo.Cashdesknumberstate
import com.tormetra.base.pojo.PersonMobile
import com.tormetra.base.pojo.Principal
import com.tormetra.base.pojo.Productorder
import com.tormetra.base.pojo.ProductorderPaymenttype
import com.tormetra.base.pojo.Productorderitem
import com.tormetra.base.pojo.Cashbook
import com.tormetra.base.pojo.News
import com.tormetra.base.pojo.Processing
import com.tormetra.base.pojo.TimerecordMobile
import de.tormetra.kmp.core.shared.ui.CachingModeConfig
import de.tormetra.kmp.core.shared.ui.ExternalAndroidKeyConfig
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.net.ServerSocket
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The lock screen's first sync with the sync server (stand-in in stubs/), the
 * cashdesk it builds, the login behind it, the scheduled sync and background work, and the sync's
 * rules (id switches, errors).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class POSLoginActivityTest {

    /**
     * The Robolectric application, used as the context for the sync helper, WorkManager and the
     * alarm shadows.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Built with the same value the licence stores as sync_auth, and with "13", which the first
     * test reads back as the profile version.
     */
    private val server = SyncServer("c3luYzpnZWhlaW0=", "13")

    @Before
    fun setUp() {
        // A free port is bound and released at once, so the query URL points where nothing
        // listens.
        val closedPort = ServerSocket(0).use { it.localPort }
        // The Koin context started here is ended by stopKoin in tearDown.
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), "http://127.0.0.1:$closedPort/query", "wicash",
            CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(app) }
        // the licence as the licence server's answer stores it, with the sync server's address and login
        assertTrue(LicenceController.saveLicence(app, "Hofladen", "L-1", JSONObject("""{"licence":{"customer":"Hofladen",
            "modules":[{"name":"wicash","usablefrom":1,"usabletill":0}],"settings":[{"name":"wicloud_active","value":"false"},
            {"name":"sync_url","value":"${server.url}"},{"name":"sync_auth","value":"c3luYzpnZWhlaW0="}]}}""")))
        // the app's database helper outlives a test: a new device starts without sync state, ids and sessions
        listOf("deviceregistration", "idrange", "syncstate", "idswitch", "syncconf", "cashdesk", "cashdesknumberstate", "sessioncontext")
            .forEach { sql.writableDatabase.execSQL("delete from $it") }
    }

    @After
    fun tearDown() {
        // Stops the local sync server before the Koin context is ended.
        server.stop()
        stopKoin()
    }

    /**
     * Collects the texts of every shown TextView in the dialogs still showing.
     */
    private fun dialogTexts(): List<String> = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

    /**
     * A shown TextView yields its own text; a group yields its children's texts in order; any
     * other view yields none.
     */
    private fun texts(v: View): List<String> = when {
        v is TextView && v.isShown -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper and, as the system would, the sync services the app starts, until the condition holds. */
    private fun idleUntil(condition: () -> Boolean) {
        // The deadline is 30 seconds; after that the assertion fails with "timed out".
        val end = System.currentTimeMillis() + 30000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Drains every service start the app has requested; only WicashSyncService is run, and
            // any other request is dropped.
            generateSequence { shadowOf(app).nextStartedService }.forEach {
                if (it.component?.className == WicashSyncService::class.java.name) {
                    // Creates the service and delivers one start command with flags 0 and start id
                    // 1.
                    Robolectric.buildService(WicashSyncService::class.java, it).create().startCommand(0, 1)
                }
            }
            // After the services run, the main looper is drained and there is a 20 ms pause before
            // the condition is checked again.
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * A getter, so each use asks SyncApp for the helper instead of keeping one.
     */
    private val sql get() = SyncApp.getSqlHelper(app)

    @Test
    fun theLockScreenRegistersBuildsTheCashdeskAndLetsTheEmployeeIn() {
        // the back office has entered an employee
        val anna = PersonMobile().apply { id = 7; loginname = "anna"; passwordsalt = "s"; passwordhash = Utils.createdSaltedPassword("geheim", "s") }
        // Objects are given to the server as JSON under their class name, for the first sync to
        // download.
        server.put(PersonMobile::class.java.name, JSONObject(JsonMapper.toJsonString(anna)))
        server.put(Principal::class.java.name, JSONObject(JsonMapper.toJsonString(Principal().apply { id = 2 })))

        // The activity controller is not closed; the activity stays alive for the later checks.
        val activity = Robolectric.buildActivity(POSLoginActivity::class.java).setup().visible().get()
        ShadowLooper.idleMainLooper()
        // A new device first asks for its phone number.
        assertTrue(dialogTexts().contains("Bitte geben Sie die Rufnummer dieses Geräts ein (optional)."))
        // the optional number is skipped
        OnScreen.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        // The login button exists only once registration and the first sync have finished.
        idleUntil { activity.findViewById<View>(R.id.buttonLogin) != null }

        // Exactly one device has registered, in the wicash namespace and with no call number,
        // because the number was skipped.
        val device = server.devices().single()
        assertEquals("wicash", device.getString("namespace"))
        assertTrue(device.isNull("callnumber"))
        val registration = SyncUtils.getDeviceRegistration(sql)
        assertEquals(1L, registration.device_id)
        // The profile version read back is the "13" the server was built with.
        assertEquals("13", SyncService.getProfileVersion(sql))
        // profile version 13: id ranges of interface version 2, one per save type
        assertTrue(sql.select(IdRange::class.java).any { it.type == Cashdesk::class.java.name })
        // The employee put on the server is now in the local database.
        assertEquals("anna", sql.select(PersonMobile::class.java, 7L).loginname)
        // the first sync built the cashdesk from the registration, with an id of the device's range
        val preferences = WicashPreferencesRepository(app)
        assertEquals(1L, preferences.cashdesknumber)
        // The expected serial holds the licence's customer name and the cashdesk number 1 written
        // as 00001.
        assertEquals("wi-Hofladen-00001", preferences.cashdeskSerialnumber)
        val cashdesk = sql.select(Cashdesk::class.java, preferences.cashdeskId)
        // The cashdesk's id must fall inside the id range issued for the Cashdesk type.
        assertTrue(sql.select(IdRange::class.java).any { it.type == Cashdesk::class.java.name && cashdesk.id in it.fromid..it.toid })
        assertFalse("the app's own NFC checker: NFC is not used", NfcStatus.isNfcUsed(app))
        // background work is scheduled beside the licence refresh
        listOf("newNewsWorker", "deleteOutdatedNewsWorker", "priceUpdateWorker", "priceUpdateCleaner", "couponWorker", "loyaltyWorker",
            "dataByLawWorker", "fiskalyATWorker", "wicashUpdateWorker", "postUnsendOnlineReceiptsWorker").forEach {
            // Exactly one work entry must exist for each unique name.
            assertEquals(it, 1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(it).get().size)
        }
        // the scheduled clean-up of outdated news runs as WorkManager runs it: the queued worker, made by the app's worker factory
        val day = 86_400_000L
        sql.writableDatabase.execSQL("insert into news (id) values (31), (32)")
        // News 31's only recipient expired a day ago and news 32's expires in a day, so the
        // clean-up must keep only 32.
        sql.writableDatabase.execSQL("insert into newsrecipientmobile (id, news_id, expirydate) values (41, 31, ?), (42, 32, ?)",
            arrayOf<Any>(System.currentTimeMillis() - day, System.currentTimeMillis() + day))
        val cleanUp = WorkManager.getInstance(app).getWorkInfosForUniqueWork("deleteOutdatedNewsWorker").get().single()
        val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(cleanUp.id, Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), factory, { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        // The worker class is read from WorkManager's own work database, on the executor thread,
        // so the test runs exactly the worker that was queued.
        val queued = executor.submit(Callable { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(cleanUp.id.toString())!!.workerClassName }).get()
        val worker = factory.createWorkerWithDefaultFallback(app, queued, params) as Worker
        // doWork runs on the executor and must succeed within 30 seconds.
        assertEquals(ListenableWorker.Result.success(), executor.submit(Callable { worker.doWork() }).get(30, TimeUnit.SECONDS))
        assertEquals("the news whose recipients all expired is gone", listOf(32L), sql.select(News::class.java).map { it.id })

        activity.findViewById<EditText>(R.id.username).setText("anna")
        activity.findViewById<EditText>(R.id.password).setText("geheim")
        // The login uses "anna" and "geheim", which match the hash built with salt "s", and must
        // start StartUpActivity next.
        OnScreen.tap(activity.findViewById<View>(R.id.buttonLogin))
        assertEquals(StartUpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // a sale saved as the cash point saves it, and the day's cashbook closed as the daily closing closes it
        val sale = Productorder().apply {
            setOrderItems(mutableListOf(Productorderitem()))
            productorderpayments = mutableListOf(ProductorderPaymenttype().apply { total = 2.5 })
        }
        // Saved the way the cash point saves it; get waits until the save has finished.
        activity.productorderRepository.saveOrderAndHandleFiscalisation(sale, null).get()
        // The arguments 7L and 2L match the ids of the employee and the principal put on the
        // server.
        val book = activity.cashbookRepository.getOrCreateCurrentCashbook(false, preferences.cashdeskId, 7L, 2L, null, true)
        // Setting the end time and saving the cashbook closes it.
        book.endtime = System.currentTimeMillis()
        activity.cashbookRepository.save(book, true, true, true)

        // the scheduled sync sends the new cashdesk, the sale and the closing to the server
        val alarms = listOf(app, activity).flatMap { shadowOf(it.getSystemService(AlarmManager::class.java)).scheduledAlarms }.distinct()
        // Sending the PendingIntent of the single ScheduledServiceReceiver alarm starts the sync,
        // which idleUntil then runs.
        alarms.single { shadowOf(it.operation).savedIntent.component?.className?.endsWith("ScheduledServiceReceiver") == true }.operation!!.send()
        // Waits until all four rows carry a positive synclogId; a null counts as -1, that is, not
        // yet sent.
        idleUntil { listOf(sql.select(Cashdesk::class.java, cashdesk.id), sql.select(Productorder::class.java, sale.id),
            sql.select(Productorderitem::class.java, sale.orderItems.single().id), sql.select(Cashbook::class.java, book.id)).all { (it.synclogId ?: -1L) > 0 } }
        val sent = server.objects(Cashdesk::class.java.name).single()
        assertEquals(cashdesk.id, sent.getLong("id"))
        assertEquals("wi-Hofladen-00001", sent.getString("cashdeskserial"))
        val sentSale = server.objects(Productorder::class.java.name).single()
        assertEquals(sale.id, sentSale.getLong("id"))
        assertEquals(sale.receiptnumber, sentSale.getLong("receiptnumber"))
        assertEquals(sale.id, server.objects(Productorderitem::class.java.name).single().getLong("productorder_id"))
        // The server's copy of the cashbook has the end time set locally.
        assertEquals(book.endtime, server.objects(Cashbook::class.java.name).single { it.getLong("id") == book.id }.getLong("endtime"))
        // Error code 0 in the stored sync state means the sync went through.
        assertEquals(0L, sql.select(SyncState::class.java, 1L).lasterrorcode)
    }

    @Test
    fun theRegisteredLockScreenOpensAndShowsAFailedSync() {
        // SyncApp is set up before the registration and range rows are inserted below.
        SyncApp.init(app)
        // registered with device 5, which this server does not know
        sql.insert(DeviceRegistration().apply { id = 1; uid = sql.select(SyncConf::class.java, 1L).deviceuid; device_id = 5; numericalorder = 1; isRegister = true })
        // One id range from 1000 to 5000, whose next id is 1000.
        sql.insert(IdRange().apply { id = 1; fromid = 1000; toid = 5000; nextid = 1000 })

        // The extra asks the lock screen to start a sync as soon as it opens.
        val lock = Intent(app, POSLoginActivity::class.java).putExtra("start_sync_now_task", true)
        val activity = Robolectric.buildActivity(POSLoginActivity::class.java, lock).setup().visible().get()
        // the first open cleans the database, then the login form shows and the sync runs
        idleUntil { activity.findViewById<View>(R.id.buttonLogin)?.isShown == true }
        // Waits for the transmission error dialog, and its text must name the invalid device.
        idleUntil { dialogTexts().contains("Übertragungsfehler") }
        assertTrue(dialogTexts().toString(), dialogTexts().any { it.contains("Sync error invalid device") })
        // The stored sync state records the invalid-device error code.
        assertEquals(SyncService.ERROR_INVALID_DEVICE, sql.select(SyncState::class.java, 1L).lasterrorcode)
        // the periodic sync is scheduled too
        assertTrue(shadowOf(activity.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .any { shadowOf(it.operation).savedIntent.component?.className?.endsWith("ScheduledServiceReceiver") == true })
    }

    @Test
    fun idsTheServerSwitchesAreSwitchedWhereverTheyAreReferred() {
        SyncApp.init(app)
        // Registers the device in the wicash namespace and marks it registered before anything is
        // synced.
        SyncService.getDeviceRegistration(sql, true, "wicash", "1", null).apply { isRegister = true; sql.update(this) }
        // made before the device had ids of its own: local ids, which the server switches
        val state = Cashdesknumberstate().also { SyncUtils.save(sql, it, false) }
        // The cashdesk refers to the number state's local id, which the sync must rewrite once the
        // server switches it.
        Cashdesk().apply { cashdesknumberstate_id = state.id; cashdesknumber = 1L }.also { SyncUtils.save(sql, it, false) }
        // a time record that points at its processing (start and end) through the sync setup's columns
        val processing = Processing().also { SyncUtils.save(sql, it, false) }
        // Both processing_id and endprocessing_id point at the same processing, so both references
        // must be switched.
        TimerecordMobile().apply { processing_id = processing.id; endprocessing_id = processing.id }.also { SyncUtils.save(sql, it, false) }

        // The sync service is started directly, as the system would start it.
        Robolectric.buildService(WicashSyncService::class.java, Intent(app, WicashSyncService::class.java)).create().startCommand(0, 1)
        // The sync has finished once its sync state row exists.
        idleUntil { sql.select(SyncState::class.java, 1L) != null }

        val sentState = server.objects(Cashdesknumberstate::class.java.name).single()
        val sentDesk = server.objects(Cashdesk::class.java.name).single()
        // The cashdesk was saved with the local id 1, and the server sent it on with a different
        // id.
        assertNotEquals(1L, sentDesk.getLong("id"))
        assertEquals("the cashdesk went out with its state's new id", sentState.getLong("id"), sentDesk.getLong("cashdesknumberstate_id"))
        val local = sql.select(Cashdesk::class.java).single()
        // The local rows now carry the server's ids and the server's synclogId.
        assertEquals(sentDesk.getLong("id"), local.id)
        assertEquals(sentState.getLong("id"), local.cashdesknumberstate_id)
        assertEquals(sentDesk.getLong("synclogId"), local.synclogId)
        val sentProcessing = server.objects(Processing::class.java.name).single()
        val sentRecord = server.objects(TimerecordMobile::class.java.name).single()
        assertEquals(sentProcessing.getLong("id"), sentRecord.getLong("processing_id"))
        val localRecord = sql.select(TimerecordMobile::class.java, sentRecord.getLong("id"))
        assertEquals(sentProcessing.getLong("id"), localRecord.processing_id)
        assertEquals(sentProcessing.getLong("id"), localRecord.endprocessing_id)
        assertNotEquals(processing.id, sentProcessing.getLong("id"))
        // Four switches, one for each object saved before the sync: the state, the cashdesk, the
        // processing and the time record.
        assertEquals(4, sql.select(IdSwitch::class.java).size)
        // from now on new objects take the device's ids
        val next = Cashdesknumberstate().also { SyncUtils.save(sql, it, false) }
        // The next new object takes the first id of its type's range.
        assertTrue(sql.select(IdRange::class.java).any { it.type == Cashdesknumberstate::class.java.name && next.id == it.fromid })
    }
}
