package com.sumup.identity.auth.implementation.sso.data.network.model

/**
 * A generic class that holds either a value or an error message.
 */
@Suppress("unused") // T is used in extending classes
internal sealed class ApiResponse<T> {
    /**
     * Success wrapper for data.
     */
    class Success<T>(val data: T) : ApiResponse<T>()

    /**
     * Api error wrapper for data.
     */
    class Error<T>(val message: String) : ApiResponse<T>()

    /**
     * Drops the error message; callers that need it must match on Error instead.
     */
    fun dataOrNull(): T? = when (this) {
        is Success -> data
        is Error -> null
    }
}
