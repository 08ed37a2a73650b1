/*
 * Drives the cash point, daily closing and settings screens under Robolectric against a TSE
 * signing server and a hub started per test, then checks what lands in the local database, on
 * those servers and on screen. setUp builds the shared fixture in a fixed order: signer account,
 * TSS and client, the hub's TSE assignment, the licence, UI core initialisation, seeded sales
 * data, cash desk serial and TSE preferences, and finally the TSEService binding that activities
 * reach through bindService. Tests compare against the tss and client it records, and tearDown
 * stops Koin and closes both servers so the next test can start fresh.
 */
package com.tormetra.android.pos.view.activities

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.widget.TextView
import com.tormetra.android.licence.LicenceController
import com.tormetra.android.security.AndroidEnctyptionHelper
import com.tormetra.base.pojo.simple.workflow.DailyClosing
import com.tormetra.standin.DataByLawService
import org.json.JSONObject
import org.robolectric.shadows.ShadowDialog
import java.util.zip.ZipFile
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.tormetra.android.pos.LicenceState
import com.tormetra.android.pos.R
import com.tormetra.android.pos.fiscalisation.de.TSEService
import com.tormetra.android.pos.repository.WicashPreferencesRepository
import com.tormetra.android.pos.util.WiposDB
import com.tormetra.base.pojo.Productorder
import com.tormetra.base.pojo.TSETransactionData
import com.tormetra.base.pojo.Tseusing
import com.tormetra.standin.FiskalySign
import com.tormetra.standin.WicloudHub
import de.tormetra.kmp.core.shared.ui.CachingModeConfig
import de.tormetra.kmp.core.shared.ui.ExternalAndroidKeyConfig
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore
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
import org.robolectric.shadows.ShadowLooper

/**
 * The fiskaly cloud TSE (stand-in), reached through the hub's TSE config, signs a sale made at the cash point;
 * without a licence it can't be reached. The daily closing after such a sale uploads its data by law to the
 * DataByLaw service (stand-in), and the German fiscalisation settings export it as a DSFinV-K zip.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land")
class CloudTSETest {

    /**
     * Robolectric gives each test its own Application, so database and preferences start empty
     * every time.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Lazy, so the SQL helper is opened on first use; in setUp that is the cashdesk update, after
     * CashpointSale.seed has run.
     */
    private val helper by lazy { WiposDB.getSqlHelper(app) }
    /**
     * JUnit 4 builds a new instance per test method, so these initialisers start a fresh signer
     * and hub for every test, which tearDown closes again.
     */
    private val fiskaly = FiskalySign().apply { start() }
    private val hub = WicloudHub().apply { start() }
    /**
     * The TSS as the signer returned it; tests read its "tssID" to query transactions and its
     * "serialNumber" to match what the sale stored.
     */
    private lateinit var tss: org.json.JSONObject
    /**
     * Client id created for serial KS-0815; the German fiscalisation screen must show it next to
     * the TSS id.
     */
    private lateinit var client: String

    @Before
    fun setUp() {
        // the portals: a TSS with this cash desk as its client, assigned to the cash desk at the hub
        fiskaly.addAccount("key", "secret")
        // A new TSS has no transactions yet, which is why the first sale gets transaction number
        // 1.
        tss = fiskaly.createTss()
        // The client is registered under KS-0815, the same serial given to the hub, to cashdesk
        // row 4 and to the preferences below; all four are kept identical.
        client = fiskaly.createClient(tss.getString("tssID"), "KS-0815")
        // The hub receives the signer's URL and the API credentials so the app can fetch this cash
        // desk's TSE configuration from it.
        hub.assignTse("KS-0815", client, tss, fiskaly.deUrl, "key", "secret")
        // The licence carries the hub's URL as wicloud_v2_url; without it the hub client falls
        // back to version 1, as the settings test shows.
        putLicence()
        // Points the UI core at the hub with a persistent cache; the lambda configures Koin with
        // the app context, which is why tearDown must call stopKoin.
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), hub.url, "wicash", CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(app) }
        // Must come before the update below, which only changes an existing cashdesk row with id
        // 4.
        CashpointSale.seed(app)
        helper.writableDatabase.execSQL("update cashdesk set cashdeskserial = 'KS-0815' where id = 4")
        // Turns the TSE on and sets the organisation uuid on the app's preference repository.
        WicashPreferencesRepository(app).apply { setUseTse(true); wiuuid = "orga-1" }
        // commit() writes synchronously, so the serial is stored before the service is created.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("cashdesk_serialnumber", "KS-0815").commit()
        // the system binds the app's TSE service
        val service = Robolectric.buildService(TSEService::class.java).create().get()
        // Registers the service's binder with the shadow application, so any bindService with this
        // intent gets it; onBind receives a null intent.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, TSEService::class.java),
            ComponentName(app, TSEService::class.java), service.onBind(null))
    }

    /** Licensed with the v2 hub. */
    private fun putLicence() = LicenceState.put(app, "Hofladen", "DE", LicenceState.Module("wicash", settings = mapOf("wicloud_v2_url" to hub.url)))

    @After
    fun tearDown() {
        // Without this, the next test's WiKMPUiCore.init would find Koin already started.
        stopKoin()
        // Closes the servers this instance started in its field initialisers.
        hub.close()
        fiskaly.close()
    }

    @Test
    fun aSaleAtTheCashPointIsSignedByTheCloudTSE() {
        // use tears the activity down after the block; the block's value, the order sellApples
        // returns, becomes order.
        val order = Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            CashpointSale.idle()
            CashpointSale.sellApples(c.get(), "Passend bar")
        }
        // Reloaded by id so the checks see the persisted columns, not the in-memory object.
        val saved = helper.select(Productorder::class.java, order.id)
        // First transaction on the freshly created TSS, hence 1.
        assertEquals(1L, saved.tsetransactionnumber)
        assertEquals(tss.getString("serialNumber"), saved.tseserialnumber)
        val signed = helper.select(TSETransactionData::class.java).filter { it.objectId == order.id }
        // One start row then one finish row were stored for the order, in that order.
        assertEquals(listOf("Start", "Finish"), signed.map { it.tseOperation })
        // single() fails unless the signer holds exactly one transaction; its revisions must go
        // ACTIVE then FINISHED.
        assertEquals(listOf("ACTIVE", "FINISHED"), fiskaly.revisions(tss.getString("tssID"), fiskaly.transactions(tss.getString("tssID")).single()).map { it.getString("state") })
        // apply attaches the signed rows to the loaded order and returns it, so buildQRCodeString
        // can read the TSE data.
        val qr = saved.apply { tseTansactions = signed }.buildQRCodeString()
        // The QR string is the failure message, so a mismatch shows the whole string.
        assertTrue(qr, qr.startsWith("V0;") && qr.contains(";Kassenbeleg-V1;") && qr.contains(";ecdsa-plain-SHA256;unixTime;"))
        // the TSE's usage is recorded with the stand-in's serial
        assertTrue(tss.getString("serialNumber") in helper.select(Tseusing::class.java).map { it.serial })
    }

    /** Each signed sale's data by law names the person who sold it, also after another person's sale. */
    @Test
    fun eachSalesDataByLawNamesItsSeller() {
        // Two persons, 7 and 8, whose full names the check below looks for.
        helper.writableDatabase.execSQL("insert or replace into personmobile (id, firstname, lastname) values (7, 'Anna', 'Lang'), (8, 'Ben', 'Kurz')")
        // Each sale runs in its own activity after the active user is switched, so orders[0] is
        // person 7's sale and orders[1] person 8's.
        val orders = listOf(7L, 8L).map { person ->
            com.tormetra.android.pos.helper.CashpointOrderHolder.getInstance().activeUserId = person
            Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
                CashpointSale.idle()
                CashpointSale.sellApples(c.get(), "Passend bar")
            }
        }
        // single() requires exactly one data-by-law row per order; its blob is decoded with the
        // platform's default charset.
        val byLaw = orders.map { order -> String(helper.select(com.tormetra.android.pos.law.dfka.DfkaTransactionData::class.java,
            "productorder_id = ?", arrayOf("${order.id}")).single().blobdata) }
        // Checking the second sale separately shows it does not keep the first seller's name.
        assertTrue(byLaw[0], "Anna Lang" in byLaw[0])
        assertTrue(byLaw[1], "Ben Kurz" in byLaw[1])
    }

    /** Behind the manager's password (setting 33) the menu's X-Bon is printed and shown with the signed sale's VAT rate; its button goes back to the cash point, where nothing is printed again. */
    @Test
    fun theXBonBehindTheManagerPasswordShowsTheSalesRate() {
        // The password is stored as a salted hash with salt "s", so logging in as "chef" with
        // "geheim" succeeds.
        helper.writableDatabase.execSQL("insert or replace into personmobile (id, loginname, passwordsalt, passwordhash) values (8, 'chef', 's', ?)",
            arrayOf<Any>(com.tormetra.android.session.Utils.createdSaltedPassword("geheim", "s")))
        // Row id and option definition are both 33; insert or replace overwrites any seeded row.
        helper.writableDatabase.execSQL("insert or replace into settingmobile (id, optiondefinition_id, value) values (33, 33, '8')")
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            CashpointSale.idle()
            val activity = c.get()
            CashpointSale.sellApples(activity, "Passend bar")
            // Searches every showing dialog for a view with that id; firstNotNullOf throws if none
            // has it.
            fun dialogView(id: Int) = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOf { it.findViewById<android.view.View>(id) }
            // Both menu items ask for the manager's password: each pass opens the dialog, types it
            // and confirms before the next item.
            for (item in listOf(R.id.cashpoint_menu_settings, R.id.cashpoint_menu_change_mode)) {
                shadowOf(activity).clickMenuItem(item)
                CashpointSale.idle()
                (dialogView(R.id.checkpassword_editText) as TextView).text = "geheim"
                dialogView(R.id.dlg_btn_right).performClick()
                CashpointSale.idle()
            }
            // printed on the printer, which this machine lacks
            assertEquals("FEHLER BEIM BONDRUCK! BITTE IN WISHOP DIE EINSTELLUNGEN PRUEFEN!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
            // The !! fails the test if the X-Bon fragment was never added.
            val xbon = activity.supportFragmentManager.findFragmentByTag(com.tormetra.android.pos.view.fragments.XBonFragment.FRAGTAG)!!.requireView()
            assertEquals("Kasse: 3", xbon.findViewById<TextView>(R.id.x_bon_issue_tv_cashdesk_number).text.toString())
            // Collects the text of every TextView in the X-Bon's tree via CashpointSale.views.
            val shown = CashpointSale.views(xbon).filterIsInstance<TextView>().map { it.text.toString() }
            assertTrue(shown.toString(), "Enth. MWSt. 7,0 %" in shown)
            // its button goes back to the cash point, where the sale's receipt is not printed again
            val prints = org.robolectric.shadows.ShadowToast.shownToastCount()
            val back = xbon.findViewById<TextView>(R.id.x_bon_issue_btn_act)
            assertEquals("Zurück zur Kasse", back.text.toString())
            back.performClick()
            CashpointSale.idle()
            assertEquals(prints, org.robolectric.shadows.ShadowToast.shownToastCount())
        }
    }

    @Test
    fun aSaleWithABundesdruckereiCardWhoseTSEDoesNotOpenIsStoredWithTheTSEError() {
        // an SD card with the Bundesdruckerei TSE's file, whose SE API (stand-in) finds no TSE; the service starts with it
        val card = app.getExternalFilesDirs(null).first().apply { mkdirs() }
        // Marked removable and not emulated so the directory is treated as an SD card.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageRemovable(card, true)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageEmulated(card, false)
        // The file goes at the card's root, the part of the path before "/Android".
        java.io.File(card.absolutePath.split("/Android")[0], "TSE-IO.bin").writeBytes(ByteArray(8192))
        // A new service is created after the card exists so it finds the file while starting; its
        // binder replaces the one bound in setUp.
        val service = Robolectric.buildService(TSEService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, TSEService::class.java),
            ComponentName(app, TSEService::class.java), service.onBind(null))
        val order = Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            CashpointSale.idle()
            CashpointSale.sellApples(c.get(), "Passend bar")
        }
        val rows = helper.select(TSETransactionData::class.java).filter { it.objectId == order.id }
        // Every row stored for the order must carry an error; the message lists each operation
        // with its error.
        assertTrue(rows.map { "${it.tseOperation} ${it.error}" }.toString(), rows.isNotEmpty() && rows.all { it.error != null })
        // No transaction reached the cloud signer.
        assertTrue("the cloud TSE is not asked", fiskaly.transactions(tss.getString("tssID")).isEmpty())
    }

    @Test
    fun theSettingsRefreshTheRefusedLicenceSoTheCloudTSEIsNotReached() {
        // setup() creates, starts and resumes the settings activity.
        Robolectric.buildActivity(SettingActivity::class.java).setup().use { c ->
            ShadowLooper.idleMainLooper()
            (c.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as PreferenceFragmentCompat)
                .findPreference<Preference>("pref_fisc_de")!!.performClick()
            // After the click the container holds the German fiscalisation screen, so it is looked
            // up again.
            ShadowLooper.idleMainLooper()
            // Re-fetching is needed because the click replaced the fragment found above.
            val de = c.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as PreferenceFragmentCompat
            val status = de.findPreference<Preference>("tse_pref_status")!!
            // Polls up to 200 times, 25 ms apart, idling the main looper until the status summary
            // mentions "Failed"; afterwards the loop does nothing.
            repeat(200) { if (status.summary?.contains("Failed") != true) { ShadowLooper.idleMainLooper(); Thread.sleep(25) } }
            // without wicloud_v2_url the hub service is version 1, whose address is the placeholder https://localhost/
            assertEquals("java.lang.Throwable: Failed to execute GraphQL http network request", status.summary.toString())
        }
        // The refused connection left the signer without any transaction.
        assertTrue(fiskaly.transactions(tss.getString("tssID")).isEmpty())
    }

    /** The German fiscalisation screen, opened from the settings, shows the cloud TSE the app's TSEService selected and initialised. */
    @Test
    fun theGermanFiscalisationScreenShowsTheCloudTSE() {
        // the service selected the cloud TSE and initialised it from the hub's TSE config: its usage is stored
        repeat(200) { if (helper.select(Tseusing::class.java).none { it.serial == tss.getString("serialNumber") }) Thread.sleep(25) }
        // The polling above waits up to about 5 s, since the service stores the usage after setUp
        // returns.
        assertTrue(helper.select(Tseusing::class.java).any { it.serial == tss.getString("serialNumber") })
        Robolectric.buildActivity(SettingActivity::class.java).setup().use { c ->
            fun screen() = c.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as PreferenceFragmentCompat
            // the settings refreshed the licence, which the hub stand-in refused: the state a passed refresh leaves
            putLicence()
            // Runs the work the activity posted while starting.
            ShadowLooper.idleMainLooper()
            screen().findPreference<Preference>("pref_fisc_de")!!.performClick()
            ShadowLooper.idleMainLooper()
            // Looks the screen up on every call, as the fragment in the container can change.
            val pref = { key: String -> screen().findPreference<Preference>(key)!! }
            // Waits up to about 5 s for the open-transactions summary to be filled before the
            // summaries are read.
            repeat(200) { if (pref("tse_open_transactions").summary == null) { ShadowLooper.idleMainLooper(); Thread.sleep(25) } }
            assertEquals("Die TSE ist verbunden und funktioniert.", pref("tse_pref_status").summary.toString())
            // TSS id and client id appear on two lines, taken from the fixture.
            assertEquals("TSS-ID: ${tss.getString("tssID")}\nClient-ID: $client", pref("tse_info").summary.toString())
            assertTrue(pref("tse_open_transactions").summary!!.endsWith("Momentane Anzahl offener Transaktionen: 0"))
            // the TAR export is kept for certain devices; here it explains why not
            pref("pref_tse_export_tar").performClick()
            CashpointSale.idle()
            // dialogButton throws if no dialog shows this text, so the call itself is the
            // assertion.
            dialogButton("Export mit dieser Systemversion nicht möglich.")
        }
    }

    /**
     * Gathers every TextView of every showing dialog's window, returns the one with exactly this
     * text, or throws an AssertionError listing all texts.
     */
    private fun dialogButton(text: String) = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { CashpointSale.views(it.window!!.decorView) }.filterIsInstance<TextView>().let { shown ->
            shown.firstOrNull { it.text.toString() == text } ?: throw AssertionError("no '$text' among ${shown.map { it.text }}") }

    /** The daily closing after the signed sale uploads its data by law; the German fiscalisation settings export it as DSFinV-K. */
    @Test
    fun theClosingAfterTheSaleIsUploadedByLawAndExportedAsDSFinVK() = DataByLawService("dbl-token").apply { start() }.use { service ->
        // the licence as the licence server's answer stores it
        LicenceController.saveLicence(app, "Hofladen", "L-1", JSONObject("""{"licence":{"customer":"Hofladen",
            "modules":[{"name":"wicash","usablefrom":1,"usabletill":0}],"settings":[{"name":"databylaw_service_active","value":"true"},
            {"name":"databylaw_service_url","value":"${service.url}"},{"name":"databylaw_service_token","value":"dbl-token"}]}}"""))
        // the device's key pair, made when it was set up
        AndroidEnctyptionHelper.createNewKeys(app)
        // Same sale as in the other tests; the closing below includes it.
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            CashpointSale.idle()
            CashpointSale.sellApples(c.get(), "Passend bar")
        }
        // the closing's steps are done (their own test is the daily closing's), so its finish is offered
        Robolectric.buildActivity(DailyClosingActivity::class.java).setup().use { c ->
            CashpointSale.idle()
            // Marks every closing step done; the activity is torn down right after.
            DailyClosing.FIELD.values().forEach { c.get().dailyClosingRepository.updateStatus(it, DailyClosing.Status.DONE, null) }
        }
        // A fresh activity, created after all steps are marked done.
        Robolectric.buildActivity(DailyClosingActivity::class.java).setup().use { c ->
            CashpointSale.idle()
            c.get().findViewById<android.view.View>(R.id.btn_finish).performClick()
            CashpointSale.idle()
            // Confirms the finish in the dialog that the button opens.
            dialogButton("Ja").performClick()
            // Polls up to 400 times, 25 ms apart, until the upload of the closing's data has
            // reached the service.
            repeat(400) { if ("databylaw/add" !in service.requests) { ShadowLooper.idleMainLooper(); Thread.sleep(25) } }
        }
        // the upload sends the closing's TSE errors, compares the cashbooks the service holds for this cash desk, then
        // sends the closing's data, signed with the device's key
        assertEquals(listOf("tsetransactionerror/add", "databylaw/cashbookids/4"), service.requests.take(2))
        // The data upload comes somewhere after the first two requests; the request list is the
        // failure message.
        assertTrue(service.requests.toString(), "databylaw/add" in service.requests)

        Robolectric.buildActivity(SettingActivity::class.java).setup().use { c ->
            fun screen() = c.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as PreferenceFragmentCompat
            CashpointSale.idle()
            // Opens the German fiscalisation screen; the export preference lives there.
            screen().findPreference<Preference>("pref_fisc_de")!!.performClick()
            CashpointSale.idle()
            screen().findPreference<Preference>("pref_at_dsfinvk_export")!!.performClick()
            CashpointSale.idle()
            // The dialog's export button starts the DSFinV-K export.
            dialogButton("DSFinV-K - Export").performClick()
            CashpointSale.idle()
            // Only asserts the completion dialog is showing.
            dialogButton("DSFinV-K-Export abgeschlossen")
        }
        // single() fails unless exactly one zip file landed in Downloads.
        val zip = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).listFiles()!!.single { it.name.endsWith(".zip") }
        ZipFile(zip).use { z ->
            val entries = z.entries().toList().associate { it.name to z.getInputStream(it).readBytes().toString(Charsets.UTF_8) }
            assertTrue(entries.keys.toString(), "index.xml" in entries)
            // "Äpfel" is the product sellApples sells, so its line must appear in some exported
            // file.
            assertTrue("the sale's line is exported", entries.values.any { "Äpfel" in it })
        }
    }
}
