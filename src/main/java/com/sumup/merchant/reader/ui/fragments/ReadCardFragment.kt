/*
 * The screen builds a column with the amount instructions and a speech button that starts hidden.
 * On the first creation of its view it either starts the payment through CardReaderPresenter or
 * launches the reader setup for a result. The speech button's state comes back through
 * ttsButtonState, which is handed to the presenter with each start, and the setup's answer comes
 * back through setUpReader. The host activity must implement PaymentFlowListener, and on the path
 * where the setup connects a reader it must also be a CardReaderPaymentAPIDrivenPageActivity.
 */
package com.sumup.merchant.reader.ui.fragments

import com.sumup.base.common.permission.PermissionUtils
import com.sumup.base.common.util.formatAmountDecimal
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.merchant.reader.api.ReaderAffiliateHelper
import com.sumup.merchant.reader.helpers.CardReaderHelper
import com.sumup.merchant.reader.helpers.SoloUsbIdentifier
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.models.AffiliateModel
import com.sumup.merchant.reader.presenter.CardReaderPresenter
import com.sumup.merchant.reader.troubleshooting.BtTroubleshootingContract
import com.sumup.merchant.reader.usecase.GetCardReaderSetupActivityIntentUseCase
import com.nostra13.universalimageloader.core.ImageLoader
import javax.inject.Inject
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.sumup.merchant.reader.R
import com.sumup.merchant.reader.ReaderModuleCoreState
import com.sumup.merchant.reader.controllers.CardReaderPaymentFlowController
import com.sumup.merchant.reader.helpers.ReaderTtsHelper
import com.sumup.merchant.reader.ui.activities.CardReaderPaymentAPIDrivenPageActivity
import com.sumup.tts.ui.views.TextToSpeechButtonView
import com.sumup.merchant.reader.troubleshooting.ReaderTroubleshootingActivity
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootingCaller
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootingData
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootingStep

/**
 * The checkout's card screen: it asks for the card and starts the payment on the connected
 * reader; the hosting checkout hears how it ends. Without a connected reader the reader setup
 * connects one first, and when it finds none the reader troubleshooting opens. On a reader that
 * supports speech its button reads the instructions aloud.
 */
class ReadCardFragment : CardReaderPaymentFragment() {
    /**
     * Lateinit like the other injected fields: onAttach fills them all, and reading one before
     * that throws.
     */
    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAffiliateModel: AffiliateModel

    @Inject
    lateinit var mReaderAffiliateHelper: ReaderAffiliateHelper

    @Inject
    lateinit var mReaderPreferencesManager: ReaderPreferencesManager

    @Inject
    lateinit var mCardReaderHelper: CardReaderHelper

    @Inject
    lateinit var mSoloUsbIdentifier: SoloUsbIdentifier

    @Inject
    lateinit var mGetCardReaderSetupActivityIntentUseCase: GetCardReaderSetupActivityIntentUseCase

    @Inject
    lateinit var mBtTroubleshootingPresenter: BtTroubleshootingContract.Presenter

    @Inject
    lateinit var mPermissionUtils: PermissionUtils

    @Inject
    lateinit var mCardReaderPresenter: CardReaderPresenter

    @Inject
    lateinit var mEventBusWrapper: EventBusWrapper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach, so mOrderModel and the presenter are set before
        // onCreateView reads them.
        ReaderModuleCoreState.Instance().daggerHandler.readerComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                // mOrderModel is inherited from CardReaderPaymentFragment. When grossAmount is
                // null, the safe call passes null into the string's format arguments in place of
                // the formatted amount.
                text = getString(R.string.sumup_tts_reader_payment_instructions, mOrderModel.grossAmount?.formatAmountDecimal(mOrderModel.currency), mOrderModel.currency)
            })
            ttsButton = TextToSpeechButtonView(context).apply {
                // Hidden until ttsButtonState reports a non-null state, so a reader without speech
                // never shows the button.
                isVisible = false
                setOnStartClickListener { mCardReaderPresenter.activateTts(ttsButtonState) }
            }
            addView(ttsButton)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation, for example after a configuration change, the payment or the setup has
        // already started. Returning here keeps a second payment from being started or the setup
        // from opening again.
        if (savedInstanceState != null) {
            return
        }
        // A host activity that does not implement PaymentFlowListener throws ClassCastException
        // here.
        val listener = requireActivity() as CardReaderPaymentFlowController.PaymentFlowListener
        if (mCardReaderPresenter.isReaderReady()) {
            mCardReaderPresenter.startPayment(listener, ttsButtonState)
        } else {
            // Passes this class's simple name as the caller; the answer arrives in setUpReader.
            setUpReader.launch(mGetCardReaderSetupActivityIntentUseCase.invoke(requireContext(), javaClass.simpleName, true))
        }
    }

    /**
     * Set in onCreateView, and ttsButtonState only calls it after onViewCreated has handed that
     * callback to the presenter.
     */
    private lateinit var ttsButton: TextToSpeechButtonView

    /** The speech button's state (it may come from the speech engine's thread); none: no speech. */
    private val ttsButtonState = ReaderTtsHelper.TtsButtonStateCallback { state ->
        ttsButton.post {
            // post moves the update onto the main thread, which the view requires. A null state
            // hides the button, and a non-null state shows it and applies the state.
            ttsButton.isVisible = state != null
            state?.let { ttsButton.setState(it) }
        }
    }

    /** The reader setup answers: with a connected reader the checkout shows the card screen again. */
    private val setUpReader = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The result code is ignored and only the reader's state decides the branch. If the user
        // leaves the setup without connecting, isReaderReady is false, the payment fails with the
        // reset-Bluetooth message and troubleshooting opens at READER_NOT_FOUND. Registering in a
        // property initializer meets the rule that registerForActivityResult runs before the
        // fragment is created.
        if (mCardReaderPresenter.isReaderReady()) {
            (requireActivity() as CardReaderPaymentAPIDrivenPageActivity).showCardScreen()
        } else {
            (requireActivity() as CardReaderPaymentFlowController.PaymentFlowListener)
                .onPaymentFailed(getString(R.string.sumup_reset_bluetooth_on_reader))
            // Starts after onPaymentFailed has been reported, so the host hears about the failure
            // before troubleshooting opens on top of it.
            startActivity(
                ReaderTroubleshootingActivity.getIntent(
                    requireContext(),
                    TroubleshootingData(TroubleshootingStep.READER_NOT_FOUND, TroubleshootingCaller.ONBOARDING),
                ),
            )
        }
    }
}
