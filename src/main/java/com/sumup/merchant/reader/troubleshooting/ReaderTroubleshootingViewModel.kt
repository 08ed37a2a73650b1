/*
 * Receives the start step, the caller and an optional reader, chooses one Navigation call and
 * publishes it as an Event for the activity to apply to itself.
 */
package com.sumup.merchant.reader.troubleshooting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sumup.base.common.util.Event
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootedReader
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootingCaller
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootingStep
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Turns the step the troubleshooting flow starts at into a navigation command for the activity.
 * The steps after the reader selection need the reader; without one the flow starts at the
 * reader selection.
 */
@HiltViewModel
class ReaderTroubleshootingViewModel @Inject constructor() : ViewModel() {

    /**
     * The value is a function, not a screen: its arguments are captured when the command is built,
     * and the activity supplies only its Navigation.
     */
    private val _navigationCommand = MutableLiveData<Event<(Navigation) -> Unit>>()
    val navigationCommand: LiveData<Event<(Navigation) -> Unit>> = _navigationCommand

    fun initTroubleshooting(
        troubleshootingStep: TroubleshootingStep,
        troubleshootingCaller: TroubleshootingCaller,
        troubleshootedReader: TroubleshootedReader?,
    ) {
        // A null reader overrides the requested step. For example, BT_RESET_OPTION with no reader
        // still shows the reader selection, because the later steps need a non-null reader.
        val command: (Navigation) -> Unit = if (troubleshootedReader == null) {
            { it.showReaderSelectionStep(troubleshootingCaller) }
        } else {
            // Used as an expression without else, this when must cover every step, so a new
            // TroubleshootingStep will not compile until it is handled here.
            when (troubleshootingStep) {
                TroubleshootingStep.READER_SELECTION -> {
                    { it.showReaderSelectionStep(troubleshootingCaller) }
                }
                TroubleshootingStep.READER_NOT_FOUND -> {
                    { it.showReaderNotFoundStep(troubleshootingCaller, troubleshootedReader) }
                }
                TroubleshootingStep.BT_RESET_OPTION -> {
                    { it.showBtResetOptionStep(troubleshootedReader) }
                }
                TroubleshootingStep.BT_CONNECTION_FAILURE -> {
                    { it.showBtConnectionFailureStep(troubleshootedReader) }
                }
            }
        }
        // Assigning value calls setValue, so initTroubleshooting must run on the main thread; a
        // second call replaces the pending command.
        _navigationCommand.value = Event(command)
    }
}
