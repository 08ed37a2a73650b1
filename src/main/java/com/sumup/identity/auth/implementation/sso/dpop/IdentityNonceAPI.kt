/*
 * Retrofit endpoint that POSTs a nonce request and returns the raw response used to build DPoP
 * proofs.
 */
package com.sumup.identity.auth.implementation.sso.dpop

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface IdentityNonceAPI {

    @POST("/oauth2/nonce")
    suspend fun requestNonce(
        @Body nonceRequest: NonceRequest,
    ): Response<NonceResponse>
}
