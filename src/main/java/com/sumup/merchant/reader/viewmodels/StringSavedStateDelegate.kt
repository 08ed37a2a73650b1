/*
 * Property delegate that stores a nullable String in a SavedStateHandle under the given key, or
 * under the property's name when the key is null; absent entries read as null.
 */
package com.sumup.merchant.reader.viewmodels

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringSavedStateDelegate(
    private val key: String?,
    private val handle: SavedStateHandle,
) : ReadWriteProperty<Any, String?> {

    override fun getValue(
        thisRef: Any,
        property: KProperty<*>,
    ): String? = handle[key ?: property.name]

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: String?,
    ) {
        handle[key ?: property.name] = value
    }
}
