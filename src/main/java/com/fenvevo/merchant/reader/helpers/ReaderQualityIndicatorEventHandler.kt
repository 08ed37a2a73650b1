package com.fenvevo.merchant.reader.helpers

import com.fenvevo.eventbus.integration.EventBusWrapper
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager
import com.fenvevo.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi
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
