/*
 * Decides whether offline card payments should be enabled right now, stores that decision in
 * offlineStatusRepository and returns it. It reads seven boolean conditions from the injected
 * reader helper, preferences, configuration, payment-events contract, opt-in, health-check and
 * network sources. All five capability checks must pass, and the server must not be both healthy
 * and reachable. Every call queries all sources again and overwrites the stored flag.
 */
package com.sumup.merchant.reader.controllers.usecase

import com.sumup.contract.contracts.PaymentEventsContract
import com.sumup.merchant.reader.helpers.CardReaderHelper
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.models.ReaderConfigurationModel
import com.sumup.merchant.reader.offline.network.api.healthcheck.OfflineHealthCheckRepository
import com.sumup.merchant.reader.offline.repository.OfflineStatusRepository
import com.sumup.merchant.reader.repository.OfflineOptedInRepository
import com.sumup.merchant.reader.util.StringUtils
import javax.inject.Inject

internal class OfflinePaymentEligibilityUseCase @Inject constructor(
    private val networkStatusProvider: OfflinePaymentsNetworkStatusProvider,
    private val paymentEventsContract: PaymentEventsContract,
    private val cardReaderHelper: CardReaderHelper,
    private val readerPreferences: ReaderPreferencesManager,
    private val isOptedInBySdk: OfflineOptedInRepository,
    private val readerConfigurationModel: ReaderConfigurationModel,
    private val healthCheckRepository: OfflineHealthCheckRepository,
    private val offlineStatusRepository: OfflineStatusRepository,
) {
    @Suppress("CyclomaticComplexMethod")
    fun invoke(): Boolean {
        // Needs a saved Solo Lite reader and a saved main software version that passes the
        // comparison with SUPPORTED_FROM_FIRMWARE_VERSION; the version is not compared when no
        // Solo Lite is saved.
        val isSoloLiteSupported =
            cardReaderHelper.isSoloLiteReaderSaved && StringUtils.isGreaterOrEqualToSoftwareVersion(
                SUPPORTED_FROM_FIRMWARE_VERSION,
                readerPreferences.savedReaderMainSoftwareVersion,
            )

        // A null or empty saved crypto header counts as unavailable.
        val isCryptoHeaderAvailable = !readerPreferences.savedCryptoHeader.isNullOrEmpty()

        val isOfflinePaymentFeatureActive =
            readerConfigurationModel.offlinePaymentFeatureSetting.isEnabled()

        val canHandleOfflinePaymentEvents = paymentEventsContract.canHandleOfflinePaymentEvents()

        val isOptedIn = isOptedInBySdk.isOptedIn()

        val isOfflineServerHealthy = healthCheckRepository.isHealthy()

        // Health and network only matter together below, for example a healthy server with no
        // network gives !(true && false) = true, so offline can still be enabled.
        val isNetworkAvailable = networkStatusProvider.isNetworkAvailable()

        // Offline mode is only used when the server is unhealthy or there is no network
        val isOfflineShouldBeEnabled = isSoloLiteSupported
            && isCryptoHeaderAvailable
            && isOfflinePaymentFeatureActive
            && canHandleOfflinePaymentEvents
            && isOptedIn
            && !(isOfflineServerHealthy && isNetworkAvailable)

        // Stored before returning, so a false result also clears a flag set by an earlier call.
        offlineStatusRepository.setOfflinePaymentEnabled(isOfflineShouldBeEnabled)
        return isOfflineShouldBeEnabled
    }

    private companion object {
        /**
         * Minimum main software version passed as the first argument of the version comparison.
         */
        const val SUPPORTED_FROM_FIRMWARE_VERSION = "2.2.1.19"
    }
}
