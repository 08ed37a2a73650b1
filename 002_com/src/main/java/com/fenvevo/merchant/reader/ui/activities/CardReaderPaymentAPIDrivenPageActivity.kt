package com.fenvevo.merchant.reader.ui.activities

import androidx.appcompat.app.AppCompatActivity
import com.fenvevo.base.common.location.LocationManager
import com.fenvevo.base.common.permission.PermissionUtils
import com.fenvevo.checkout.core.OrderModel
import com.fenvevo.contract.contracts.CardReaderCheckoutContract
import com.fenvevo.eventbus.integration.EventBusWrapper
import com.fenvevo.identity.login.models.IdentityModel
import com.fenvevo.merchant.reader.api.ReaderAffiliateHelper
import com.fenvevo.merchant.reader.controllers.CardReaderPaymentFlowController
import com.fenvevo.merchant.reader.controllers.usecase.OfflinePaymentEligibilityUseCase
import com.fenvevo.merchant.reader.controllers.usecase.SetOfflineOptedInForSdkUseCase
import com.fenvevo.merchant.reader.helpers.AffiliateUtil
import com.fenvevo.merchant.reader.helpers.CancelTxByTerminateCommandTrackingHelper
import com.fenvevo.merchant.reader.helpers.EndToEndTransactionTimeTrackingHelper
import com.fenvevo.merchant.reader.helpers.ReaderTtsHelper
import com.fenvevo.merchant.reader.helpers.TipOnCardReaderHelper
import com.fenvevo.merchant.reader.helpers.TransactionStatusScreenMigrationHelper
import com.fenvevo.merchant.reader.models.AffiliateModel
import com.fenvevo.merchant.reader.models.ReaderConfigurationModel
import com.fenvevo.merchant.reader.models.RetryConfigModel
import com.fenvevo.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi
import com.fenvevo.merchant.reader.network.rpcReaderManager
import com.fenvevo.merchant.reader.viewmodels.CardReaderPaymentAPIDrivenPageViewModel
import com.fenvevo.receipt.contract.ReceiptQrCodeNavigator
import com.fenvevo.txresult.api.TxResultApi
import javax.inject.Inject

/**
 * The reader component names this screen in inject(); the members are the ones it injects.
 */
class CardReaderPaymentAPIDrivenPageActivity : AppCompatActivity() {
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

    @Inject
    lateinit var mViewModelFactory: CardReaderPaymentAPIDrivenPageViewModel.CardReaderPaymentAPIDrivenPageViewModelAssistedFactory
}
