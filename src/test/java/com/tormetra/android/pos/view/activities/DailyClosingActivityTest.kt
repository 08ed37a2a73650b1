package com.tormetra.android.pos.view.activities

import android.widget.Button
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.tormetra.android.pos.R
import com.tormetra.android.pos.dao.CashbookDao
import com.tormetra.android.pos.dao.CashdesknumberstateDao
import com.tormetra.android.pos.helper.CashpointOrderHolder
import com.tormetra.android.pos.util.WiposDB
import com.tormetra.android.session.WibaseMultiSessionController
import com.tormetra.base.pojo.Cashbook
import com.tormetra.base.pojo.Cashdesknumberstate
import de.tormetra.kmp.core.shared.ui.CachingModeConfig
import de.tormetra.kmp.core.shared.ui.ExternalAndroidKeyConfig
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.ServerSocket

/** Job 21, daily closing from the drawer; an open cashbook of cash desk 1 and user 7. */
@RunWith(RobolectricTestRunner::class)
class DailyClosingActivityTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val helper by lazy { WiposDB.getSqlHelper(context) }

    @Before
    fun setUp() {
        val closedPort = ServerSocket(0).use { it.localPort }
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), "http://127.0.0.1:$closedPort/query", "wicash",
            CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(context) }
        val numberstate = Cashdesknumberstate().also { CashdesknumberstateDao(helper).updateOrInsert(it) }
        helper.writableDatabase.execSQL("insert or replace into cashdesk (id, cashdesknumberstate_id) values (?, ?)", arrayOf<Any>(1, numberstate.id))
        val cashbook = Cashbook().apply { starttime = System.currentTimeMillis() - 3_600_000; zbonnumber = 1L; cashdesk_id = 1L }
        CashbookDao(helper).updateOrInsert(cashbook)
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("cash_desk_numberstate_id", numberstate.id)
            .putLong("current_cash_book_id", cashbook.id).putLong("locationID", 5).commit()
        CashpointOrderHolder.getInstance().activeUserId = 7L
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun startsTodaysClosingAndFinishClosesTheCashbook() {
        val sessions = WibaseMultiSessionController.getInstance(helper)
        sessions.createContext(7L)

        Robolectric.buildActivity(DailyClosingActivity::class.java).setup().use { c ->
            ShadowLooper.idleMainLooper()
            val activity = c.get()
            val closing = activity.dailyClosingRepository.currentDailyClosing
            assertNotNull("today's closing is stored with its pickup transfer", closing?.pickupTransferId)
            assertEquals(7L, closing!!.personId)
            assertNotNull(activity.findViewById<Button>(R.id.btn_pickup_transfer))

            activity.finishDailyClosingBtnClicked()
            ShadowLooper.idleMainLooper()
            assertNotNull("the current cashbook is closed", activity.cashbookRepository.currentCashbookFromPrefs.endtime)
            assertEquals("the cashbook keeps its id: no closed copy beside it", 1, helper.select(Cashbook::class.java).size)
            assertNull("the closing is cleared", activity.dailyClosingRepository.currentDailyClosing)
            assertEquals("everyone is logged out", 0, sessions.activeContexts.size)
        }
    }
}
