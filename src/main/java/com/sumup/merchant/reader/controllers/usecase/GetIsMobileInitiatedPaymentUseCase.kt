/*
 * Decides whether mobile-initiated payments are available and records that decision in a shared
 * status repository. invoke combines three conditions, logs the result, stores it in the
 * repository and returns it. The reader must be paired, shown by a saved crypto header. The saved
 * reader must be supported, and the reader-born state must be false. Support holds when either the
 * Solo or the Solo Lite path passes. Each path needs that reader type saved, the saved main
 * software version compared against that type's minimum firmware constant, and that type's feature
 * flag enabled.
 */
package com.sumup.merchant.reader.controllers.usecase

import com.sumup.android.logging.Log
import com.sumup.contract.contracts.FeatureInitializationContract
import com.sumup.merchant.reader.helpers.CardReaderHelper
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.usecase.MobileInitiatedPaymentStatusRepository
import com.sumup.merchant.reader.util.StringUtils
import javax.inject.Inject

class GetIsMobileInitiatedPaymentUseCase @Inject constructor(
    private val readerPreferences: ReaderPreferencesManager,
    private val cardReaderHelper: CardReaderHelper,
    private val featureInitializationContract: FeatureInitializationContract,
    private val mobileInitiatedPaymentStatusRepository: MobileInitiatedPaymentStatusRepository
) {
    private fun areConditionsValid(): Boolean {
        // Pairing is inferred only from a saved crypto header being present.
        val isPaired = readerPreferences.getSavedCryptoHeader() != null
        val isReaderBorn: Boolean = readerPreferences.getReaderBornState()

        // All three must hold; a reader whose born state is true is rejected even when paired and
        // supported.
        return isPaired && isReaderSupported() && !isReaderBorn
    }

    private fun isReaderSupported(): Boolean {
        return isSoloSupported() || isSoloLiteSupported()
    }

    private fun isSoloLiteSupported(): Boolean {
        return cardReaderHelper.isSoloLiteReaderSaved() &&
                StringUtils.isGreaterOrEqualToSoftwareVersion(
                    SOLO_LITE_SUPPORTED_FROM_FIRMWARE_VERSION,
                    readerPreferences.getSavedReaderMainSoftwareVersion()
                ) && featureInitializationContract.isSoloLiteMobileInitiatedFFEnabled()
    }

    private fun isSoloSupported(): Boolean {
        return cardReaderHelper.isSoloReaderSaved()
                && StringUtils.isGreaterOrEqualToSoftwareVersion(
            SOLO_SUPPORTED_FROM_FIRMWARE_VERSION,
            readerPreferences.getSavedReaderMainSoftwareVersion()
        ) && featureInitializationContract.isSoloMobileInitiatedPaymentFFEnabled()
    }

    operator fun invoke(): Boolean {
        val areValid = areConditionsValid()
        Log.d("GetIsMobileInitiatedPaymentUseCase", "areConditionsValid: $areValid")

        // Written on every call, including false results, so the repository always holds the
        // latest decision.
        mobileInitiatedPaymentStatusRepository.status = areValid

        return areValid
    }

    companion object {
        /**
         * Each reader type has its own minimum firmware version, passed as the first argument of
         * the version comparison.
         */
        private const val SOLO_LITE_SUPPORTED_FROM_FIRMWARE_VERSION = "2.2.1.19"
        private const val SOLO_SUPPORTED_FROM_FIRMWARE_VERSION = "3.3.31.0"
    }
}
