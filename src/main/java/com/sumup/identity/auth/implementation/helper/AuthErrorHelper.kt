/*
 * Maps AppAuth AuthorizationException values onto the library's LoginFlowError and TokenError
 * types by matching the given exception against a few predefined AppAuth error constants, and
 * falls back to a generic error for anything else, null included.
 */
package com.sumup.identity.auth.implementation.helper

import com.sumup.identity.auth.api.sso.model.response.error.LoginFlowError
import com.sumup.identity.auth.api.sso.model.response.error.TokenError
import net.openid.appauth.AuthorizationException

/**
 * Tiny helper class which allows to remap the AppAuth internal exceptions into one used in the library.
 */
internal class AuthErrorHelper {

    /**
     * Turn AuthException into LoginFlowError
     */
    fun getLoginFlowErrorFromException(ex: AuthorizationException?): LoginFlowError {
        // Kotlin == calls equals, so a null argument never matches a constant and yields
        // GenericError.
        return when {
            ex == AuthorizationException.GeneralErrors.NETWORK_ERROR -> LoginFlowError.NetworkError
            ex == AuthorizationException.GeneralErrors.ID_TOKEN_VALIDATION_ERROR -> LoginFlowError.InvalidToken
            else -> LoginFlowError.GenericError
        }
    }

    /**
     * Turn AuthException into TokenError
     */
    fun getTokenErrorFromException(throwable: Throwable?): TokenError =
        when {
            throwable == AuthorizationException.GeneralErrors.NETWORK_ERROR -> TokenError.NetworkError
            // Client and invalid-request token errors both map to UnrecoverableError; any other
            // Throwable, including a non-AppAuth one, becomes GenericError.
            throwable == AuthorizationException.TokenRequestErrors.CLIENT_ERROR ->
                TokenError.UnrecoverableError
            throwable == AuthorizationException.TokenRequestErrors.INVALID_REQUEST ->
                TokenError.UnrecoverableError
            else -> TokenError.GenericError
        }
}
