/*
 * Exposes the card reader page's state as three read-only properties that hold nothing themselves.
 * The toggle state comes from ToggleHeaderMapper, while the reader name and the troubleshooting
 * start both come from ReaderCoreManager's current device. Each read asks again, so a reader
 * connecting or dropping shows up on the next read. Two reads in a row can disagree if the device
 * changes between them. The nested factory is built by injection and passes its dependencies to
 * the view model.
 */
package com.sumup.merchant.reader.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sumup.merchant.reader.cardreader.ReaderCoreManager
import com.sumup.merchant.reader.helpers.CardReaderTileHelper
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.models.ReaderConfigurationModel
import com.sumup.merchant.reader.troubleshooting.usecase.GetNextTroubleshootingStepUseCase
import com.sumup.merchant.reader.ui.mapper.CardReaderTileMapper
import com.sumup.merchant.reader.ui.mapper.MerchantActivationCodeMapper
import com.sumup.merchant.reader.ui.mapper.ToggleHeaderMapper
import javax.inject.Inject
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootingStep

/** The model of the card reader page: the reader payment setting, the connected reader and where its troubleshooting starts. */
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

    /** Whether the page's toggle header shows card payments with the reader on. */
    val isReaderPaymentOn: Boolean
        get() = toggleHeaderMapper.isReaderPaymentOn

    /** The connected reader's name, or null without one. */
    val connectedReaderName: String?
        get() = readerCoreManager.device?.deviceInfo?.deviceName

    /** Without a connected reader the troubleshooting looks for one, else it starts at the reader's choice. */
    val troubleshootingStep: TroubleshootingStep
        get() = if (readerCoreManager.device == null) TroubleshootingStep.READER_NOT_FOUND else TroubleshootingStep.READER_SELECTION

    /**
     * Holds the same eight dependencies as the view model and passes them on in the same order, so
     * a new dependency has to be added here, in the create call and in the view model constructor.
     * create ignores modelClass and builds a new CardReaderPageViewModel on each call.
     * ViewModelProvider calls it only when its store has no instance for the key, and reuses the
     * stored one otherwise.
     */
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
