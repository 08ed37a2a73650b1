/*
 * Drives a Bluetooth reset troubleshooting screen. It builds the screen's UI model through the use
 * case and posts it to uiState. It reports the device Bluetooth reset through
 * resetBluetoothOnDeviceState, and it signals navigation when a reader option is chosen. A Phone
 * or Tablet click posts Loading. A failed toggle result then posts Error, or the adapter coming
 * back on posts Success, and either one rebuilds the model and clears the in-progress flag. When
 * the adapter reports off, the view model asks the helper to enable Bluetooth again.
 */
package com.sumup.merchant.reader.troubleshooting.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.sumup.base.common.util.Event
import com.sumup.base.common.util.SingleLiveEvent
import com.sumup.base.common.util.ViewState
import com.sumup.merchant.reader.helpers.BluetoothHelper
import com.sumup.merchant.reader.troubleshooting.model.BtResetOption
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootedReader
import com.sumup.merchant.reader.troubleshooting.usecase.GetBtResetOptionUiModelUseCase

import javax.inject.Inject

class BtResetOptionViewModel @Inject constructor(
    private val getBtResetOptionUiModelUseCase: GetBtResetOptionUiModelUseCase,
    private val bluetoothHelper: BluetoothHelper
) : ViewModel() {
    /**
     * Blocks a second reset from starting. It is set by Phone or Tablet clicks and is cleared only
     * by onToggleBluetoothResult with a failure or by onBluetoothAdapterStateOn.
     */
    private var isResetInProgress = false

    private val _uiState = MutableLiveData<BtResetOptionUiState>()
    val uiState: LiveData<BtResetOptionUiState> = _uiState

    private val _resetBluetoothOnDeviceState = MutableLiveData<ViewState<Unit>>()
    val resetBluetoothOnDeviceState: LiveData<ViewState<Unit>> = _resetBluetoothOnDeviceState

    private val _navigateToReaderResetInstruction = SingleLiveEvent<Event<Unit>>()
    val navigateToReaderResetInstruction: LiveData<Event<Unit>> = _navigateToReaderResetInstruction

    fun init(troubleshootedReader: TroubleshootedReader, isTablet: Boolean) {
        // Keeps the reset flag from the last model, so calling init again does not lose a finished
        // reset. It falls back to false when nothing has been posted yet. Because postValue is
        // asynchronous, a model posted just before this call may not be visible here.
        val hasBluetoothOnDeviceBeenReset =
            _uiState.value?.btResetOptionUiModel?.hasBluetoothOnDeviceBeenReset ?: false

        _uiState.postValue(
            BtResetOptionUiState(
                getBtResetOptionUiModelUseCase(
                    troubleshootedReader.readerType,
                    isTablet,
                    hasBluetoothOnDeviceBeenReset
                )
            )
        )
    }

    fun onToggleBluetoothResult(
        isSuccessful: Boolean,
        troubleshootedReader: TroubleshootedReader,
        isTablet: Boolean
    ) {
        // A successful toggle posts nothing here. Success is reported later by
        // onBluetoothAdapterStateOn.
        if (!isSuccessful) {
            _uiState.postValue(
                BtResetOptionUiState(
                    getBtResetOptionUiModelUseCase(
                        troubleshootedReader.readerType,
                        isTablet,
                        hasBluetoothOnDeviceBeenReset = false
                    )
                )
            )
            isResetInProgress = false
            _resetBluetoothOnDeviceState.postValue(
                ViewState.Error("Error toggling bluetooth", Unit)
            )
        }
    }

    fun onBluetoothAdapterStateOff() {
        // Turns Bluetooth back on after it goes off, so the reset ends with the adapter on.
        // onBluetoothAdapterStateOn then reports the result.
        bluetoothHelper.enableBluetooth()
    }

    fun onBluetoothAdapterStateOn(troubleshootedReader: TroubleshootedReader, isTablet: Boolean) {
        // Rebuilds the model with hasBluetoothOnDeviceBeenReset set to true, which later init
        // calls carry over.
        _uiState.postValue(
            BtResetOptionUiState(
                getBtResetOptionUiModelUseCase(
                    troubleshootedReader.readerType,
                    isTablet,
                    hasBluetoothOnDeviceBeenReset = true
                )
            )
        )
        isResetInProgress = false
        _resetBluetoothOnDeviceState.postValue(ViewState.Success(Unit))
    }

    fun onBtResetOptionClicked(btResetOption: BtResetOption) {
        when (btResetOption) {
            BtResetOption.Air, BtResetOption.Solo, BtResetOption.ThreeG -> {
                // Posts null as the payload, so observers can react only to the emission itself.
                _navigateToReaderResetInstruction.postValue(null)
            }
            is BtResetOption.Phone, is BtResetOption.Tablet -> {
                // Ignore repeated clicks while a reset is already running
                if (!isResetInProgress) {
                    isResetInProgress = true
                    // Loading is the only signal sent on click. No Bluetooth call is made from
                    // this method.
                    _resetBluetoothOnDeviceState.postValue(ViewState.Loading(Unit))
                }
            }
        }
    }

    class Factory(
        private val getBtResetOptionUiModelUseCase: GetBtResetOptionUiModelUseCase,
        private val bluetoothHelper: BluetoothHelper
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is not checked. Callers must request BtResetOptionViewModel for the unchecked
         * cast to hold.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return BtResetOptionViewModel(getBtResetOptionUiModelUseCase, bluetoothHelper) as T
        }
    }
}
