/*
 * Turns the troubleshooted reader's type and a tablet flag into one UI state posted on uiState,
 * and turns a support tap into a full URL posted as an Event on openSupportPageEvent. uiState
 * holds no value until init runs, while onSupportClicked needs nothing from init. The Factory
 * passes on the same four dependencies that the injected constructor takes.
 */
package com.sumup.merchant.reader.troubleshooting.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sumup.base.common.config.ConfigProvider
import com.sumup.base.common.util.Event
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootedReader
import com.sumup.merchant.reader.troubleshooting.usecase.GetBtConnectionFailureUiModelUseCase
import com.sumup.merchant.reader.usecase.GetBaseSupportUrlByCountryUseCase
import com.sumup.merchant.reader.usecase.GetMobileDeviceTypeUseCase
import com.sumup.merchant.reader.usecase.GetReaderMarketingNameUseCase
import javax.inject.Inject

/**
 * State of the Bluetooth connection failure screen (the reader's name and this device's type) and
 * one-shot requests to open the support page.
 */
class BtConnectionFailureViewModel @Inject constructor(
    private val configProvider: ConfigProvider,
    private val getReaderMarketingNameUseCase: GetReaderMarketingNameUseCase,
    private val getMobileDeviceTypeUseCase: GetMobileDeviceTypeUseCase,
    private val getBaseSupportUrlByCountryUseCase: GetBaseSupportUrlByCountryUseCase,
) : ViewModel() {

    /**
     * Built here rather than injected, so it takes no dependencies.
     */
    private val getBtConnectionFailureUiModelUseCase = GetBtConnectionFailureUiModelUseCase()

    private val _uiState = MutableLiveData<BtConnectionFailureUiState>()
    val uiState: LiveData<BtConnectionFailureUiState> = _uiState

    private val _openSupportPageEvent = MutableLiveData<Event<String>>()
    val openSupportPageEvent: LiveData<Event<String>> = _openSupportPageEvent

    fun init(troubleshootedReader: TroubleshootedReader, isTablet: Boolean) {
        // postValue may be called from any thread; the value reaches observers later on the main
        // thread, and if init runs twice before that, only the last state is delivered.
        _uiState.postValue(
            BtConnectionFailureUiState(
                btConnectionFailureUiModel = getBtConnectionFailureUiModelUseCase(troubleshootedReader.readerType),
                deviceType = getMobileDeviceTypeUseCase(isTablet),
                readerMarketingName = getReaderMarketingNameUseCase(troubleshootedReader.readerType),
            ),
        )
    }

    fun onSupportClicked() {
        // The base support URL and the path are joined by plain concatenation, and the path starts
        // with a slash, so the base must come without a trailing slash or the URL gets a double
        // slash.
        _openSupportPageEvent.postValue(
            Event(getBaseSupportUrlByCountryUseCase() + LINK_TO_FIRMWARE_UPDATE_TROUBLESHOOTING_PAGE),
        )
    }

    class Factory(
        private val configProvider: ConfigProvider,
        private val getReaderMarketingNameUseCase: GetReaderMarketingNameUseCase,
        private val getMobileDeviceTypeUseCase: GetMobileDeviceTypeUseCase,
        private val getBaseSupportUrlByCountryUseCase: GetBaseSupportUrlByCountryUseCase,
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is not checked: any requested class gets a BtConnectionFailureViewModel, so
         * this factory must only be asked for that class, or the cast fails where the result is
         * used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = BtConnectionFailureViewModel(
            configProvider,
            getReaderMarketingNameUseCase,
            getMobileDeviceTypeUseCase,
            getBaseSupportUrlByCountryUseCase,
        ) as T
    }

    companion object {
        private const val LINK_TO_FIRMWARE_UPDATE_TROUBLESHOOTING_PAGE = "/352FZ2npYNpAVMzJLxFZnE-firmware-update"
    }
}
