package com.fenvevo.merchant.reader.ui.activities

import androidx.appcompat.app.AppCompatActivity
import com.fenvevo.base.common.permission.PermissionUtils
import com.fenvevo.eventbus.integration.EventBusWrapper
import com.fenvevo.merchant.reader.models.ReaderConfigurationModel
import com.fenvevo.merchant.reader.ui.FeatureSettingsUpdateHandler
import com.fenvevo.merchant.reader.usecase.GetCardReaderSetupActivityIntentUseCase
import com.fenvevo.merchant.reader.viewmodels.CardReaderPageViewModel
import javax.inject.Inject

/**
 * The reader component names this screen in inject(); the members are the ones it injects.
 */
class CardReaderPageActivity : AppCompatActivity() {
    @Inject
    lateinit var readerConfigurationModel: ReaderConfigurationModel

    @Inject
    lateinit var viewModelFactory: CardReaderPageViewModel.CardReaderPageViewModelFactory

    @Inject
    lateinit var featureSettingsHandler: FeatureSettingsUpdateHandler

    @Inject
    lateinit var getCardReaderSetupActivityIntentUseCase: GetCardReaderSetupActivityIntentUseCase

    @Inject
    lateinit var permissionUtils: PermissionUtils

    @Inject
    lateinit var eventBusWrapper: EventBusWrapper
}
