package com.fenvevo.merchant.reader.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvevo.merchant.reader.cardreader.ReaderCoreManager
import com.fenvevo.merchant.reader.helpers.CardReaderTileHelper
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager
import com.fenvevo.merchant.reader.models.ReaderConfigurationModel
import com.fenvevo.merchant.reader.troubleshooting.usecase.GetNextTroubleshootingStepUseCase
import com.fenvevo.merchant.reader.ui.mapper.CardReaderTileMapper
import com.fenvevo.merchant.reader.ui.mapper.MerchantActivationCodeMapper
import com.fenvevo.merchant.reader.ui.mapper.ToggleHeaderMapper
import javax.inject.Inject

/**
 * The model of the card reader page, built by its injected factory. The page is known only by
 * name, so nothing more of the model is.
 */
class CardReaderPageViewModel(
    private val readerConfigurationModel: ReaderConfigurationModel,
    private val cardReaderTileMapper: CardReaderTileMapper,
    private val merchantActivationCodeMapper: MerchantActivationCodeMapper,
    private val toggleHeaderMapper: ToggleHeaderMapper,
    private val readerCoreManager: ReaderCoreManager,
    private val cardReaderTileHelper: CardReaderTileHelper,
    private val readerPreferencesManager: ReaderPreferencesManager,
    private val getNextTroubleshootingStepUseCase: GetNextTroubleshootingStepUseCase,
) : ViewModel() {

    class CardReaderPageViewModelFactory @Inject constructor(
        private val readerConfigurationModel: ReaderConfigurationModel,
        private val cardReaderTileMapper: CardReaderTileMapper,
        private val merchantActivationCodeMapper: MerchantActivationCodeMapper,
        private val toggleHeaderMapper: ToggleHeaderMapper,
        private val readerCoreManager: ReaderCoreManager,
        private val cardReaderTileHelper: CardReaderTileHelper,
        private val readerPreferencesManager: ReaderPreferencesManager,
        private val getNextTroubleshootingStepUseCase: GetNextTroubleshootingStepUseCase,
    ) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked: this factory always builds a CardReaderPageViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CardReaderPageViewModel(
            readerConfigurationModel,
            cardReaderTileMapper,
            merchantActivationCodeMapper,
            toggleHeaderMapper,
            readerCoreManager,
            cardReaderTileHelper,
            readerPreferencesManager,
            getNextTroubleshootingStepUseCase,
        ) as T
    }
}
