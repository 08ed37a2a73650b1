package com.fenvevo.reader.sdk.api

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.fenvevo.merchant.reader.ReaderModuleCoreState
import com.fenvevo.merchant.reader.troubleshooting.ui.BtResetOptionFragment
import com.fenvevo.merchant.reader.ui.fragments.TxSuccessFragment
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        val readerComponent = ReaderModuleCoreState.Instance().daggerHandler.readerComponent

        val txSuccess = TxSuccessFragment()
        readerComponent.inject(txSuccess)
        assertNotNull(txSuccess.receiptPresenter)

        val btResetOption = BtResetOptionFragment()
        readerComponent.inject(btResetOption)
        assertNotNull(btResetOption.getBtResetOptionUiModelUseCase)
    }
}
