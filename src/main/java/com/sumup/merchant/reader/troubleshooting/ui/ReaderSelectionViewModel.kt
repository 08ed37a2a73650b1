/*
 * Gives the reader selection screen its list of reader types and its title, and turns a tap into a
 * one-shot event. The country use case picks a string array resource id. Each entry in that array
 * must be an exact Reader.Type constant name. A selection wraps the type in a TroubleshootedReader
 * inside an Event, which the fragment observes through the read-only troubleshootedReader.
 */
package com.sumup.merchant.reader.troubleshooting.ui

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sumup.base.common.util.Event
import com.sumup.merchant.reader.R
import com.sumup.merchant.reader.models.Reader
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootedReader
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootingCaller
import com.sumup.merchant.reader.troubleshooting.usecase.GetTroubleshootedReaderArrayByCountryUseCase
import javax.inject.Inject

class ReaderSelectionViewModel @Inject constructor(
    private val getTroubleshootedReaderArrayByCountryUseCase: GetTroubleshootedReaderArrayByCountryUseCase,
) : ViewModel() {

    private val _troubleshootedReader = MutableLiveData<Event<TroubleshootedReader>>()
    val troubleshootedReader: LiveData<Event<TroubleshootedReader>> = _troubleshootedReader

    /**
     * Reader.Type.valueOf throws IllegalArgumentException for any entry that does not match a
     * constant name exactly, including a difference in case.
     */
    fun getReaderList(resources: Resources): List<Reader.Type> =
        resources.getStringArray(getTroubleshootedReaderArrayByCountryUseCase.invoke())
            .map { Reader.Type.valueOf(it) }

    @StringRes
    fun getTitle(troubleshootingCaller: TroubleshootingCaller): Int {
        // Only ONBOARDING gets its own title. Every other caller falls through to the generic one.
        return if (troubleshootingCaller == TroubleshootingCaller.ONBOARDING) {
            R.string.sumup_bt_troubleshooting_reader_selection_onboarding_title
        } else {
            R.string.sumup_bt_troubleshooting_reader_selection_title
        }
    }

    fun onReaderSelected(readerSelected: Reader.Type) {
        // postValue hands the value to the main thread later. If two selections are posted before
        // delivery, only the last one reaches observers.
        _troubleshootedReader.postValue(Event(TroubleshootedReader(readerSelected)))
    }

    /**
     * The Factory is needed because the constructor takes an argument. The unchecked cast holds
     * only when modelClass is ReaderSelectionViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    class Factory(private val getTroubleshootedReaderArrayByCountryUseCase: GetTroubleshootedReaderArrayByCountryUseCase) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ReaderSelectionViewModel(getTroubleshootedReaderArrayByCountryUseCase) as T
    }
}
