package com.fenvevo.merchant.reader.presenter

import com.fenvevo.analyticskit.Analytics
import com.fenvevo.base.common.config.ConfigProvider
import com.fenvevo.checkout.core.OrderModel
import com.fenvevo.contract.contracts.ReceiptContract
import com.fenvevo.eventbus.integration.EventBusWrapper
import com.fenvevo.identity.login.models.IdentityModel
import com.fenvevo.merchant.reader.helpers.TransactionStatusScreenFeatureFlag
import com.fenvevo.merchant.reader.models.AffiliateModel
import com.fenvevo.print.contract.ReceiptPrintingHelperApi
import com.fenvevo.receipt.contract.ReceiptQrCodeAvailableUseCase
import com.fenvevo.txresult.api.autoreceipt.AutoReceiptFeatureFlag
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
