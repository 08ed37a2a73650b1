package com.fenvevo.merchant.reader.ui.fragments

import com.fenvevo.base.common.location.LocationManager
import com.fenvevo.eventbus.integration.EventBusWrapper
import com.fenvevo.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi
import com.fenvevo.merchant.reader.viewmodels.ListSelectionViewModel
import javax.inject.Inject

/**
 * The reader component names this screen in inject(); the members are the ones it injects.
 */
class ListSelectionFragment : CardReaderPaymentFragment() {
    @Inject
    lateinit var mObservabilityAdapter: ReaderObservabilityAdapterApi

    @Inject
    lateinit var mLocationManager: LocationManager

    @Inject
    lateinit var mEventBusWrapper: EventBusWrapper

    @Inject
    lateinit var mListSelectionViewModelFactory: ListSelectionViewModel.ListSelectionViewModelFactory
}
