package com.tormetra.android.pos.shiftchange.v2

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.tormetra.android.pos.R
import com.tormetra.android.pos.dao.CashbookDao
import com.tormetra.android.pos.helper.CashpointOrderHolder
import com.tormetra.android.pos.util.WiposDB
import com.tormetra.android.pos.view.fragments.LoginFragment
import com.tormetra.android.pos.view.fragments.TransferTabhostFragment
import com.tormetra.base.pojo.Cashbook
import de.tormetra.kmp.core.shared.ui.CachingModeConfig
import de.tormetra.kmp.core.shared.ui.ExternalAndroidKeyConfig
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.ServerSocket

/**
 * Job 24, shift change v2 from the drawer: the screen starts the shift change of the active user and opens its goods
 * handover; its finish button stays locked until the steps are done.
 */
@RunWith(RobolectricTestRunner::class)
class ShiftChangeActivityV2Test {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun startsTheShiftChangeWhoseFinishIsLockedUntilItsStepsAreDone() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val closedPort = ServerSocket(0).use { it.localPort }
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), "http://127.0.0.1:$closedPort/query", "wicash",
            CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(context) }
        val cashbook = Cashbook().apply { starttime = System.currentTimeMillis() - 3_600_000; zbonnumber = 1L }
        CashbookDao(WiposDB.getSqlHelper(context)).updateOrInsert(cashbook)
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putLong("current_cash_book_id", cashbook.id).putLong("locationID", 5).commit()
        CashpointOrderHolder.getInstance().activeUserId = 7L

        // the goods handover of a shift change (transfer type 3) needs no confirmation
        WiposDB.getSqlHelper(context).writableDatabase.execSQL("insert or replace into transfertypetransferconfirmtype (id, transfertype_id, transferconfirmtype_id) values (1, 3, 1)")

        Robolectric.buildActivity(ShiftChangeActivityV2::class.java).setup().use { c ->
            ShadowLooper.idleMainLooper()
            val activity = c.get()
            val finish = activity.findViewById<Button>(R.id.shift_change_finish_btn)
            assertFalse("locked before the steps", finish.isEnabled)
            // no one takes over: the login's skip leaves the goods handover as the only step
            activity.findViewById<Button>(R.id.shift_change_login).performClick()
            ShadowLooper.idleMainLooper()
            ((activity.supportFragmentManager.findFragmentByTag(LoginFragment.FRAGTAG) as LoginFragment).dialog as AlertDialog)
                .getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
            ShadowLooper.idleMainLooper()
            assertFalse("locked until the goods handover is done", finish.isEnabled)
            val shiftChange = ShiftChangeV2Dao(WiposDB.getSqlHelper(context)).getLatest(0, Long.MAX_VALUE)
            assertEquals(7L, shiftChange.endShiftPersonId)
            assertNotNull(activity.transferRepository.getTransferById(shiftChange.transfer_id))

            activity.findViewById<Button>(R.id.shift_change_transfer_btn).performClick()
            ShadowLooper.idleMainLooper()
            val handover = activity.supportFragmentManager.findFragmentByTag(TransferTabhostFragment.FRAGTAG) as TransferTabhostFragment
            assertEquals(listOf(shiftChange.transfer_id), handover.transferIds)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fragment_container).visibility)
            handover.requireView().findViewById<View>(R.id.fragment_transfer_tab_confirm_transfer_btn).performClick()
            repeat(5) { ShadowLooper.idleMainLooper() }
            assertTrue("unlocked once the steps are done", finish.isEnabled)
        }
    }
}
