/*
 * Opens PreorderActivty under Robolectric, with the shared UI core pointed at an unused local
 * port, and checks the list's layout. It then taps the new button and inspects the
 * CreatePreorderDialogFragment that appears, found by its FRAGTAG. The dialog's first step
 * validates the buyer field before it lets the user move on.
 */
package com.tormetra.android.pos.preorder

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.tormetra.android.pos.OnScreen
import com.tormetra.android.pos.R
import com.tormetra.android.pos.view.fragments.dialog.CreatePreorderDialogFragment
import de.tormetra.kmp.core.shared.ui.CachingModeConfig
import de.tormetra.kmp.core.shared.ui.ExternalAndroidKeyConfig
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Preorders from the drawer: the list opens as a grid, and its "new" button opens the two-step create dialog. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land")
class PreorderActivtyTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Lets asynchronous work settle with five main-looper drains and 50 ms sleeps.
     */
    private fun idle() = repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    @Test
    fun theListOpensAndNewAsksForTheBuyerFirst() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The port is released as soon as it is bound, so the core's requests find no server.
        val closedPort = ServerSocket(0).use { it.localPort }
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), "http://127.0.0.1:$closedPort/query", "wicash",
            CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(context) }

        Robolectric.buildActivity(PreorderActivty::class.java).setup().visible().use { c ->
            idle()
            val activity = c.get()
            val list = activity.findViewById<RecyclerView>(R.id.preorder_recycler_view)
            assertTrue(list.layoutManager is GridLayoutManager)

            OnScreen.tap(activity.findViewById<View>(R.id.preorder_new_fab))
            // The as cast fails the test if the tap showed no fragment under that tag.
            val dialog = activity.supportFragmentManager.findFragmentByTag(CreatePreorderDialogFragment.FRAGTAG) as CreatePreorderDialogFragment
            val root = dialog.requireView()
            // "Weiter" without a buyer stays on step one and marks the field
            OnScreen.tap(root.findViewById<View>(R.id.btn_step_two))
            val buyer = root.findViewById<EditText>(R.id.txt_create_preorder_buyerinfo)
            assertNotNull(buyer.error)
            // The cash-back button belongs to the second step, so its staying GONE shows the
            // dialog did not advance.
            assertEquals(View.GONE, root.findViewById<View>(R.id.btn_cash_back).visibility)
        }
    }
}
