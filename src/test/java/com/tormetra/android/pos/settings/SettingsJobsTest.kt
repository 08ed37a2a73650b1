/*
 * Runs SettingActivity, its Austrian fiscalisation sub-screen, the booth choice dialog and the app
 * info dialog of DailyClosingActivity under Robolectric. The shared UI core is initialised before
 * each test and Koin is stopped after it. Preference rows are tapped by their list position, and
 * asynchronous results are awaited by polling the main looper. The wicloud test points the licence
 * at the same unused local port as the core, so the status and registration calls find no server.
 */
package com.tormetra.android.pos.settings

import android.content.Context
import android.widget.TextView
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.tormetra.android.pos.LicenceState
import com.tormetra.android.pos.OnScreen
import com.tormetra.android.pos.R
import com.tormetra.android.pos.dao.BoothDao
import com.tormetra.android.pos.repository.WicashPreferencesRepository
import com.tormetra.android.pos.util.WiposDB
import com.tormetra.android.pos.view.activities.SettingActivity
import com.tormetra.android.pos.view.fragments.preferences.FiscalisationATPreferenceFragment
import com.tormetra.android.pos.wicloud.view.RegisterDeviceDialog
import com.tormetra.base.pojo.Booth
import de.tormetra.kmp.core.shared.ui.CachingModeConfig
import de.tormetra.kmp.core.shared.ui.ExternalAndroidKeyConfig
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.ServerSocket

/** The settings screen, its fiscalisation sub-screen, the booth choice and the app info dialog from the daily closing's menu, in the app's own Hilt graph; the registration from its wicloud status. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land")
class SettingsJobsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Port 0 picks a free port, which is released at once. Both the core and the licence's hub URL
     * use it, so nothing answers there.
     */
    private val hubUrl = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/query"

    @Before
    fun setUp() {
        // the app leaves the shared UI core to the tests under Robolectric; its hub is a closed port of this machine
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), hubUrl, "wicash",
            CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(context) }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Idles the main looper in 20 ms steps until condition holds. After 20 seconds it fails with
     * whatever shown reports, so a timeout states what the screen displayed.
     */
    private fun idleUntil(condition: () -> Boolean, shown: () -> Any?) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            assertTrue("timed out: ${shown()}", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun settings() = Robolectric.buildActivity(SettingActivity::class.java).setup().visible()

    /** Taps the preference's row in the list, scrolled to it. */
    private fun tap(list: PreferenceFragmentCompat, key: String) {
        // The preference list's adapter implements PreferencePositionCallback, which maps a key to
        // its row. Scrolling first and then idling gets the row laid out, because
        // findViewHolderForAdapterPosition only finds bound rows. An unknown key ends in the !!
        // failing.
        val position = (list.listView.adapter as androidx.preference.PreferenceGroup.PreferencePositionCallback).getPreferenceAdapterPosition(key)
        list.listView.scrollToPosition(position)
        OnScreen.idle()
        OnScreen.tap(list.listView.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun settingsShowTheCashdeskAndOpenTheAustrianFiscalisation() {
        // The serial is written straight into the default shared preferences before the screen
        // reads it.
        prefs.edit().putString("cashdesk_serialnumber", "KS-0815").apply()
        settings().use { c ->
            ShadowLooper.idleMainLooper()
            val list = c.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as PreferenceFragmentCompat
            assertEquals("KS-0815", list.findPreference<androidx.preference.Preference>("pref_cashdeskserial")!!.summary)
            // The general info summary has several lines, and its second line carries the cash
            // book state after a colon.
            assertEquals("Es gab noch kein Kassenbuch",
                list.findPreference<androidx.preference.Preference>("pref_general_info")!!.summary.toString().lines()[1].substringAfter(": "))
            assertEquals("Meldestatus: Unbekannt", list.findPreference<androidx.preference.Preference>("pref_register_cashdesk")!!.summary)
            assertEquals("Wicloud in Lizenz nicht aktiviert", list.findPreference<androidx.preference.Preference>("pref_wicloud_status")!!.summary)

            // neither TSE nor SCU in use: both fiscalisation screens are offered; the Austrian one opens in place
            tap(list, "pref_fisc_at")
            // The sub-screen replaces the list in the same container.
            val at = c.get().supportFragmentManager.findFragmentById(R.id.fragment_container)
            assertTrue(at is FiscalisationATPreferenceFragment)
            // with no signed receipts the DEP131 export writes nothing and shows no dialog
            tap(at as PreferenceFragmentCompat, "pref_export_dep131")
            assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog())
        }
    }

    @Test
    fun theBoothChosenInTheSettingsIsShownInTheAppInfo() {
        val helper = WiposDB.getSqlHelper(context)
        // The location and its address must exist before the booths that point at address 7 are
        // saved.
        helper.writableDatabase.execSQL("insert or replace into location (id, locationtype_id) values (5, 3)")
        helper.writableDatabase.execSQL("insert or replace into address (id, location_id) values (7, 5)")
        // updateOrInsert gives each booth the id that the assertion below compares against.
        val booths = listOf("Stand am Dom", "Stand am Markt").map { n ->
            Booth().apply { name = n; address_id = 7L; principal_id = 1L }.also { BoothDao(helper).updateOrInsert(it) } }
        settings().use { c ->
            ShadowLooper.idleMainLooper()
            val list = c.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as PreferenceFragmentCompat
            tap(list, "pref_select_booth")
            val choice = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog
            // Index 1 is expected to be the second booth inserted, so the saved booth id must
            // equal booths[1].id.
            choice.findViewById<android.widget.Spinner>(R.id.dialog_booth_id_select_booth).setSelection(1)
            OnScreen.tap(choice.getButton(android.app.AlertDialog.BUTTON_POSITIVE))
            assertEquals(booths[1].id, WicashPreferencesRepository(context).boothId)
            assertTrue(!choice.isShowing)

        }
        // the daily closing's menu opens the app info
        Robolectric.buildActivity(com.tormetra.android.pos.view.activities.DailyClosingActivity::class.java).setup().visible().use { c ->
            ShadowLooper.idleMainLooper()
            // clickMenuItem fires the menu callback without opening the options menu. The dialog
            // then shows the booth saved by the previous activity.
            org.robolectric.Shadows.shadowOf(c.get()).clickMenuItem(R.id.action_info)
            ShadowLooper.idleMainLooper()
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            assertEquals("Stand am Markt", dialog.findViewById<TextView>(R.id.app_info_booth).text.toString())
            // Only the presence of a version string is checked, not its value.
            assertTrue(dialog.findViewById<TextView>(R.id.app_info_version).text.isNotEmpty())
        }
    }

    /**
     * From the settings, behind a licence with the wicloud: the hub is the one the licence comes from, here out of
     * reach (the licence a passed check left stays), so the device's status shows the hub's error and offers the
     * registration; its token can't reach the hub either. (A hub that answers refuses the licence, and the status is hidden.)
     */
    @Test
    fun theWicloudStatusShowsTheHubsErrorAndOffersTheRegistration() {
        // The licence turns wicloud on and sets its v2 URL to the unused local port.
        LicenceState.put(context, "Hofladen", "DE", LicenceState.Module("wicash", settings = mapOf("wicloud_active" to "true", "wicloud_v2_url" to hubUrl)))
        settings().use { c ->
            val list = c.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as PreferenceFragmentCompat
            val status = list.findPreference<androidx.preference.Preference>("pref_wicloud_status")!!
            // Waits for the status row to become enabled before its summary is read. By then the
            // summary holds the hub's error.
            idleUntil({ status.isEnabled }) { status.summary }
            assertEquals("Gerät ist nicht registriert. Tippen Sie um die Registrierung durchzuführen.\n Fehler:\nError", status.summary.toString())

            tap(list, "pref_wicloud_status")
            // The registration dialog is a child fragment of the preference list, not of the
            // activity.
            val dialog = list.childFragmentManager.fragments.single { it is RegisterDeviceDialog }
            val token = dialog.requireView().findViewById<TextInputLayout>(R.id.textInputLayout)
            token.editText!!.setText("ABC123")
            OnScreen.tap(dialog.requireView().findViewById<android.view.View>(R.id.btn_positive))
            // The rejection arrives asynchronously, so the test waits for the input layout's error
            // to appear.
            idleUntil({ token.error != null }) { token.error }
            assertEquals("Die Registrierung wurde abgelehnt. Bitte prüfen Sie den Token.", token.error.toString())
            // A failed registration leaves the registered flag unset.
            assertTrue(!WicashPreferencesRepository(context).isRegisteredAtWicloud2)
        }
    }
}
