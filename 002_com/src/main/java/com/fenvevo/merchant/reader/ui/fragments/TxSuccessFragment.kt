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

/**
 * The reader component names this screen in inject(); the members are the ones it injects.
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
