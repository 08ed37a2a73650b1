/*
 * Registers two implementations of PaymentEventsListener, the online and the offline processor,
 * each under its own qualifier so Dagger can hold both for one type.
 */
package com.sumup.merchant.reader.di.hilt

import com.sumup.merchant.reader.controllers.OfflinePaymentEventsProcessor
import com.sumup.merchant.reader.controllers.OnlinePaymentEventsProcessor
import com.sumup.merchant.reader.controllers.PaymentEventsListener
import com.sumup.merchant.reader.di.hilt.HiltReaderPaymentEventAnnotations.OfflinePayment
import com.sumup.merchant.reader.di.hilt.HiltReaderPaymentEventAnnotations.OnlinePayment

import dagger.Binds
import dagger.Module

@Module
internal interface HiltReaderPaymentEventsModule {

    @OnlinePayment
    @Binds
    fun bindOnlinePayments(
        onlinePayments: OnlinePaymentEventsProcessor,
    ): PaymentEventsListener

    @OfflinePayment
    @Binds
    fun bindOfflinePayments(
        offlinePayments: OfflinePaymentEventsProcessor,
    ): PaymentEventsListener
}
