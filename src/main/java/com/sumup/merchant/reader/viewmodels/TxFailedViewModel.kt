/*
 * Holds the arguments of a failed-transaction screen, read once from a SavedStateHandle when the
 * view model is built. Factory is built through assisted injection with an owner and an optional
 * default-args bundle, and passes the handle that the saved-state machinery supplies into the
 * constructor. The properties then expose the stored values: the integers fall back to 0 when
 * absent, while the screen data, message and type stay null.
 */
package com.sumup.merchant.reader.viewmodels

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.sumup.base.network.serverdriven.cube.model.Screen
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class TxFailedViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    enum class ScreenType {
        STATIC_GENERIC_CANCEL,
        STATIC_POLL,
        STATIC_READER_ERROR,
        STATIC_OTHER,
        STATIC_WAIT_FOR_SERVER_CANCEL,
        DYNAMIC,
        UPDATE
    }

    @AssistedFactory
    interface TxFailedViewModelAssistedFactory {
        fun create(
            owner: SavedStateRegistryOwner,
            args: Bundle?
        ): TxFailedViewModel.Factory
    }

    class Factory @AssistedInject constructor (
        @Assisted owner: SavedStateRegistryOwner,
        @Assisted args: Bundle?
    ): AbstractSavedStateViewModelFactory(owner, args) {
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // The handle is the one AbstractSavedStateViewModelFactory creates for this key,
            // pre-filled from the args bundle, so values passed there show up in the properties
            // below.
            return TxFailedViewModel(handle) as T
        }

    }

    val screenData: Screen? = savedStateHandle["SCREEN_DATA_ARG"]
    val errorMessage: String? = savedStateHandle["ERROR_MESSAGE_ARG"]
    /**
     * A missing key yields 0, so 0 also means "not given" for the code and the three resource ids.
     */
    val errorCode: Int = savedStateHandle["ERROR_CODE_ARG"] ?: 0
    val screenTitleRes: Int = savedStateHandle["SCREEN_TITLE_RES_ARG"] ?: 0
    val firstErrorMessageRes: Int =
        savedStateHandle["FIRST_ERROR_MESSAGE_RES_ARG"] ?: 0
    val secondErrorMessageRes: Int =
        savedStateHandle["SECOND_ERROR_MESSAGE_RES_ARG"] ?: 0
    /**
     * Stays null when no type was passed, so callers must handle a screen without a ScreenType.
     */
    val screenType: ScreenType? = savedStateHandle["SCREEN_TYPE_ARG"]

}
