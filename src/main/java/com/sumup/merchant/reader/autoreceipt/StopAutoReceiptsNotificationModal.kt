/*
 * A dialog fragment with three @Inject properties and no other members; reading any of them before
 * injection throws UninitializedPropertyAccessException.
 */
package com.sumup.merchant.reader.autoreceipt

import androidx.fragment.app.DialogFragment
import com.sumup.analyticskit.Analytics
import com.sumup.checkout.core.OrderModel
import com.sumup.eventbus.integration.EventBusWrapper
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
