/*
 * Loading and Error may carry data, null by default, so a screen can keep showing its last data
 * while reloading or after an error.
 */
package com.sumup.base.common.util

/** The state a screen shows: its data, still loading, or an error with a message. */
sealed class ViewState<out T> {
    data class Success<out T>(val data: T) : ViewState<T>()
    data class Loading<out T>(val data: T? = null) : ViewState<T>()
    data class Error<out T>(val message: String, val data: T? = null) : ViewState<T>()
}
