/*
 * Exposes the Screen saved under SCREEN_DATA_ARG. Dagger assisted injection creates a Factory
 * bound to an owner and a default-argument bundle, and that factory builds the ViewModel with the
 * SavedStateHandle it is given.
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

class ListSelectionViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once at construction, so it is null when nothing was stored under that key, and later
     * changes to the handle are not reflected here.
     */
    val screenData: Screen? = savedStateHandle.get<Screen>("SCREEN_DATA_ARG")

    @AssistedFactory
    interface ListSelectionViewModelFactory {
        fun create(
            owner: SavedStateRegistryOwner,
            defaultArgs: Bundle?
        ): Factory
    }

    class Factory @AssistedInject constructor(
        @Assisted owner: SavedStateRegistryOwner,
        @Assisted defaultArgs: Bundle?
    ) :
        AbstractSavedStateViewModelFactory(owner, defaultArgs) {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            return ListSelectionViewModel(handle) as T
        }
    }
}
