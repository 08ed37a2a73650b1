/*
 * Turns a Retrofit Response into an ApiResponse. A successful call with a body becomes Success.
 * Anything else becomes Error, carrying the server's JSON message or a fixed fallback text.
 */
package com.sumup.base.network.helper

import com.sumup.base.network.model.ApiResponse

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

/**
 * Helper function to easily parse simple server responses
 */
fun <T> Response<T>.getResponseFromBody(errorMessageClass: String): ApiResponse<T> {
    return if (isSuccessful) {
        val body: T? = body()
        // A 2xx response without a body, such as 204, is still reported as an Error that names
        // errorMessageClass.
        body?.let { ApiResponse.Success(it) }
            ?: ApiResponse.Error("Server returned a malformed $errorMessageClass response")
    } else {
        this.getErrorFromResponse()
    }
}

fun <T> Response<T>.getErrorFromResponse(): ApiResponse.Error<T> {
    val errorBody = errorBody()

    return errorBody?.let {
        try {
            // Only a top-level "message" string is read. For example, {"message":"Card declined"}
            // gives Error("Card declined"), while a missing key throws JSONException.
            val message = JSONObject(it.string()).getString("message")
            ApiResponse.Error(message)
        } catch (e: JSONException) {
            ApiResponse.Error("Parsing server error response failed")
        }
    } ?: ApiResponse.Error("Server returned invalid error response.")
}
