/*
 * Runs the SDK checkout screens. After injection it builds the view model from the intent extras.
 * On a fresh start it opts the SDK in to offline payments, checks offline eligibility and shows
 * ReadCardFragment in one full-screen container. As the payment flow listener it hears approval or
 * failure, tells the view model, speaks the outcome and sends the affiliate response. It then
 * either finishes or swaps in a result screen, and every screen replaces whatever fragment the
 * container holds.
 */
package com.sumup.merchant.reader.ui.activities

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sumup.merchant.reader.R
import com.sumup.merchant.reader.ReaderModuleCoreState
import com.sumup.merchant.reader.api.SumUpAPI
import com.sumup.merchant.reader.models.TransactionStatus
import com.sumup.merchant.reader.ui.fragments.ReadCardFragment
import com.sumup.base.common.location.LocationManager
import com.sumup.base.common.permission.PermissionUtils
import com.sumup.checkout.core.OrderModel
import com.sumup.contract.contracts.CardReaderCheckoutContract
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.identity.login.models.IdentityModel
import com.sumup.merchant.reader.api.ReaderAffiliateHelper
import com.sumup.merchant.reader.controllers.CardReaderPaymentFlowController
import com.sumup.merchant.reader.controllers.usecase.OfflinePaymentEligibilityUseCase
import com.sumup.merchant.reader.controllers.usecase.SetOfflineOptedInForSdkUseCase
import com.sumup.merchant.reader.helpers.AffiliateUtil
import com.sumup.merchant.reader.helpers.CancelTxByTerminateCommandTrackingHelper
import com.sumup.merchant.reader.helpers.EndToEndTransactionTimeTrackingHelper
import com.sumup.merchant.reader.helpers.ReaderTtsHelper
import com.sumup.merchant.reader.helpers.TipOnCardReaderHelper
import com.sumup.merchant.reader.helpers.TransactionStatusScreenMigrationHelper
import com.sumup.merchant.reader.models.AffiliateModel
import com.sumup.merchant.reader.models.ReaderConfigurationModel
import com.sumup.merchant.reader.models.RetryConfigModel
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi
import com.sumup.merchant.reader.network.rpcReaderManager
import com.sumup.merchant.reader.viewmodels.CardReaderPaymentAPIDrivenPageViewModel
import com.sumup.receipt.contract.ReceiptQrCodeNavigator
import com.sumup.txresult.api.TxResultApi
import javax.inject.Inject

/**
 * The SDK's checkout: it shows the card screen, which runs the payment of the order
 * (SumUpAPI.checkout) on the connected reader, answers the calling app with the outcome through
 * its activity result (code 1 with the transaction, or 2) and shows the result screen.
 */
class CardReaderPaymentAPIDrivenPageActivity :
    AppCompatActivity(),
    CardReaderPaymentFlowController.PaymentFlowListener {
    @Inject
    lateinit var mCardReaderPaymentFlowController: CardReaderPaymentFlowController

    @Inject
    lateinit var mLocationManager: LocationManager

    @Inject
    lateinit var mAffiliateModel: AffiliateModel

    @Inject
    lateinit var mAffiliateUtil: AffiliateUtil

    @Inject
    lateinit var mReaderAffiliateHelper: ReaderAffiliateHelper

    @Inject
    lateinit var mIdentityModel: IdentityModel

    /**
     * Read after the payment for skipSuccessScreen and for whether a transaction exists.
     */
    @Inject
    lateinit var mOrderModel: OrderModel

    @Inject
    lateinit var mObservabilityAdapter: ReaderObservabilityAdapterApi

    @Inject
    lateinit var mPermissionUtils: PermissionUtils

    @Inject
    lateinit var mRpcReaderManager: rpcReaderManager

    @Inject
    lateinit var mTipOnCardReaderHelper: TipOnCardReaderHelper

    @Inject
    lateinit var mEventBusWrapper: EventBusWrapper

    @Inject
    lateinit var mTransactionStatusScreenMigrationHelper: TransactionStatusScreenMigrationHelper

    @Inject
    lateinit var mTxResultApi: TxResultApi

    @Inject
    lateinit var mReceiptQrCodeNavigator: ReceiptQrCodeNavigator

    @Inject
    lateinit var mEndToEndTransactionTimeTrackingHelper: EndToEndTransactionTimeTrackingHelper

    @Inject
    lateinit var mCancelTxByTerminateCommandTrackingHelper: CancelTxByTerminateCommandTrackingHelper

    @Inject
    lateinit var mReaderConfigurationModel: ReaderConfigurationModel

    @Inject
    lateinit var mRetryConfigModel: RetryConfigModel

    @Inject
    internal lateinit var mIsOfflinePaymentUseCase: OfflinePaymentEligibilityUseCase

    @Inject
    lateinit var mSetOfflineOptedInForSdkUseCase: SetOfflineOptedInForSdkUseCase

    @Inject
    lateinit var mCardReaderCheckoutContract: CardReaderCheckoutContract

    @Inject
    internal lateinit var mReaderTtsHelper: ReaderTtsHelper

    /**
     * The view model needs the activity and its intent extras, which exist only at runtime, so
     * this factory takes them in create rather than the view model being injected.
     */
    @Inject
    lateinit var mViewModelFactory: CardReaderPaymentAPIDrivenPageViewModel.CardReaderPaymentAPIDrivenPageViewModelAssistedFactory

    /**
     * Set in onCreate and used by both listener callbacks; a callback before onCreate has set it
     * would throw.
     */
    private lateinit var viewModel: CardReaderPaymentAPIDrivenPageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, because super.onCreate re-creates saved
        // fragments, which may call back into this activity and its fields.
        ReaderModuleCoreState.Instance().daggerHandler.readerComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The container is built in code with the id that every screen is placed into; it must
        // exist before the first fragment transaction.
        setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
        // intent.extras may be null and is passed on as is; ViewModelProvider uses the new factory
        // only when no view model is stored yet, so after a re-creation the first one is kept.
        viewModel = ViewModelProvider(this, mViewModelFactory.create(this, intent.extras))[
            CardReaderPaymentAPIDrivenPageViewModel::class.java,
        ]
        // On re-creation the fragment manager restores the shown screen, so the card screen is
        // added only on a fresh start; without this check a rotation would put the card screen
        // back over a result screen.
        if (savedInstanceState == null) {
            showCardScreen()
        }
    }

    /**
     * Shows the card screen, once the SDK, which opts itself in to offline payments, has decided
     * whether this payment is taken offline (the card screen starts it again once it has set up a reader).
     */
    internal fun showCardScreen() {
        // The opt-in is set before the eligibility check runs, and both run before the card screen
        // exists.
        mSetOfflineOptedInForSdkUseCase(true)
        // Any value returned by invoke() is dropped here.
        mIsOfflinePaymentUseCase.invoke()
        showScreen(ReadCardFragment())
    }

    /**
     * The affiliate response is sent before any finish or screen change, so it goes out even when
     * the activity finishes at once.
     */
    override fun onPaymentApproved() {
        viewModel.onPaymentEnded(true)
        mReaderTtsHelper.transactionSuccess()
        mReaderAffiliateHelper.sendAffiliateResponse(
            this, SumUpAPI.RESULT_SUCCESSFUL, getString(R.string.sumup_successful_transaction), true,
        )
        // With skipSuccessScreen the activity finishes with no result screen; otherwise the
        // success screen replaces the card screen.
        if (mOrderModel.skipSuccessScreen()) {
            finish()
        } else {
            showScreen(mTransactionStatusScreenMigrationHelper.createTransactionSuccessScreen())
        }
    }

    /**
     * message may be null; then the affiliate response gets the generic failure text, while the
     * null itself still goes to the failed screen.
     */
    override fun onPaymentFailed(message: String?) {
        viewModel.onPaymentEnded(false)
        mReaderTtsHelper.transactionFailure()
        val text = message ?: getString(R.string.sumup_failed_transaction)
        // A card the reader declined leaves no transaction to hand on.
        mReaderAffiliateHelper.sendAffiliateResponse(this, SumUpAPI.RESULT_ERROR, text, mOrderModel.transaction != null)
        // The failed screen always gets the Failed remote status and RESULT_ERROR, whatever caused
        // the failure.
        showScreen(
            mTransactionStatusScreenMigrationHelper.createTransactionFailedScreen(
                message, TransactionStatus.RemoteTransactionStatus.Failed, SumUpAPI.RESULT_ERROR,
            ),
        )
    }

    /**
     * replace drops the fragment now in the container; commit runs later, not at once, and throws
     * IllegalStateException if called after the activity's state is saved.
     */
    private fun showScreen(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }
}
