/*
 * Holds the state of a failed-transaction result screen. updateScreenData turns the supplied
 * screen data into a TransactionFailedUiState, published through uiState, and may then queue a
 * one-off sound effect on the effect flow. Button clicks are forwarded to TxResultApi as
 * TxFailedActionEvent events. onAnimationPlayed sets the animation back to null once the UI
 * reports it has played. The nested factory builds the view model with an injected TxResultApi.
 */
package com.sumup.txresult.failed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.sumup.android.logging.Log
import com.sumup.base.common.util.LocalMoneyFormatUtils
import com.sumup.txresult.api.TxResultApi
import com.sumup.txresult.api.TxResultScreenEvent
import com.sumup.txresult.api.model.ButtonAction
import com.sumup.txresult.api.model.ErrorSoundType
import com.sumup.txresult.api.model.TransactionFailedScreenData
import com.sumup.txresult.failed.model.TransactionFailedUiState
import com.sumup.txresult.failed.model.toIconAnimation
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TransactionFailedViewModel(
    private val txResultApi: TxResultApi,
) : ViewModel() {
    /**
     * The state starts with the defaults: no animation or amount, empty texts, and Dismiss as the
     * primary action.
     */
    private val _uiState = MutableStateFlow(TransactionFailedUiState())
    val uiState: StateFlow<TransactionFailedUiState> = _uiState.asStateFlow()

    /**
     * This is a default rendezvous channel, so send suspends in viewModelScope until a collector
     * takes the effect, and receiveAsFlow gives each effect to only one collector.
     */
    private val _effect = Channel<Effect>()
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    private fun playSoundEffect(errorSoundType: ErrorSoundType) {
        viewModelScope.launch {
            // Only CANCELLED maps to the cancelled sound; every other sound type plays the failed
            // sound.
            val effect = when (errorSoundType) {
                ErrorSoundType.CANCELLED -> Effect.PlayCancelledSound
                else -> Effect.PlayFailedSound
            }

            _effect.send(effect)
        }
    }

    private fun updateUiState(reducer: TransactionFailedUiState.() -> TransactionFailedUiState) {
        // update reapplies the reducer to the latest value until it is stored atomically, so
        // concurrent updates are not lost.
        _uiState.update { it.reducer() }
    }

    /**
     * The launched Job is returned, so callers can wait for the event send or cancel it.
     */
    fun buttonClicked(buttonAction: ButtonAction): Job = viewModelScope.launch {
        txResultApi.sendEvent(TxResultScreenEvent.TxFailedActionEvent(buttonAction))
    }

    fun onAnimationPlayed() {
        updateUiState { copy(animation = null) }
    }

    fun updateScreenData(screenData: TransactionFailedScreenData?) {
        // Null data keeps the current state and plays no sound.
        if (screenData == null) {
            Log.w("No transaction failed screen data provided!")

            return
        }

        // Every field is replaced. totalAmount stays null when the data has no amount; otherwise
        // it is formatted with the data's currency.
        updateUiState {
            copy(
                animation = screenData.iconType.toIconAnimation(),
                totalAmount = screenData.totalAmount?.let {
                    LocalMoneyFormatUtils.formatAmount(
                        it,
                        screenData.currency,
                    )
                },
                title = screenData.errorTitle,
                description = screenData.errorDescription,
                primaryAction = screenData.primaryAction,
                secondaryAction = screenData.secondaryAction,
            )
        }

        // The sound is queued only after the state update, and a null sound type plays nothing.
        screenData.errorSoundType?.let { playSoundEffect(it) }
    }

    sealed class Effect {
        data object PlayFailedSound : Effect()
        data object PlayCancelledSound : Effect()
    }

    class TransactionFailedViewModelFactory @Inject constructor(
        private val txResultApi: TxResultApi,
    ) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked: this factory returns a TransactionFailedViewModel whatever
         * modelClass is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TransactionFailedViewModel(txResultApi) as T
        }
    }
}
