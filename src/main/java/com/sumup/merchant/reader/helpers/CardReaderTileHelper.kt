/*
 * Gives the card reader tile and page their yes/no answers: whether the merchant's country is
 * blocked by the remote unsupported-countries flag, and whether a given feature setting is on.
 * Neither answer is cached. Each read asks the flag or the setting again, so a changed remote
 * value shows at the next read.
 */
package com.sumup.merchant.reader.helpers

import com.sumup.identity.login.models.IdentityModel
import com.sumup.merchant.reader.controllers.CardReaderFirmwareUpdateController
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.models.FeatureSetting
import com.sumup.merchant.reader.usecase.GetCardReaderPageIconUseCase
import com.sumup.merchant.reader.usecase.GetReaderMarketingNameUseCase
import com.sumup.merchant.reader.cardreader.ReaderCoreManager
import javax.inject.Inject

/** Answers what the card reader tile and page may show for this merchant. */
class CardReaderTileHelper @Inject constructor(
    private val readerCoreManager: ReaderCoreManager,
    private val bluetoothHelper: BluetoothHelper,
    private val identityModel: IdentityModel,
    private val cardReaderHelper: CardReaderHelper,
    private val readerPreferencesManager: ReaderPreferencesManager,
    private val cardReaderFirmwareUpdateController: CardReaderFirmwareUpdateController,
    private val getCardReaderPageIconUseCase: GetCardReaderPageIconUseCase,
    private val getReaderMarketingNameUseCase: GetReaderMarketingNameUseCase,
    private val showHardwareVersionForSoloLiteFeatureFlag: ShowHardwareVersionForSoloLiteFeatureFlag,
    private val readerUnsupportedCountriesFeatureFlag: ReaderUnsupportedCountriesFeatureFlag,
) {

    /** The remote "reader_unsupported_countries" flag is on for the merchant's country. */
    val isUnsupportedCountry: Boolean
        get() = readerUnsupportedCountriesFeatureFlag.isEnabled()

    /**
     * Delegates wholly to the setting passed in, so the answer is whatever that setting reports
     * now; none of this helper's own dependencies enter it.
     */
    fun isSettingOn(setting: FeatureSetting): Boolean = setting.isEnabled()
}
