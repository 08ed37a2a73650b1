/*
 * Starts a payment through LocalVRPayMeAppConnect from a plain activity, then launches the started
 * intent as VRPayMeAppConnectActivity. It checks that the payment future fails and the activity
 * finishes. It then checks the callback scheme built into a request, and that the app's manifest
 * resolves an answer URI with that scheme to the same activity.
 */
package com.tormetra.android.pos.connect.vr

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import de.valnero.vrpayme.lib.RequestBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** VR pay me: a payment stops at the SDK's key check (no vendor key); the terminal app's answer would come back to the app's scheme. */
@RunWith(RobolectricTestRunner::class)
class VRPayMeAppConnectTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aPaymentStopsAtTheKeyCheckAndItsAnswerSchemeLeadsBackToTheApp() {
        // the basket's activity asks for the payment
        val basket = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // payment returns a future at once; the request itself goes out as an activity start on
        // basket.
        val payment = LocalVRPayMeAppConnect(VRPayMeAppController.getInstance()).payment(basket, 12.5, null, null, null, null, null)
        // Robolectric records started activities instead of launching them, so the test launches
        // the recorded intent itself.
        val request = shadowOf(basket).nextStartedActivity
        val activity = Robolectric.buildActivity(VRPayMeAppConnectActivity::class.java, request).setup().get()
        assertTrue("no vendor key: the request is refused", payment.isCompletedExceptionally)
        assertTrue(activity.isFinishing)

        // a request names the app's own scheme for the answer, and the manifest routes that scheme back
        assertEquals(VRPayMeConstants.RESPONSE_DEEPLINK_SCHEME + "://result", RequestBuilder.payment(activity, "s", "a").host.callbackScheme)
        val answer = Intent(Intent.ACTION_VIEW, Uri.parse(VRPayMeConstants.RESPONSE_DEEPLINK_SCHEME + "://result?status=SUCCESS"))
        // resolveActivity goes through the manifest's intent filters, so this fails if the filter
        // for the scheme is removed or moved to another activity.
        assertEquals(VRPayMeAppConnectActivity::class.java.name, app.packageManager.resolveActivity(answer, 0)!!.activityInfo.name)
    }
}
