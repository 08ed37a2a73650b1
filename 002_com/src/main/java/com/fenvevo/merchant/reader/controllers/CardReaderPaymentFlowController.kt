package com.fenvevo.merchant.reader.controllers

import com.fenvevo.checkout.core.OrderModel
import com.fenvevo.eventbus.integration.EventBusWrapper
import com.fenvevo.merchant.reader.network.rpcReaderManager
import com.fenvevo.merchant.reader.util.NetworkUtils
import com.fenvevo.receipts.core.ReceiptsService
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Stand-in for the controller that drives a checkout between the reader and the vendor's backend.
 * Neither the card reader (a device) nor that backend is rebuilt; no caller in this build starts a
 * checkout through it.
 */
@Singleton
class CardReaderPaymentFlowController @Inject constructor(
    private val receiptsService: Provider<ReceiptsService>,
    private val rpcReaderManager: rpcReaderManager,
    private val orderModel: OrderModel,
    private val networkUtils: NetworkUtils,
    private val eventBusWrapper: EventBusWrapper,
)
