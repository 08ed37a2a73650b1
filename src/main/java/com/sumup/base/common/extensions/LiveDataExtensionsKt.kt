package com.sumup.base.common.extensions

import androidx.lifecycle.MutableLiveData

/**
 * Does nothing while the value is null; sets only when block's result differs by equals, so
 * returning an equal value, such as 3 for 3, emits nothing.
 */
fun <T> MutableLiveData<T>.update(block: (T) -> T) {
    value?.let {
        val update = block(it)
        if (update != it) {
            value = update
        }
    }
}
