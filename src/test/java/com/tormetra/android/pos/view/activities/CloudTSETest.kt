package com.tormetra.android.pos.view.activities

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.tormetra.android.pos.LicenceState
import com.tormetra.android.pos.R
import com.tormetra.android.pos.dao.CashbookDao
import com.tormetra.android.pos.dao.CashdesknumberstateDao
import com.tormetra.android.pos.fiscalisation.de.TSEService
import com.tormetra.android.pos.fiscalisation.de.TSEServiceConnection
import com.tormetra.android.pos.repository.WicashPreferencesRepository
import com.tormetra.android.pos.util.WiposDB
import com.tormetra.base.pojo.Cashbook
import com.tormetra.base.pojo.Cashdesknumberstate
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
import java.util.concurrent.TimeUnit

/** Job 39: the fiskaly cloud TSE (stand-in), reached through the hub's TSE config, signs a saved sale; without a licence it can't be reached. */
@RunWith(RobolectricTestRunner::class)
class CloudTSETest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val helper by lazy { WiposDB.getSqlHelper(app) }
    private val fiskaly = FiskalySign().apply { start() }
    private val hub = WicloudHub().apply { start() }
    private lateinit var tss: org.json.JSONObject

    @Before
    fun setUp() {
        // the portals: a TSS with this cash desk as its client, assigned to the cash desk at the hub
        fiskaly.addAccount("key", "secret")
        tss = fiskaly.createTss()
        hub.assignTse("KS-0815", fiskaly.createClient(tss.getString("tssID"), "KS-0815"), tss, fiskaly.deUrl, "key", "secret")
        // licensed with the v2 hub
        LicenceState.put(app, "Hofladen", "DE", LicenceState.Module("wicash", settings = mapOf("wicloud_v2_url" to hub.url)))
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), hub.url, "wicash", CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(app) }
        val numberstate = Cashdesknumberstate().also { CashdesknumberstateDao(helper).updateOrInsert(it) }
        helper.writableDatabase.execSQL("insert or replace into cashdesk (id, cashdesknumber, cashdesknumberstate_id, cashdeskserial) values (4, 3, ?, 'KS-0815')", arrayOf<Any>(numberstate.id))
        helper.writableDatabase.execSQL("insert or replace into paymenttype (id, description, shortname) values (1, 'Bar', 'BAR'), (11, 'Null', 'NULL')")
        val cashbook = Cashbook().apply { starttime = System.currentTimeMillis() - 3_600_000; zbonnumber = 1L; cashdesk_id = 4L }
        CashbookDao(helper).updateOrInsert(cashbook)
        WicashPreferencesRepository(app).apply { cashdeskId = 4; locationId = 5; cashdesknumber = 3; setUseTse(true); wiuuid = "orga-1" }
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("cashdesk_serialnumber", "KS-0815")
            .putLong("cash_desk_numberstate_id", numberstate.id).putLong("current_cash_book_id", cashbook.id).commit()
        // the system binds the app's TSE service
        val service = Robolectric.buildService(TSEService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, TSEService::class.java),
            ComponentName(app, TSEService::class.java), service.onBind(null))
    }

    @After
    fun tearDown() {
        stopKoin()
        hub.close()
        fiskaly.close()
    }

    @Test
    fun aSavedSaleIsSignedByTheCloudTSE() {
        val history = Robolectric.buildActivity(ProductorderHistoryActivity::class.java).create().get()
        val order = history.productorderHelper.createZeroProductorder(4L, 7L, 5L, true)
        val connection = TSEServiceConnection(app)
        ShadowLooper.idleMainLooper()
        // as the basket does: the transaction starts with the order, the save finishes it
        order.startOnTSE(connection.ping().get(10, TimeUnit.SECONDS), false).get(10, TimeUnit.SECONDS)
        history.productorderRepository.saveOrderAndHandleFiscalisation(order, connection).get(10, TimeUnit.SECONDS)

        val saved = helper.select(Productorder::class.java, order.id)
        assertEquals(1L, saved.tsetransactionnumber)
        assertEquals(tss.getString("serialNumber"), saved.tseserialnumber)
        val signed = helper.select(TSETransactionData::class.java)
        assertEquals(listOf("Start", "Finish"), signed.map { it.tseOperation })
        assertEquals(listOf("ACTIVE", "FINISHED"), fiskaly.revisions(tss.getString("tssID"), fiskaly.transactions(tss.getString("tssID")).single()).map { it.getString("state") })
        val qr = order.buildQRCodeString()
        assertTrue(qr, qr.startsWith("V0;") && qr.contains(";Kassenbeleg-V1;") && qr.contains(";ecdsa-plain-SHA256;unixTime;"))
        // the TSE's usage is recorded with the stand-in's serial
        assertTrue(tss.getString("serialNumber") in helper.select(Tseusing::class.java).map { it.serial })
    }

    @Test
    fun theSettingsRefreshTheRefusedLicenceSoTheCloudTSEIsNotReached() {
        Robolectric.buildActivity(SettingActivity::class.java).setup().use { c ->
            ShadowLooper.idleMainLooper()
            (c.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as PreferenceFragmentCompat)
                .findPreference<Preference>("pref_fisc_de")!!.performClick()
            ShadowLooper.idleMainLooper()
            val de = c.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as PreferenceFragmentCompat
            val status = de.findPreference<Preference>("tse_pref_status")!!
            repeat(200) { if (status.summary?.contains("Failed") != true) { ShadowLooper.idleMainLooper(); Thread.sleep(25) } }
            // without wicloud_v2_url the hub service is version 1, whose address is the placeholder https://localhost/
            assertEquals("java.lang.Throwable: Failed to execute GraphQL http network request", status.summary.toString())
        }
        assertTrue(fiskaly.transactions(tss.getString("tssID")).isEmpty())
    }
}
