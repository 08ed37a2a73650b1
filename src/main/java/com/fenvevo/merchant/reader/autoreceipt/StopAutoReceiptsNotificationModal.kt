package com.fenvevo.merchant.reader.autoreceipt

import androidx.fragment.app.DialogFragment
import com.fenvevo.analyticskit.Analytics
import com.fenvevo.checkout.core.OrderModel
import com.fenvevo.eventbus.integration.EventBusWrapper
import javax.inject.Inject

/**
 * The reader component names this screen in inject(); the members are the ones it injects.
 */
class StopAutoReceiptsNotificationModal : DialogFragment() {
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var orderModel: OrderModel

    @Inject
    lateinit var eventBusWrapper: EventBusWrapper
}
