/*
 * Shows a successful payment as a vertical layout built in code: a fixed success title, the
 * transaction code from the injected OrderModel, and a Done button that finishes the host
 * activity. Dependencies are filled in onAttach by the reader component. The view reads
 * orderModel, so injection has to happen before onCreateView. newInstance stores a Screen and a
 * send-receipt flag in the arguments, and onCreateView reads neither.
 */
package com.sumup.merchant.reader.ui.fragments

import android.os.Bundle
import com.sumup.affiliate.AffiliateDetailsProvider
import com.sumup.analyticskit.Analytics
import com.sumup.base.CoroutinesDispatcherProvider
import com.sumup.base.common.config.ConfigProvider
import com.sumup.base.common.config.UserDetailsProvider
import com.sumup.base.common.permission.PermissionUtils
import com.sumup.base.network.serverdriven.cube.model.Screen
import com.sumup.checkout.core.OrderModel
import com.sumup.contract.contracts.TxSuccessContract
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.merchant.activation.NotifyFirstTransactionSuccessUseCase
import com.sumup.merchant.reader.helpers.TransactionStatusScreenFeatureFlag
import com.sumup.merchant.reader.presenter.ReceiptPresenter
import com.sumup.merchant.reader.viewmodels.TxSuccessViewModel
import com.sumup.receipt.contract.CurrentSaleInfo
import com.sumup.receipt.contract.ReceiptQrCodeNavigator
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
 * The successful payment screen: the transaction's code, and a button that closes the checkout
 * (which has already answered the calling app).
 */
class TxSuccessFragment : CardReaderPaymentFragment() {
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var affiliateDetailsProvider: AffiliateDetailsProvider

    @Inject
    lateinit var permissionUtils: PermissionUtils

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var configProvider: ConfigProvider

    @Inject
    lateinit var eventBusWrapper: EventBusWrapper

    @Inject
    lateinit var orderModel: OrderModel

    @Inject
    lateinit var receiptPresenter: ReceiptPresenter

    @Inject
    lateinit var coroutinesDispatcherProvider: CoroutinesDispatcherProvider

    @Inject
    lateinit var txSuccessContract: TxSuccessContract

    @Inject
    lateinit var transactionSuccessScreenFeatureFlag: TransactionStatusScreenFeatureFlag

    @Inject
    lateinit var currentSaleInfo: CurrentSaleInfo

    @Inject
    lateinit var navigator: ReceiptQrCodeNavigator

    @Inject
    lateinit var userDetailsProvider: UserDetailsProvider

    /**
     * Factory for TxSuccessViewModel rather than the view model itself.
     */
    @Inject
    lateinit var txSuccessViewModelFactory: TxSuccessViewModel.Factory

    @Inject
    lateinit var notifyFirstTransactionSuccessUseCase: NotifyFirstTransactionSuccessUseCase

    /**
     * super.onAttach runs first, then injection; onCreateView comes after onAttach in the fragment
     * lifecycle, so orderModel is assigned by the time it is read.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ReaderModuleCoreState.Instance().daggerHandler.readerComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.sumup_successful_transaction) })
            // Reads the transaction code once, when the view is created; a code that changes later
            // is not reflected in this TextView.
            addView(TextView(context).apply { text = orderModel.transactionCode })
            addView(Button(context).apply {
                setText(R.string.sumup_btn_done)
                // Finishing the activity closes the whole host screen, not only this fragment.
                setOnClickListener { requireActivity().finish() }
            })
        }
    }

    companion object {
        /**
         * Argument keys for newInstance; both are always written, even when screenData is null.
         */
        private const val ARG_SCREEN = "screen"
        private const val ARG_SEND_RECEIPT = "send_receipt"

        /** [isSendReceipt] opens the screen on sending the receipt of the finished transaction. */
        @JvmStatic
        @JvmOverloads
        fun newInstance(screenData: Screen?, isSendReceipt: Boolean = false) = TxSuccessFragment().apply {
            // With @JvmOverloads, Java gets newInstance(Screen) and newInstance(Screen, boolean);
            // the one-argument form stores false for the send-receipt flag.
            arguments = Bundle().apply {
                // A null screenData is still put under ARG_SCREEN, so the key is present with a
                // null value.
                putSerializable(ARG_SCREEN, screenData)
                putBoolean(ARG_SEND_RECEIPT, isSendReceipt)
            }
        }
    }
}
