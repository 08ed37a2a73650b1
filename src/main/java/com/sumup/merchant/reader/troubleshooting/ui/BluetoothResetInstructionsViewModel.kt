/*
 * Builds the UI state for the Bluetooth reset instructions screen of a troubleshooted reader, and
 * emits a support page URL when asked. init asks the instructions use case for a model: a null
 * result produces an Error state, and anything else produces a Success state that pairs the model
 * with the reader's marketing name. Both outputs are exposed as read-only LiveData backed by
 * private mutable holders. The URL is wrapped in an Event so an observer can consume it once. The
 * nested Factory builds the view model from the same three use cases.
 */
package com.sumup.merchant.reader.troubleshooting.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sumup.android.logging.Log
import com.sumup.base.common.util.Event
import com.sumup.base.common.util.ViewState
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootedReader
import com.sumup.merchant.reader.troubleshooting.usecase.GetBluetoothResetInstructionsUiModelUseCase
import com.sumup.merchant.reader.usecase.GetBaseSupportUrlByCountryUseCase
import com.sumup.merchant.reader.usecase.GetReaderMarketingNameUseCase
import javax.inject.Inject

internal class BluetoothResetInstructionsViewModel @Inject constructor(
    private val getBluetoothResetInstructionsUiModelUseCase: GetBluetoothResetInstructionsUiModelUseCase,
    private val getReaderMarketingNameUseCase: GetReaderMarketingNameUseCase,
    private val getBaseSupportUrlByCountryUseCase: GetBaseSupportUrlByCountryUseCase,
) : ViewModel() {

    /**
     * Written only with postValue, so updates reach observers on the main thread, and values
     * posted in quick succession may be coalesced into the last one.
     */
    private val _uiState = MutableLiveData<ViewState<BluetoothResetInstructionsUiState>>()
    val uiState: LiveData<ViewState<BluetoothResetInstructionsUiState>> = _uiState

    private val _openSupportPageEvent = MutableLiveData<Event<String>>()
    val openSupportPageEvent: LiveData<Event<String>> = _openSupportPageEvent

    fun init(troubleshootedReader: TroubleshootedReader) {
        val bluetoothInstructionsUiModel = getBluetoothResetInstructionsUiModelUseCase.invoke(
            troubleshootedReader,
        )

        // A null model means no instructions exist for this reader type. The early return skips
        // the Success branch, so the marketing name is never looked up in that case.
        if (bluetoothInstructionsUiModel == null) {
            Log.d("The Bluetooth on ${troubleshootedReader.readerType} cannot be reset, instructions do not exist.")
            _uiState.postValue(ViewState.Error("", null))
            return
        }

        _uiState.postValue(
            ViewState.Success(
                BluetoothResetInstructionsUiState(
                    bluetoothResetInstructionsUiModel = bluetoothInstructionsUiModel,
                    readerMarketingName = getReaderMarketingNameUseCase.invoke(troubleshootedReader.readerType),
                ),
            ),
        )
    }

    fun onSupportClicked() {
        // Appends a fixed path to the country-specific base support URL. Each click posts a fresh
        // Event, so repeated clicks each deliver a URL.
        val supportPageUrl = getBaseSupportUrlByCountryUseCase.invoke() +
            "/352FZ2npYNpAVMzJLxFZnE-firmware-update"
        _openSupportPageEvent.postValue(Event(supportPageUrl))
    }

    class Factory(
        private val getBluetoothResetInstructionsUiModelUseCase: GetBluetoothResetInstructionsUiModelUseCase,
        private val getReaderMarketingNameUseCase: GetReaderMarketingNameUseCase,
        private val getBaseSupportUrlByCountryUseCase: GetBaseSupportUrlByCountryUseCase,
    ) : ViewModelProvider.Factory {

        /**
         * Ignores modelClass and always builds this view model, cast unchecked to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return BluetoothResetInstructionsViewModel(
                getBluetoothResetInstructionsUiModelUseCase = getBluetoothResetInstructionsUiModelUseCase,
                getReaderMarketingNameUseCase = getReaderMarketingNameUseCase,
                getBaseSupportUrlByCountryUseCase = getBaseSupportUrlByCountryUseCase,
            ) as T
        }
    }
}
