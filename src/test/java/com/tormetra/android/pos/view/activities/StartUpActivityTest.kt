/*
 * Runs the app's start-up path under Robolectric: a permission screen hands on to MainActivity,
 * which starts StartUpActivity, whose checks fill in preferences, show dialogs or go on to time
 * recording. Each test writes linked rows into the app's database with seed, starts
 * StartUpActivity the way MainActivity does through startFromMain, and reads the outcome from the
 * texts of showing dialogs, from the preferences and from the next started activity. Every test
 * instance starts its own WicloudHub, and only the registration test points the app at it.
 */
package com.tormetra.android.pos.view.activities

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PermissionInfo
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.tormetra.android.pos.LicenceState
import com.tormetra.android.pos.OnScreen
import com.tormetra.android.pos.R
import com.tormetra.android.pos.dao.LocationStockDao
import com.tormetra.android.pos.viewmodel.StartUpActivityViewModel
import com.tormetra.android.pos.wicloud.view.RegisterDeviceDialog
import com.tormetra.android.pos.view.fragments.TransferTabhostFragment
import androidx.test.core.app.ApplicationProvider
import com.tormetra.android.pos.repository.WicashPreferencesRepository
import com.tormetra.android.pos.util.WiposDB
import com.tormetra.android.pos.wicloud.utils.WicloudKeyHelper
import com.tormetra.android.security.AndroidEnctyptionHelper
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import java.net.ServerSocket
import java.security.interfaces.RSAPublicKey

/** The permissions and the start-up checks, as the app's own screens run them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class StartUpActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // the hub is a closed port of this machine: the licence check stays in force and refuses
        val closedPort = ServerSocket(0).use { it.localPort }
        // ServerSocket(0) gets a port the OS picks, and use closes it again, so nothing listens at
        // this URL; the trailing block hands the application context to Koin, which tearDown
        // stops, so each test initialises it afresh.
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), "http://127.0.0.1:$closedPort/query", "wicash",
            CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(app) }
        // Robolectric reports the data directory as 100 blocks with 10 free and 10 available: 10
        // of 100 gives the 10 % that the low-memory dialog quotes.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 10, 10)
    }

    @After
    fun tearDown() {
        stopKoin()
        hub.close()
    }

    /**
     * Initialised when JUnit creates the instance, before setUp, so every test has its own started
     * hub for tearDown to close.
     */
    private val hub = WicloudHub().apply { start() }

    /**
     * ShadowDialog keeps every dialog shown since its last reset; the isShowing filter drops those
     * already dismissed.
     */
    private fun dialogTexts(): List<String> = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

    /**
     * Depth first; keeps each TextView, EditText included, whose isShown is true, meaning it and
     * all its ancestors are visible, so hidden texts never match.
     */
    private fun texts(v: View): List<String> = when {
        v is TextView && v.isShown -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Writes one linked chain: country 1, address 7 in location 5, customer 3 'Hofladen' billed
     * there, principal 2 of that customer, booth 9 at that address, and cashdesk 4 numbered 3.
     * Insert or replace lets a repeated seed overwrite the same ids; the customer gets no tax
     * number, which the low-memory test expects reported.
     */
    private fun seed(stockBooth: Boolean, countryIso3: String = "DEU") {
        val db = WiposDB.getSqlHelper(app).writableDatabase
        db.execSQL("insert or replace into country (id, abbreviation, isoabbreviation) values (1, 'DE', ?)", arrayOf<Any>(countryIso3))
        db.execSQL("insert or replace into location (id, name) values (5, 'Markt')")
        db.execSQL("insert or replace into address (id, country_id, location_id) values (7, 1, 5)")
        db.execSQL("insert or replace into customer (id, billingaddress_id, name) values (3, 7, 'Hofladen')")
        db.execSQL("insert or replace into principal (id, customer_id) values (2, 3)")
        db.execSQL("insert or replace into booth (id, address_id, principal_id, name, stock) values (9, 7, 2, 'Stand 1', ?)", arrayOf<Any>(if (stockBooth) 1 else 0))
        db.execSQL("insert or replace into cashdesk (id, cashdesknumber) values (4, 3)")
        WicashPreferencesRepository(app).apply { cashdeskId = 4; boothId = 9; locationId = 5 }
    }

    private fun idle() = repeat(3) { ShadowLooper.idleMainLooper() }

    private fun startFromMain(): Activity {
        // The same flag MainActivity sets when it hands over, as the permission test asserts.
        val intent = Intent(app, StartUpActivity::class.java).putExtra(StartUpActivity.EXTRA_FROM_MAIN_ACTIVITY, true)
        val activity = Robolectric.buildActivity(StartUpActivity::class.java, intent).setup().visible().get()
        // Three passes let work posted during the start, and what that work posts in turn, run
        // before the caller asserts.
        repeat(3) { ShadowLooper.idleMainLooper() }
        return activity
    }

    @Test
    fun permissionsAreAskedOnceThenTheTillStarts() {
        // the system's permission definitions; BLUETOOTH_CONNECT stays unknown, as on Android 11
        val pm = shadowOf(app.packageManager)
        // Protection levels for the shadow package manager; the request below is expected to hold
        // just the dangerous ones, not the normal INTERNET.
        listOf(Manifest.permission.CAMERA to PermissionInfo.PROTECTION_DANGEROUS, Manifest.permission.BLUETOOTH_SCAN to PermissionInfo.PROTECTION_DANGEROUS,
            Manifest.permission.INTERNET to PermissionInfo.PROTECTION_NORMAL).forEach { (name, level) ->
            pm.addPermissionInfo(PermissionInfo().apply { this.name = name; protectionLevel = level })
        }
        val controller = Robolectric.buildActivity(RequestPermissionActivity::class.java).setup()
        val request = shadowOf(controller.get()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.CAMERA), request.requestedPermissions.sorted())

        // A new IntArray is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // permission comes back granted.
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        val main = shadowOf(controller.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(controller.get().isFinishing)

        // Started with the intent it was given, MainActivity is expected to hand straight on to
        // StartUpActivity with the from-main flag.
        val mainActivity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        val start = shadowOf(mainActivity).nextStartedActivity
        assertEquals(StartUpActivity::class.java.name, start.component!!.className)
        assertTrue(start.getBooleanExtra(StartUpActivity.EXTRA_FROM_MAIN_ACTIVITY, false))
    }

    @Test
    fun startUpChecksSetTheTillUpAndWarnOfLowMemory() {
        seed(stockBooth = false)
        val activity = startFromMain()

        val preferences = WicashPreferencesRepository(app)
        // Preference cashdesk id 4 leads to row 4, whose cashdesknumber 3 the checks copy into the
        // preferences.
        assertEquals("the cashdesk number comes from the cashdesk", 3L, preferences.cashdesknumber)
        assertTrue("a German principal uses a TSE", preferences.isTSEUsed)
        val shown = dialogTexts()
        // The texts may come from different showing dialogs; the list as message shows what was on
        // screen if one is missing.
        assertTrue(shown.toString(), shown.containsAll(listOf("Stammdaten unvollständig", "Speicher fast voll", "Nur noch 10 % des Gerätespeichers sind frei.")))
        assertTrue(shown.toString(), shown.any { it.contains("Kunde 'Hofladen' (ID = 3): Steuernummer fehlt") })
        assertEquals("incomplete master data stop the start", null, shadowOf(activity).nextStartedActivity)

    }

    /** A stock booth's start runs the start-of-day stock check; with nothing in stock it goes on to the login. */
    @Test
    fun aStockBoothStartsWithTheStockCheck() {
        // seed writes no products, so the stock check of this stock booth finds nothing in stock
        // and shows the message below.
        seed(stockBooth = true, countryIso3 = "AUT")
        val activity = startFromMain()
        val message = "Es wurden keine Lagerprodukte mit Bestand gefunden. Sie werden nun eingeloggt."
        // single fails unless exactly one showing dialog carries the message.
        val dialog = ShadowDialog.getShownDialogs().single { it.isShowing && texts(it.window!!.decorView).contains(message) }
        OnScreen.tap((dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        assertEquals(TimerecordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue("checked today", WicashPreferencesRepository(app).updateLastCheckTransferTime > 0)
    }

    /** Behind a licence with the wicloud, an unregistered device is asked for a token at the start; the hub (stand-in) refuses an unknown one and registers the device with the one its portal issued, then the start goes on; the next start does not ask again. */
    @Test
    fun anUnregisteredDeviceRegistersWithATokenAtTheStart() {
        // setUp already started Koin against the closed port; stopping it lets the library be
        // initialised again, now at hub.url.
        stopKoin()
        // The wicash module turns the wicloud on and names the hub as its v2 URL.
        LicenceState.put(app, "Hofladen", "DE", LicenceState.Module("wicash", settings = mapOf("wicloud_active" to "true", "wicloud_v2_url" to hub.url)))
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), hub.url, "wicash", CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(app) }
        hub.addCustomer("c1", "Hofladen", 42, "hof", "DE")
        seed(stockBooth = false)
        val activity = startFromMain() as AppCompatActivity
        val dialog = activity.supportFragmentManager.findFragmentByTag(RegisterDeviceDialog::class.java.name) as RegisterDeviceDialog
        val token = dialog.requireView().findViewById<TextInputLayout>(R.id.textInputLayout)
        // 0 rather than the seeded 3: the cashdesk-number step has not run yet.
        assertEquals("the start waits for the registration", 0L, WicashPreferencesRepository(app).cashdesknumber)

        // ABC123 is not a token the hub issued, so it is refused and the error lands on the token
        // field.
        token.editText!!.setText("ABC123")
        OnScreen.tap(dialog.requireView().findViewById<View>(R.id.btn_positive))
        assertEquals("Die Registrierung wurde abgelehnt. Bitte prüfen Sie den Token.", token.error.toString())

        Thread.sleep(1100) // the button takes one tap a second
        token.editText!!.setText(hub.issueToken("c1"))
        OnScreen.tap(dialog.requireView().findViewById<View>(R.id.btn_positive))
        // The device's RSA public key in JSON Web Key form; the hub records the customer under its
        // modulus n.
        val key = WicloudKeyHelper().getPublicKeyAsJSONWebKeyInput(AndroidEnctyptionHelper.getPublicKey() as RSAPublicKey)
        assertEquals("c1", hub.deviceCustomer(key.n!!))
        assertTrue(WicashPreferencesRepository(app).isRegisteredAtWicloud2)
        assertTrue(dialog.isRemoving || !dialog.isAdded)
        assertEquals("the start went on", 3L, WicashPreferencesRepository(app).cashdesknumber)

        // the next start goes on without asking
        val again = startFromMain() as AppCompatActivity
        assertEquals(null, again.supportFragmentManager.findFragmentByTag(RegisterDeviceDialog::class.java.name))
    }
}
