package com.fenvevo.merchant.reader.presenter

import com.fenvevo.analyticskit.Analytics
import com.fenvevo.checkout.core.OrderModel
import com.fenvevo.eventbus.integration.EventBusWrapper
import com.fenvevo.identity.login.models.IdentityModel
import javax.inject.Inject

/**
 * Presenter of the SMS receipt screen: the merchant's identity and the paid order whose receipt goes out by SMS.
 * No screen of this build holds it (SendSmsReceiptPresenter_Factory builds it).
 */
class SendSmsReceiptPresenter @Inject constructor(
    private val identityModel: IdentityModel,
    private val orderModel: OrderModel,
    private val analytics: Analytics,
    private val eventBusWrapper: EventBusWrapper,
)
