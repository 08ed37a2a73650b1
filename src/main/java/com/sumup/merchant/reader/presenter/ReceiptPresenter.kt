package com.sumup.merchant.reader.presenter

import com.sumup.analyticskit.Analytics
import com.sumup.base.common.config.ConfigProvider
import com.sumup.checkout.core.OrderModel
import com.sumup.contract.contracts.ReceiptContract
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.identity.login.models.IdentityModel
import com.sumup.merchant.reader.helpers.TransactionStatusScreenFeatureFlag
import com.sumup.merchant.reader.models.AffiliateModel
import com.sumup.print.contract.ReceiptPrintingHelperApi
import com.sumup.receipt.contract.ReceiptQrCodeAvailableUseCase
import com.sumup.txresult.api.autoreceipt.AutoReceiptFeatureFlag
import javax.inject.Inject

/**
 * Presenter of the receipt options on the transaction result screens. The screens that hold it
 * call none of its members in this build.
 */
class ReceiptPresenter @Inject constructor(
    private val affiliateModel: AffiliateModel,
    private val identityModel: IdentityModel,
    private val orderModel: OrderModel,
    private val autoReceiptFeatureFlag: AutoReceiptFeatureFlag,
    private val analytics: Analytics,
    private val configProvider: ConfigProvider,
    private val eventBusWrapper: EventBusWrapper,
    private val txStatusScreenFeatureFlag: TransactionStatusScreenFeatureFlag,
    private val receiptPrintingHelperApi: ReceiptPrintingHelperApi,
    private val receiptQrCodeAvailableUseCase: ReceiptQrCodeAvailableUseCase,
    private val receiptContract: ReceiptContract,
)
