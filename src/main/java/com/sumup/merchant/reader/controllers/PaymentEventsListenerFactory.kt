/*
 * Chooses between the online and offline PaymentEventsListener bindings, which are told apart by
 * qualifier annotations. create asks IsOfflinePaymentUseCase each time it is called. The result
 * therefore reflects the offline state at that call, not at injection. Both listeners are injected
 * up front, so creating one never builds anything new.
 */
package com.sumup.merchant.reader.controllers

import com.sumup.android.logging.Log
import com.sumup.merchant.reader.di.hilt.HiltReaderPaymentEventAnnotations
import com.sumup.merchant.reader.offline.usecase.IsOfflinePaymentUseCase
import javax.inject.Inject

internal class PaymentEventsListenerFactory
    @Inject
    constructor(
        @HiltReaderPaymentEventAnnotations.OnlinePayment
        private val paymentEventsOnline: PaymentEventsListener,
        @HiltReaderPaymentEventAnnotations.OfflinePayment
        private val paymentEventsOffline: PaymentEventsListener,
        private val isOfflinePaymentUseCase: IsOfflinePaymentUseCase,
    ) {
        fun create(): PaymentEventsListener {
            val instance =
                if (isOfflinePaymentUseCase()) {
                    paymentEventsOffline
                } else {
                    paymentEventsOnline
                }

            // Logs the simple class name, which shows which processor was chosen.
            Log.d("Created PaymentEventsListener: ${instance::class.java.simpleName}")

            return instance
        }
    }
