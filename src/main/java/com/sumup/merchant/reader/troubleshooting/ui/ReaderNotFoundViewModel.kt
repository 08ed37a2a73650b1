/*
 * Holds state for the reader-not-found screen. init builds one ReaderNotFoundUiState from two use
 * cases and the given reader, and onHelpClicked emits a help request carrying the reader. Both
 * results reach observers through LiveData set with postValue, so these methods can run on any
 * thread and observers see the values later on the main thread. Factory builds the view model from
 * the same two use cases.
 */
package com.sumup.merchant.reader.troubleshooting.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sumup.base.common.util.Event
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootedReader
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootingCaller
import com.sumup.merchant.reader.troubleshooting.usecase.GetReaderNotFoundUiModelUseCase
import com.sumup.merchant.reader.usecase.GetReaderMarketingNameUseCase
import javax.inject.Inject

internal class ReaderNotFoundViewModel @Inject constructor(
    private val getReaderNotFoundUiModelUseCase: GetReaderNotFoundUiModelUseCase,
    private val getReaderMarketingNameUseCase: GetReaderMarketingNameUseCase
) : ViewModel() {

    /**
     * Each help click posts a new Event that wraps the clicked reader.
     */
    private val _helpRequestEvent = MutableLiveData<Event<TroubleshootedReader>>()
    val helpRequestEvent: LiveData<Event<TroubleshootedReader>> = _helpRequestEvent

    /**
     * Stays empty until init has posted the first state.
     */
    private val _uiState = MutableLiveData<ReaderNotFoundUiState>()
    val uiState: LiveData<ReaderNotFoundUiState> = _uiState

    /**
     * The variant comes from the reader and its caller, and the name comes from the reader type.
     * The formatted serial number is passed through unchanged and may be null.
     */
    fun init(troubleshootedReader: TroubleshootedReader, troubleshootingCaller: TroubleshootingCaller) {
        _uiState.postValue(
            ReaderNotFoundUiState(
                readerNotFound = getReaderNotFoundUiModelUseCase.invoke(troubleshootedReader, troubleshootingCaller),
                readerName = getReaderMarketingNameUseCase.invoke(troubleshootedReader.readerType),
                readerSerialNumber = troubleshootedReader.formattedSerialNumber
            )
        )
    }

    fun onHelpClicked(troubleshootedReader: TroubleshootedReader) {
        _helpRequestEvent.postValue(Event(troubleshootedReader))
    }

    class Factory(
        private val getReaderNotFoundUiModelUseCase: GetReaderNotFoundUiModelUseCase,
        private val getReaderMarketingNameUseCase: GetReaderMarketingNameUseCase
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a ReaderNotFoundViewModel, which is then cast
         * unchecked to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ReaderNotFoundViewModel(
                getReaderNotFoundUiModelUseCase = getReaderNotFoundUiModelUseCase,
                getReaderMarketingNameUseCase = getReaderMarketingNameUseCase
            ) as T
        }
    }
}
