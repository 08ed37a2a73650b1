/*
 * Shows a failed payment as a vertical layout built in code: a fixed failure title, the error
 * message from the arguments when one exists, and a Done button that finishes the host activity.
 * Instances come from the companion factories, each putting its own keys into a fresh arguments
 * Bundle. onCreateView reads only the error message key. Dependencies are filled in onAttach by
 * the reader component, before any view is built.
 */
package com.sumup.merchant.reader.ui.fragments

import android.os.Bundle
import com.sumup.affiliate.AffiliateDetailsProvider
import com.sumup.base.common.config.ConfigProvider
import com.sumup.base.common.permission.PermissionUtils
import com.sumup.base.network.serverdriven.cube.model.Screen
import com.sumup.checkout.core.OrderModel
import com.sumup.contract.contracts.TxFailedContract
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.identity.login.helpers.IdentityAuthLoginToggle
import com.sumup.merchant.reader.helpers.TransactionStatusScreenFeatureFlag
import com.sumup.merchant.reader.identitylib.helpers.LoginIntentProvider
import com.sumup.merchant.reader.models.RetryConfigModel
import com.sumup.merchant.reader.models.TransactionStatus
import com.sumup.merchant.reader.presenter.ReceiptPresenter
import com.sumup.merchant.reader.viewmodels.TxFailedViewModel
import com.nostra13.universalimageloader.core.ImageLoader
import javax.inject.Inject
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.sumup.merchant.reader.R
import com.sumup.merchant.reader.ReaderModuleCoreState

/**
 * The failed payment screen: what went wrong, and a button that closes the checkout (which has
 * already answered the calling app).
 */
class TxFailedFragment : CardReaderPaymentFragment() {
    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAffiliateDetailsProvider: AffiliateDetailsProvider

    @Inject
    lateinit var mIdentityAuthLoginToggle: IdentityAuthLoginToggle

    @Inject
    lateinit var mConfigProvider: ConfigProvider

    @Inject
    lateinit var mLoginIntentProvider: LoginIntentProvider

    @Inject
    lateinit var mEventBusWrapper: EventBusWrapper

    @Inject
    lateinit var mReceiptPresenter: ReceiptPresenter

    @Inject
    lateinit var mTxFailedContract: TxFailedContract

    @Inject
    lateinit var mPermissionUtils: PermissionUtils

    @Inject
    lateinit var mRetryConfigModel: RetryConfigModel

    @Inject
    lateinit var mTxFailedViewModelFactory: TxFailedViewModel.TxFailedViewModelAssistedFactory

    @Inject
    lateinit var mOrderModel: OrderModel

    @Inject
    lateinit var mTransactionStatusScreenFeatureFlag: TransactionStatusScreenFeatureFlag

    /**
     * Injection runs after super.onAttach and before onCreateView in the fragment lifecycle, so
     * the lateinit fields are set by the time the view is built; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ReaderModuleCoreState.Instance().daggerHandler.readerComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Null when there are no arguments, the key is absent, or newInstance stored a null
        // message; for example, newInstanceForConnectionLost leaves only the title and the Done
        // button.
        val message = arguments?.getString(ARG_ERROR_MESSAGE)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.sumup_failed_transaction) })
            if (message != null) {
                addView(TextView(context).apply { text = message })
            }
            addView(Button(context).apply {
                setText(R.string.sumup_btn_done)
                // Finishing the activity ends the whole host screen, not just this fragment.
                setOnClickListener { requireActivity().finish() }
            })
        }
    }

    companion object {
        /**
         * Argument keys; each factory writes only its own keys, so a fragment from
         * newInstanceForAppUpdate carries just app_update set to true.
         */
        private const val ARG_ERROR_MESSAGE = "error_message"
        private const val ARG_STATUS_CODE = "status_code"
        private const val ARG_ERROR_CODE = "error_code"
        private const val ARG_SCREEN = "screen"
        private const val ARG_APP_UPDATE = "app_update"
        private const val ARG_CONNECTION_LOST = "connection_lost"

        @JvmStatic
        fun newInstance(errorMessage: String?, status: TransactionStatus, errorCode: Int) =
            withArguments(Bundle().apply {
                putString(ARG_ERROR_MESSAGE, errorMessage)
                // Stores the status's numeric code rather than the TransactionStatus object, so
                // this factory's Bundle holds only a string and two ints.
                putInt(ARG_STATUS_CODE, status.code)
                putInt(ARG_ERROR_CODE, errorCode)
            })

        /**
         * The Screen goes in with putSerializable, so its class must implement Serializable for
         * this call to compile.
         */
        @JvmStatic
        fun newInstance(screenData: Screen) =
            withArguments(Bundle().apply { putSerializable(ARG_SCREEN, screenData) })

        @JvmStatic
        fun newInstanceForAppUpdate() = withArguments(Bundle().apply { putBoolean(ARG_APP_UPDATE, true) })

        @JvmStatic
        fun newInstanceForConnectionLost() =
            withArguments(Bundle().apply { putBoolean(ARG_CONNECTION_LOST, true) })

        /**
         * Arguments are set right after construction; unlike constructor parameters, a fragment's
         * arguments are kept when the framework recreates it.
         */
        private fun withArguments(args: Bundle) = TxFailedFragment().apply { arguments = args }
    }
}
