package com.sumup.merchant.reader.helpers

import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi
import javax.inject.Inject
import javax.inject.Singleton

/** Watches the saved reader's quality indicators (battery, firmware) for the reader screens. */
@Singleton
class ReaderQualityIndicatorEventHandler @Inject constructor(
    private val readerPreferencesManager: ReaderPreferencesManager,
    private val cardReaderHelper: CardReaderHelper,
    private val observabilityAdapter: ReaderObservabilityAdapterApi,
    private val eventBusWrapper: EventBusWrapper,
)
