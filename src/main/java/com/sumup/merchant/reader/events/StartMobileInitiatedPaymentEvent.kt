package com.sumup.merchant.reader.events

/** Starts a mobile-initiated (Solo) payment on the given screen with the saved crypto header. */
class StartMobileInitiatedPaymentEvent(val screen: String, val cryptoHeader: String?)
