package com.sumup.merchant.reader.presenter

import com.sumup.analyticskit.Analytics
import com.sumup.checkout.core.OrderModel
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.identity.login.models.IdentityModel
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
