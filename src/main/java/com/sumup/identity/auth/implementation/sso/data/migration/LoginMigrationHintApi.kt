/*
 * Retrofit definition of the single hint endpoint, a suspend POST.
 */
package com.sumup.identity.auth.implementation.sso.data.migration

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The identity server's login migration hint for legacy credentials (built on the auth base URL's Retrofit). */
internal interface LoginMigrationHintApi {
    /**
     * Returning Response keeps HTTP error codes from throwing. The Authorization header is sent
     * exactly as passed.
     */
    @POST("authentication-hint")
    suspend fun requestAuthenticationHint(
        @Header("Authorization") bearerToken: String,
        @Body requestBody: PreAuthRequest,
    ): Response<PreAuthResponse>
}
