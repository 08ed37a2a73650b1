package com.sumup.base.network.model

/**
 * Error carries only a message, so a failed call never has data and dataOrNull returns null for
 * it.
 */
sealed class ApiResponse<T> {

    /**
     * Returns data from a successful call or null
     * if the call is not successful
     */
    fun dataOrNull(): T? = when (this) {
        is Success -> this.data
        is Error -> null
    }

    class Success<T>(val data: T) : ApiResponse<T>()
    class Error<T>(val message: String) : ApiResponse<T>()
}
