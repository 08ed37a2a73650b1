/*
 * A CardReaderPaymentFragment that declares one more injectable field of its own, a lateinit
 * EventBusWrapper.
 */
package com.sumup.merchant.reader.ui.fragments

import com.sumup.eventbus.integration.EventBusWrapper
import javax.inject.Inject

/**
 * The reader component names this screen in inject(); the members are the ones it injects.
 */
class ApplicationSelectionFragment : CardReaderPaymentFragment() {
    @Inject
    lateinit var mEventBusWrapper: EventBusWrapper
}
