/*
 * Turns a troubleshooted reader into screen state for Bluetooth setup instructions and builds a
 * support page address when the user asks for help. init must run before uiState gets any value.
 * Both results reach observers through LiveData postValue, so they arrive later on the main
 * thread. The nested Factory builds the view model from the same two use cases.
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
import com.sumup.merchant.reader.troubleshooting.usecase.GetBluetoothSetupInstructionsUiModelUseCase
import com.sumup.merchant.reader.usecase.GetBaseSupportUrlByCountryUseCase
import javax.inject.Inject

internal class BluetoothSetupInstructionsViewModel @Inject constructor(
    private val getBluetoothSetupInstructionsUiModelUseCase: GetBluetoothSetupInstructionsUiModelUseCase,
    private val getBaseSupportUrlByCountryUseCase: GetBaseSupportUrlByCountryUseCase
) : ViewModel() {

    private val _openSupportPageEvent = MutableLiveData<Event<String>>()
    val openSupportPageEvent: LiveData<Event<String>> = _openSupportPageEvent

    private val _uiState = MutableLiveData<ViewState<BluetoothSetupInstructionsUiState>>()
    val uiState: LiveData<ViewState<BluetoothSetupInstructionsUiState>> = _uiState

    /**
     * A null result from the use case means this reader type has no instructions. That case logs
     * the reader type and posts an Error with an empty message and null in place of Success.
     */
    fun init(troubleshootedReader: TroubleshootedReader) {
        val uiModel = getBluetoothSetupInstructionsUiModelUseCase.invoke(
            reader = troubleshootedReader
        )
        uiModel?.let {
            _uiState.postValue(
                ViewState.Success(BluetoothSetupInstructionsUiState(uiModel))
            )
        } ?: run {
            Log.d(
                "The Bluetooth on ${troubleshootedReader.readerType} cannot be turned off," +
                    " instructions do not exist."
            )
            _uiState.postValue(ViewState.Error("", null))
        }
    }

    fun onSupportClicked() {
        // Plain concatenation with no separator, so the leading slash of the path constant divides
        // it from the base support address.
        val url = getBaseSupportUrlByCountryUseCase.invoke() + LINK_TO_FIRMWARE_UPDATE_TROUBLESHOOTING_PAGE
        _openSupportPageEvent.postValue(Event(url))
    }

    internal class Factory(
        private val getBluetoothSetupInstructionsUiModelUseCase: GetBluetoothSetupInstructionsUiModelUseCase,
        private val getBaseSupportUrlByCountryUseCase: GetBaseSupportUrlByCountryUseCase
    ) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked because create ignores modelClass and always builds this view
         * model.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = BluetoothSetupInstructionsViewModel(
            getBluetoothSetupInstructionsUiModelUseCase,
            getBaseSupportUrlByCountryUseCase
        ) as T
    }

    companion object {
        /**
         * Appended as is to the country base address in onSupportClicked.
         */
        private const val LINK_TO_FIRMWARE_UPDATE_TROUBLESHOOTING_PAGE = "/352FZ2npYNpAVMzJLxFZnE-firmware-update"
    }
}
