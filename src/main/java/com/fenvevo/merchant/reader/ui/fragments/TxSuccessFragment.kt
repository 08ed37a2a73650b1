package com.fenvevo.merchant.reader.ui.fragments

import android.os.Bundle
import com.fenvevo.affiliate.AffiliateDetailsProvider
import com.fenvevo.analyticskit.Analytics
import com.fenvevo.base.CoroutinesDispatcherProvider
import com.fenvevo.base.common.config.ConfigProvider
import com.fenvevo.base.common.config.UserDetailsProvider
import com.fenvevo.base.common.permission.PermissionUtils
import com.fenvevo.base.network.serverdriven.cube.model.Screen
import com.fenvevo.checkout.core.OrderModel
import com.fenvevo.contract.contracts.TxSuccessContract
import com.fenvevo.eventbus.integration.EventBusWrapper
import com.fenvevo.merchant.activation.NotifyFirstTransactionSuccessUseCase
import com.fenvevo.merchant.reader.helpers.TransactionStatusScreenFeatureFlag
import com.fenvevo.merchant.reader.presenter.ReceiptPresenter
import com.fenvevo.merchant.reader.viewmodels.TxSuccessViewModel
import com.fenvevo.receipt.contract.CurrentSaleInfo
import com.fenvevo.receipt.contract.ReceiptQrCodeNavigator
import com.nostra13.universalimageloader.core.ImageLoader
import javax.inject.Inject
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.fenvevo.merchant.reader.R
import com.fenvevo.merchant.reader.ReaderModuleCoreState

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

    @Inject
    lateinit var txSuccessViewModelFactory: TxSuccessViewModel.Factory

    @Inject
    lateinit var notifyFirstTransactionSuccessUseCase: NotifyFirstTransactionSuccessUseCase

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ReaderModuleCoreState.Instance().daggerHandler.readerComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.sumup_successful_transaction) })
            addView(TextView(context).apply { text = orderModel.transactionCode })
            addView(Button(context).apply {
                setText(R.string.sumup_btn_done)
                setOnClickListener { requireActivity().finish() }
            })
        }
    }

    companion object {
        private const val ARG_SCREEN = "screen"
        private const val ARG_SEND_RECEIPT = "send_receipt"

        /** [isSendReceipt] opens the screen on sending the receipt of the finished transaction. */
        @JvmStatic
        @JvmOverloads
        fun newInstance(screenData: Screen?, isSendReceipt: Boolean = false) = TxSuccessFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_SCREEN, screenData)
                putBoolean(ARG_SEND_RECEIPT, isSendReceipt)
            }
        }
    }
}
