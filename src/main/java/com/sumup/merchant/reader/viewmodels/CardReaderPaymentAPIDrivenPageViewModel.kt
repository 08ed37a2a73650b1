/*
 * Wires the payment page's view model to saved state. Dagger's assisted factory builds a Factory
 * for a given owner and default arguments. That Factory then creates the view model with the
 * SavedStateHandle it is handed, and the payment outcome is written into that handle.
 */
package com.sumup.merchant.reader.viewmodels

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The model of the API-driven card payment page, over the page's saved state: how the payment
 * ended, once it has.
 */
class CardReaderPaymentAPIDrivenPageViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    fun onPaymentEnded(approved: Boolean) {
        // Values in a SavedStateHandle are saved with the owner's state and restored after process
        // recreation; a second call overwrites the first.
        savedStateHandle[KEY_PAYMENT_APPROVED] = approved
    }

    private companion object {
        const val KEY_PAYMENT_APPROVED = "payment_approved"
    }

    @AssistedFactory
    interface CardReaderPaymentAPIDrivenPageViewModelAssistedFactory {
        fun create(
            owner: SavedStateRegistryOwner,
            defaultArgs: Bundle?
        ): CardReaderPaymentAPIDrivenPageViewModel.Factory
    }

    /**
     * defaultArgs provide the default values of the handle each view model receives.
     */
    class Factory @AssistedInject constructor(
        @Assisted owner: SavedStateRegistryOwner,
        @Assisted defaultArgs: Bundle?
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        /**
         * The cast is unchecked: this factory builds a CardReaderPaymentAPIDrivenPageViewModel for
         * any requested class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T = CardReaderPaymentAPIDrivenPageViewModel(handle) as T
    }
}
