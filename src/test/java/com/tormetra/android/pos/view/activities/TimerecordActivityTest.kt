/*
 * Drives the time recording and lock screens under Robolectric with the app's own database and
 * licence storage. The first test shows that the lock screen, started with the flag a logout sets,
 * asks for a licence until one is saved and then for the sync registration. The second logs an
 * employee in through the LoginFragment dialog, checks the running TimerecordRaw, and checks that
 * logging out the last card starts that lock screen. Dialog texts are read from the view tree as
 * in StartUpActivityTest.
 */
package com.tormetra.android.pos.view.activities

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tormetra.android.licence.LicenceController
import org.json.JSONObject
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.tormetra.android.pos.OnScreen
import com.tormetra.android.pos.R
import com.tormetra.android.pos.util.WiposDB
import com.tormetra.android.pos.view.fragments.LoginFragment
import com.tormetra.android.pos.view.fragments.TimerecordFragment
import com.tormetra.android.session.Utils
import com.tormetra.base.pojo.PersonMobile
import com.tormetra.base.pojo.simple.TimerecordRaw
import de.tormetra.kmp.core.shared.ui.CachingModeConfig
import de.tormetra.kmp.core.shared.ui.ExternalAndroidKeyConfig
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Login and logout on the time recording screen, and the till's lock screen after the last logout. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class TimerecordActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        val closedPort = ServerSocket(0).use { it.localPort }
        // Points the library at a port nothing listens on; tearDown stops Koin again, so each test
        // initialises afresh.
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), "http://127.0.0.1:$closedPort/query", "wicash",
            CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(app) }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Three passes let posted work, and what it posts in turn, run before the next check.
     */
    private fun idle() = repeat(3) { ShadowLooper.idleMainLooper() }

    /**
     * Only dialogs still showing count; ShadowDialog also keeps dismissed ones until reset.
     */
    private fun dialogTexts(): List<String> = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

    private fun texts(v: View): List<String> = when {
        v is TextView && v.isShown -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theLockScreenWantsALicenceThenTheSyncRegistration() {
        // the app's database outlives a test: no licence yet
        listOf("licence", "licencemodule", "licencesetting").forEach { WiposDB.getSqlHelper(app).writableDatabase.execSQL("delete from $it") }
        // The same start_sync_now_task extra the last logout sets in the second test; both runs
        // below reuse this intent.
        val lock = Intent(app, POSLoginActivity::class.java).putExtra("start_sync_now_task", true)
        Robolectric.buildActivity(POSLoginActivity::class.java, lock).setup()
        idle()
        assertTrue(dialogTexts().contains("Bitte Lizenz- und Kundennummer eingeben."))

        // the licence as the licence server's answer stores it
        assertTrue(LicenceController.saveLicence(app, "Hofladen", "L-1", JSONObject("""{"licence":{"customer":"Hofladen",
            "modules":[{"name":"wicash","usablefrom":1,"usabletill":0}],"settings":[{"name":"wicloud_active","value":"false"}]}}""")))
        // Forgets the dialogs of the first run, whose licence prompt may still show, so the check
        // below sees only the second start.
        ShadowDialog.reset()
        Robolectric.buildActivity(POSLoginActivity::class.java, lock).setup()
        idle()
        // licensed, the device first registers with the sync server, asking for its phone number
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Bitte geben Sie die Rufnummer dieses Geräts ein (optional)."))
    }

    /** On the time recording screen an employee logs in with name and password (a mistyped name is refused), gets a card and, with time keeping licensed, a running time record; the card's logout, the last one, ends it and locks the till. */
    @Test
    fun anEmployeeLogsInWithThePasswordAndTheLastLogoutLocksTheTill() {
        // licensed with time keeping
        assertTrue(LicenceController.saveLicence(app, "Hofladen", "L-1", JSONObject("""{"licence":{"customer":"Hofladen","modules":[
            {"name":"wicash","usablefrom":1,"usabletill":0},{"name":"wicash_timekeeping","usablefrom":1,"usabletill":0}],"settings":[{"name":"wicloud_active","value":"false"}]}}""")))
        val sql = WiposDB.getSqlHelper(app)
        // Employee 7 with login name anna; the hash is what Utils.createdSaltedPassword gives for
        // 'geheim' with salt 's', so 'geheim' is the password to enter.
        sql.updateOrInsert(PersonMobile().apply {
            id = 7; firstname = "Anna"; lastname = "Berg"; loginname = "anna"; passwordsalt = "s"; passwordhash = Utils.createdSaltedPassword("geheim", "s") })
        val activity = Robolectric.buildActivity(TimerecordActivity::class.java).setup().visible().get()
        idle()
        // Opens the login dialog that the next lines find by the fragment's tag.
        shadowOf(activity).clickMenuItem(R.id.timerecord_login)
        idle()
        val login = (activity.supportFragmentManager.findFragmentByTag(LoginFragment.FRAGTAG) as LoginFragment).dialog as AlertDialog
        // Fills both fields of the still-open dialog and presses its positive button.
        fun enter(username: String, password: String) {
            login.findViewById<EditText>(R.id.loginUsername)!!.setText(username)
            login.findViewById<EditText>(R.id.loginPassword)!!.setText(password)
            OnScreen.tap(login.getButton(DialogInterface.BUTTON_POSITIVE))
        }
        // anne matches no login name, so the error shows on the password field and the same dialog
        // stays open for the next try.
        enter("anne", "geheim")
        assertEquals(app.getString(R.string.error_username_or_password_incorrect), login.findViewById<TextInputLayout>(R.id.passwordInputLayout)!!.error.toString())
        enter("anna", "geheim")
        assertFalse(login.isShowing)
        // single fails unless exactly one time record belongs to person 7.
        val record = sql.select(TimerecordRaw::class.java).single { it.person_id == 7L }
        assertEquals("the working time runs", 0L, record.end)
        // The fragment's root view is the RecyclerView of employee cards.
        val cards = activity.supportFragmentManager.findFragmentByTag(TimerecordFragment.FRAGTAG)!!.requireView() as RecyclerView
        assertTrue(texts(cards).toString(), texts(cards).any { it.contains("Anna") })

        OnScreen.tap(cards.getChildAt(0).findViewById<View>(R.id.logout_person))
        // With the last card logged out, the activity starts the lock screen with the sync flag
        // set.
        val lock = shadowOf(activity).nextStartedActivity
        assertEquals(POSLoginActivity::class.java.name, lock.component!!.className)
        assertTrue(lock.getBooleanExtra("start_sync_now_task", false))
        // Reads the record again by id; its end is now at or after its start.
        assertTrue("the working time ended at the logout", sql.select(TimerecordRaw::class.java, record.id).end >= record.start)
    }
}
