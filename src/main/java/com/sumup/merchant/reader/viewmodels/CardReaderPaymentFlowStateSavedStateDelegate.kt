/*
 * Property delegate that reads and writes a nullable CardReaderPaymentFlowState in a
 * SavedStateHandle. The entry's key is the given key or, when that is null, the delegated
 * property's name.
 */
package com.sumup.merchant.reader.viewmodels

import androidx.lifecycle.SavedStateHandle
import com.sumup.merchant.reader.serverdriven.CardReaderPaymentFlowState
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class CardReaderPaymentFlowStateSavedStateDelegate(
    private val key: String?,
    private val handle: SavedStateHandle,
) : ReadWriteProperty<Any, CardReaderPaymentFlowState?> {

    override fun getValue(
        thisRef: Any,
        property: KProperty<*>,
    ): CardReaderPaymentFlowState? =
        handle.get<CardReaderPaymentFlowState>(key ?: property.name)

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: CardReaderPaymentFlowState?,
    ) {
        handle[key ?: property.name] = value
    }
}
