package com.fenvevo.merchant.reader.helpers

import com.fenvevo.identity.login.models.IdentityModel
import com.fenvevo.merchant.reader.controllers.CardReaderFirmwareUpdateController
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager
import com.fenvevo.merchant.reader.models.FeatureSetting
import com.fenvevo.merchant.reader.usecase.GetCardReaderPageIconUseCase
import com.fenvevo.merchant.reader.usecase.GetReaderMarketingNameUseCase
import com.fenvevo.merchant.reader.cardreader.ReaderCoreManager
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

    fun isSettingOn(setting: FeatureSetting): Boolean = setting.isEnabled()
}
