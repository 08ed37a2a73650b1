package com.fenvevo.merchant.reader.di.hilt

import com.fenvevo.merchant.reader.controllers.OfflinePaymentEventsProcessor
import com.fenvevo.merchant.reader.controllers.OnlinePaymentEventsProcessor
import com.fenvevo.merchant.reader.controllers.PaymentEventsListener
import com.fenvevo.merchant.reader.di.hilt.HiltReaderPaymentEventAnnotations.OfflinePayment
import com.fenvevo.merchant.reader.di.hilt.HiltReaderPaymentEventAnnotations.OnlinePayment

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
