package com.tormetra.android.pos.view.activities

import android.widget.Button
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.tormetra.android.pos.R
import com.tormetra.android.pos.dao.CashbookDao
import com.tormetra.android.pos.util.WiposDB
import com.tormetra.base.pojo.Cashbook
import de.tormetra.kmp.core.shared.ui.CachingModeConfig
import de.tormetra.kmp.core.shared.ui.ExternalAndroidKeyConfig
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore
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

/** Job 23, shift change v1: the shift change that the login of the next person starts is shown with its steps. */
@RunWith(RobolectricTestRunner::class)
class ShiftChangeActivityTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun showsTheStepsOfTheStartedShiftChange() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val closedPort = ServerSocket(0).use { it.localPort }
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), "http://127.0.0.1:$closedPort/query", "wicash",
            CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(context) }
        val helper = WiposDB.getSqlHelper(context)
        val cashbook = Cashbook().apply { starttime = System.currentTimeMillis() - 3_600_000 }
        CashbookDao(helper).updateOrInsert(cashbook)
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putLong("current_cash_book_id", cashbook.id).putLong("locationID", 5).commit()
        for ((id, first, last) in listOf(Triple(7, "Anna", "Berg"), Triple(8, "Ben", "Kurz"))) {
            helper.writableDatabase.execSQL("insert or replace into personmobile (id, firstname, lastname) values (?, ?, ?)", arrayOf<Any>(id, first, last))
        }

        val controller = Robolectric.buildActivity(ShiftChangeActivity::class.java).create()
        val activity = controller.get()
        activity.dataManager.startShiftChange(null, 7L, activity.personMobileRepository.getPersonById(8L))
        controller.start().resume().visible()
        ShadowLooper.idleMainLooper()

        assertEquals("Wechselgeld entnehmen\n (Anna Berg)", activity.findViewById<Button>(R.id.exchange_money_end_person_btn).text.toString())
        assertEquals("Wechselgeld einlegen\n (Ben Kurz)", activity.findViewById<Button>(R.id.exchange_money_start_person_btn).text.toString())
        controller.pause().stop().destroy()
    }
}
