package com.sumup.merchant.reader.tracking

import com.sumup.analyticskit.Analytics
import com.sumup.base.common.config.ConfigProvider
import com.sumup.identity.login.models.IdentityModel
import com.sumup.merchant.reader.cardreader.ReaderCoreManager
import com.sumup.merchant.reader.helpers.CardReaderHelper
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi
import javax.inject.Inject

/**
 * Tracks the steps of a reader checkout. No caller in this build reports a checkout step, since
 * the checkout on the reader device is not rebuilt.
 */
class ReaderCheckoutTracking @Inject constructor(
    private val tracker: Analytics,
    private val observabilityAdapter: ReaderObservabilityAdapterApi,
    private val configProvider: ConfigProvider,
    private val identityModel: IdentityModel,
    private val readerCoreManager: ReaderCoreManager,
    private val cardReaderHelper: CardReaderHelper,
    private val readerPreferencesManager: ReaderPreferencesManager,
)
