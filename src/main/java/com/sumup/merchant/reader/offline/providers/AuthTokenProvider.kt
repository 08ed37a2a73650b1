/*
 * Returns the identity model's current access token prefixed with the bearer scheme, ready for an
 * HTTP Authorization header.
 */
package com.sumup.merchant.reader.offline.providers

import com.sumup.identity.login.models.IdentityModel

import javax.inject.Inject

class AuthTokenProvider @Inject constructor(
    private val identityModel: IdentityModel,
) {

    operator fun invoke() = TOKEN_PREFIX + identityModel.getAccessToken()
}

private const val TOKEN_PREFIX = "Bearer "
