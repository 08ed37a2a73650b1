/*
 * The overlay page screen, holding the reader observability adapter and the event bus wrapper as
 * injected fields. It builds no view of its own.
 */
package com.sumup.merchant.reader.ui.fragments

import androidx.fragment.app.Fragment
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi
import javax.inject.Inject

/**
 * The reader component names this screen in inject(); the members are the ones it injects.
 */
class PinPlusOverlayPageFragment : Fragment() {
    @Inject
    lateinit var mObservabilityAdapter: ReaderObservabilityAdapterApi

    @Inject
    lateinit var mEventBusWrapper: EventBusWrapper
}
