/*
 * Decides whether the card reader page may be shown for a given entry source. Profile and Tools
 * share one rule: reader settings must be allowed. Home and the card reader shop entry instead
 * need the reader payment feature setting to be on. Every path also needs a supported country, and
 * the app must be neither the terminal build nor the Adyen build.
 */
package com.sumup.merchant.reader.usecase

import com.sumup.base.common.config.ConfigProvider
import com.sumup.merchant.reader.helpers.CardReaderTileHelper
import com.sumup.merchant.reader.models.ReaderConfigurationModel

import javax.inject.Inject

class GetCardReaderPageAvailableUseCase @Inject constructor(
    private val cardReaderTileHelper: CardReaderTileHelper,
    private val readerConfigurationModel: ReaderConfigurationModel,
    private val configProvider: ConfigProvider,
) {

    operator fun invoke(source: CardReaderPageSource): Boolean {
        return when (source) {
            CardReaderPageSource.PROFILE -> isAvailableFromProfile()
            // TOOLS_CR_SHOP follows the home rule rather than the tools rule, even though it also
            // starts from the Tools page.
            CardReaderPageSource.HOME, CardReaderPageSource.TOOLS_CR_SHOP -> isAvailableFromHome()
            CardReaderPageSource.TOOLS -> isAvailableFromTools()
        }
    }

    private fun isAvailableFromProfile() =
        readerConfigurationModel.isReaderSettingAllowed &&
            isSupportedCountry() &&
            isAppBuildFlavorSupported()

    private fun isAvailableFromTools() = isAvailableFromProfile()

    private fun isAvailableFromHome() =
        cardReaderTileHelper.isSettingOn(readerConfigurationModel.readerPaymentFeatureSetting) &&
            isSupportedCountry() &&
            isAppBuildFlavorSupported()

    private fun isAppBuildFlavorSupported(): Boolean {
        return !configProvider.isTerminalApp && !configProvider.isAdyenApp
    }

    private fun isSupportedCountry(): Boolean {
        return !cardReaderTileHelper.isUnsupportedCountry
    }
}
