/*
 * Starts the card-reader SDK with SumUpState.init on the test Application, then takes the reader
 * component from ReaderModuleCoreState's shared instance. One test injects two fragments and
 * checks that their injected fields are set. The other builds the login contract from the
 * component's affiliate model and helper, and checks the result a plain activity receives when the
 * location permission is denied.
 */
package com.sumup.reader.sdk.api

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.sumup.merchant.reader.ReaderModuleCoreState
import com.sumup.merchant.reader.api.ReaderAffiliateHelper
import com.sumup.merchant.reader.api.SumUpAPI
import com.sumup.merchant.reader.troubleshooting.ui.BtResetOptionFragment
import com.sumup.merchant.reader.ui.fragments.TxSuccessFragment
import com.sumup.reader.sdk.contracts.SdkLoginContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The card-reader SDK's start: SumUpState.init builds the reader graph, and the reader component
 * it hands to ReaderModuleCoreState injects the SDK's screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SumUpStateTest {

    @Test
    fun initBuildsTheReaderGraphThatInjectsTheSdkScreens() {
        SumUpState.init(ApplicationProvider.getApplicationContext<Application>())
        // The component is read after init has built the graph, which is why each test calls init
        // first.
        val readerComponent = ReaderModuleCoreState.Instance().daggerHandler.readerComponent

        val txSuccess = TxSuccessFragment()
        // Member injection fills the fragment's injected fields; a non-null field shows the graph
        // can provide that type.
        readerComponent.inject(txSuccess)
        assertNotNull(txSuccess.receiptPresenter)

        val btResetOption = BtResetOptionFragment()
        readerComponent.inject(btResetOption)
        assertNotNull(btResetOption.getBtResetOptionUiModelUseCase)
    }

    /** With the calling app's access token set, the SDK's login answers a denied location permission with code 7. */
    @Test
    fun loginAnswersTheCallingAppThroughTheActivityResult() {
        SumUpState.init(ApplicationProvider.getApplicationContext<Application>())
        val readerComponent = ReaderModuleCoreState.Instance().daggerHandler.readerComponent
        val affiliateModel = readerComponent.affiliateModel
        // The token is written on the object that APIInformation() returns, so the model passed to
        // the contract carries it.
        affiliateModel.APIInformation().accessToken = "token-of-the-calling-app"
        // The cast throws if the component's affiliate helper is of another type.
        val login = SdkLoginContract(affiliateModel, readerComponent.affiliateHelper() as ReaderAffiliateHelper)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The contract answers by setting the activity's result, which is read back below through
        // the activity's shadow.
        login.handleLocationPermissionDenied(activity)

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        val data = shadowOf(activity).resultIntent
        // The default of 0 in getIntExtra would show up if the result code extra were missing.
        assertEquals(7, data.getIntExtra(SumUpAPI.EXTRA_RESULT_CODE, 0))
        assertEquals("Location permission denied", data.getStringExtra(SumUpAPI.EXTRA_MESSAGE))
    }
}
