/*
 * A CardReaderPaymentFragment with four more lateinit injected fields, one of them a factory for
 * ListSelectionViewModel rather than a view model instance.
 */
package com.sumup.merchant.reader.ui.fragments

import com.sumup.base.common.location.LocationManager
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi
import com.sumup.merchant.reader.viewmodels.ListSelectionViewModel
import javax.inject.Inject

/**
 * The reader component names this screen in inject(); the members are the ones it injects.
 */
class ListSelectionFragment : CardReaderPaymentFragment() {
    /**
     * Like the fields below it, reading this one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mObservabilityAdapter: ReaderObservabilityAdapterApi

    @Inject
    lateinit var mLocationManager: LocationManager

    @Inject
    lateinit var mEventBusWrapper: EventBusWrapper

    @Inject
    lateinit var mListSelectionViewModelFactory: ListSelectionViewModel.ListSelectionViewModelFactory
}
