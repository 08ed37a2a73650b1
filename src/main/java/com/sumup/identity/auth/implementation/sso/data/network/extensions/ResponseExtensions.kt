/*
 * Maps Retrofit responses to ApiResponse. A 2xx with a body becomes Success, while a 2xx without a
 * body, or any non-2xx, becomes Error with a message. handleUnexpectedError covers exceptions
 * thrown before any response exists.
 */
package com.sumup.identity.auth.implementation.sso.data.network.extensions

import com.sumup.identity.auth.implementation.sso.data.network.model.ApiResponse
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

internal fun <T : Any> Response<T>.getResponseFromBody(errorMessageClass: String): ApiResponse<T> {
    return if (this.isSuccessful) {
        val data = this.body()
        // A successful status with a null body, such as a 204, is still reported as an Error
        // naming errorMessageClass.
        if (data != null) {
            ApiResponse.Success(data)
        } else {
            ApiResponse.Error("Server returned a malformed $errorMessageClass response")
        }
    } else {
        this.getErrorFromResponse()
    }
}

internal fun <T : Any> Response<T>.getErrorFromResponse(): ApiResponse.Error<T> {
    val errorBody = errorBody()
    return if (errorBody != null) {
        try {
            // Expects a JSON object with a string "message". A non-JSON body or a missing key
            // throws JSONException, which the catch below turns into a generic message.
            val jsonObject = JSONObject(errorBody.string())
            val msg = jsonObject.getString("message")
            ApiResponse.Error(msg)
        } catch (e: JSONException) {
            ApiResponse.Error("Parsing server error response failed")
        }
    } else {
        ApiResponse.Error("Server returned invalid error response.")
    }
}

/**
 * A failure on the way (no connection, an unreadable body) as an error answer with the exception's message.
 */
internal fun <T> handleUnexpectedError(cause: Exception): ApiResponse<T> =
    ApiResponse.Error(cause.message ?: cause.toString())
