/*
 * Gives fragments a lazy ViewModel delegate whose instance is built by a caller-supplied lambda.
 * That lambda receives a SavedStateHandle seeded from the fragment's arguments, and the ViewModel
 * is kept in the fragment's own ViewModelStore.
 */
@file:JvmName("AssistedSavedStateViewModelExtKt")

package com.sumup.merchant.reader.viewmodels

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("UNCHECKED_CAST")
inline fun <reified T : ViewModel> Fragment.assistedSavedStateViewModels(
    noinline body: (savedStateHandle: SavedStateHandle) -> T,
): Lazy<T> {
    val factoryProducer = {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <VM : ViewModel> create(
                key: String,
                modelClass: Class<VM>,
                handle: SavedStateHandle
            ): VM = body(handle) as VM
        }
    }

    val owner = lazy(LazyThreadSafetyMode.NONE) { this }

    return createViewModelLazy(
        T::class,
        { owner.value.viewModelStore },
        {
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer
    )
}
