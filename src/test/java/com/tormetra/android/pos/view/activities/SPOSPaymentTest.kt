/*
 * Runs card sales through the cash point screen under Robolectric and answers every request the
 * cash point sends to the terminal app by running TerminalActivity on that request's intent and
 * passing its result back. setUp starts the shared UI core against a closed local port, seeds the
 * sale data, clears any pending recovery transaction and makes provider 4 the active payment
 * service provider. Koin is stopped after each test so that the next test's init starts from
 * nothing. The first test checks the connect request made on opening, the single transaction made
 * per card sale and the stored payment row; the second shows that a pending recovery id stops the
 * card payment.
 */
package com.tormetra.android.pos.view.activities

import android.app.Activity
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.tormetra.android.pos.connect.spay.SPOSAppController
import com.tormetra.android.pos.util.WiposDB
import com.tormetra.base.pojo.ProductorderPaymenttype
import de.spayment.akzeptanz.TerminalActivity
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
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket

/** S-POS: the basket paid by card goes through the S-POS terminal app (stand-in), whose answer completes the sale. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land")
class SPOSPaymentTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Before
    fun setUp() {
        // Binding port 0 takes a free port, and use closes the socket at once, so the query
        // endpoint points at a port nobody listens on and any network call from the core fails
        // instead of reaching a real server.
        val closedPort = ServerSocket(0).use { it.localPort }
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), "http://127.0.0.1:$closedPort/query", "wicash",
            CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(context) }
        CashpointSale.seed(context)
        // Cleared before every test, because the second test sets a recovery id and that value
        // would otherwise block the card payment in the first test.
        SPOSAppController.getInstance().getPrefHelper(context).recoveryTransactionId = null
        // the principal's payment service provider is S-POS (type 4), chosen in the settings
        WiposDB.getSqlHelper(context).writableDatabase.execSQL("insert or replace into paymentserviceprovider " +
            "(id, principal_id, paymentserviceprovidertype_id, activefrom, setting) values (4, 1, 4, '2020-01-01 00:00:00', '{}')")
        // commit writes synchronously, so the provider choice is stored before the activity is
        // built and reads it.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_payment_service_provider", "4").commit()
    }

    @After
    fun tearDown() = stopKoin()

    /** The terminal app answers each request the cash point sent it; returns their actions. */
    private fun terminalAnswers(activity: Activity): List<String> = generateSequence { shadowOf(activity).nextStartedActivityForResult }
        .filter { it.requestCode >= 0 }.map { request ->
            val terminal = Robolectric.buildActivity(TerminalActivity::class.java, request.intent).create().get()
            // The terminal activity's result code and result intent are delivered to the cash
            // point as if the system had returned them. Any request that this answer starts is
            // picked up by the same lazy sequence, in the order it was started.
            shadowOf(activity).callOnActivityResult(request.requestCode, shadowOf(terminal).resultCode, shadowOf(terminal).resultIntent)
            // The returned entry is the last segment of the intent's action; for example, an
            // action ending in ".TRANSACTION" yields "TRANSACTION".
            request.intent.action!!.substringAfterLast('.')
        }.toList()

    @Test
    fun aBasketPaidByCardIsPaidAtTheTerminalApp() {
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            val activity = c.get()
            // Lets the opening work finish before the started requests are drained.
            CashpointSale.idle()
            // the cash point connects to the terminal app as it opens
            assertEquals(listOf("S_SWITCH_CONNECT"), terminalAnswers(activity))
            // Filled only by the callback passed to sellApples, so the next assertion counts the
            // terminal requests made while the sale was being paid.
            val actions = mutableListOf<String>()
            val sale = CashpointSale.sellApples(activity, "Passend Karte") { actions += terminalAnswers(activity) }
            assertEquals(listOf("TRANSACTION"), actions)
            // the payment carries the terminal's transaction and receipts
            val payment = WiposDB.getSqlHelper(context).select(ProductorderPaymenttype::class.java, "productorder_id = ?", arrayOf("${sale.id}")).single()
            // The transaction code is passed as the failure message, so a mismatch shows the
            // stored value.
            assertTrue(payment.paymenttransactioncode, payment.paymenttransactioncode.startsWith("TX-"))
            assertEquals("Kundenbeleg 250 ct", payment.providercustomerreceipt)
            // Matches the provider row with id 4 inserted in setUp.
            assertEquals(4L, payment.paymentserviceprovider_id)
        }
    }

    @Test
    fun aPaymentLeftUnclearBlocksTheNextUntilItIsRecovered() {
        // an earlier payment whose answer never came is marked for recovery
        SPOSAppController.getInstance().getPrefHelper(context).recoveryTransactionId = "0000abcd"
        Robolectric.buildActivity(CashpointActivity::class.java).setup().visible().use { c ->
            val activity = c.get()
            CashpointSale.idle()
            // Drains and answers the connect request made on opening, without checking it, so that
            // only the payment attempt is left to observe.
            terminalAnswers(activity)
            CashpointSale.tapTile(activity.window.decorView, "Äpfel")
            com.tormetra.android.pos.OnScreen.tap(activity.window.decorView, "Passend Karte")
            // the unclear payment's transaction is named, and no card payment is booked
            val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { CashpointSale.views(it.window!!.decorView) }.filterIsInstance<TextView>().map { it.text.toString() }
            assertTrue(shown.toString(), "0000abcd" in shown)
            // Reads the basket from the activity's own ViewModel; orEmpty makes a basket with no
            // payment list pass the check.
            assertTrue(androidx.lifecycle.ViewModelProvider(activity)[com.tormetra.android.pos.viewmodel.BasketViewModel::class.java]
                .productorder.productorderpayments.orEmpty().none { it.paymenttype_id == 10L })
        }
    }
}
