package com.tormetra.android.pos.law

import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.tormetra.android.licence.LicenceController
import com.tormetra.android.pos.dao.CashbookDao
import com.tormetra.android.pos.dao.CashdesknumberstateDao
import com.tormetra.android.pos.helper.CashpointOrderHolder
import com.tormetra.android.pos.util.WiposDB
import com.tormetra.android.pos.view.activities.DailyClosingActivity
import com.tormetra.android.session.WibaseMultiSessionController
import com.tormetra.base.pojo.Cashbook
import com.tormetra.base.pojo.Cashdesknumberstate
import com.tormetra.standin.DataByLawService
import de.tormetra.kmp.core.shared.ui.CachingModeConfig
import de.tormetra.kmp.core.shared.ui.ExternalAndroidKeyConfig
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.ServerSocket

/** Job 41: the daily closing uploads the closed cashbook's data by law to the DataByLaw service (stand-in) named by the licence. */
@RunWith(RobolectricTestRunner::class)
class DataByLawUploadTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val service = DataByLawService("dbl-token").apply { start() }

    @After
    fun tearDown() {
        stopKoin()
        service.close()
    }

    @Test
    fun theDailyClosingSendsTheClosedCashbook() {
        val closedPort = ServerSocket(0).use { it.localPort }
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), "http://127.0.0.1:$closedPort/query", "wicash",
            CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(context) }
        // the licence as the licence server's answer stores it
        LicenceController.saveLicence(context, "Hofladen", "L-1", JSONObject("""{"licence":{"customer":"Hofladen",
            "modules":[{"name":"wicash","usablefrom":1,"usabletill":0}],"settings":[{"name":"databylaw_service_active","value":"true"},
            {"name":"databylaw_service_url","value":"${service.url}"},{"name":"databylaw_service_token","value":"dbl-token"}]}}"""))
        val helper = WiposDB.getSqlHelper(context)
        val numberstate = Cashdesknumberstate().also { CashdesknumberstateDao(helper).updateOrInsert(it) }
        helper.writableDatabase.execSQL("insert or replace into cashdesk (id, cashdesknumberstate_id) values (?, ?)", arrayOf<Any>(1, numberstate.id))
        val cashbook = Cashbook().apply { starttime = System.currentTimeMillis() - 3_600_000; zbonnumber = 1L; cashdesk_id = 1L }
        CashbookDao(helper).updateOrInsert(cashbook)
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("cash_desk_numberstate_id", numberstate.id)
            .putLong("current_cash_book_id", cashbook.id).putLong("locationID", 5).commit()
        com.tormetra.android.pos.repository.WicashPreferencesRepository(context).cashdeskId = 1
        CashpointOrderHolder.getInstance().activeUserId = 7L
        WibaseMultiSessionController.getInstance(helper).createContext(7L)

        Robolectric.buildActivity(DailyClosingActivity::class.java).setup().use { c ->
            ShadowLooper.idleMainLooper()
            c.get().finishDailyClosingBtnClicked()
            repeat(400) { if ("databylaw/cashbookids/1" !in service.requests) { ShadowLooper.idleMainLooper(); Thread.sleep(25) } }
        }
        // the upload sends the closing's TSE errors, then compares the cashbooks the service holds for this cash desk
        assertEquals(listOf("tsetransactionerror/add", "databylaw/cashbookids/1"), service.requests.take(2))
    }
}
