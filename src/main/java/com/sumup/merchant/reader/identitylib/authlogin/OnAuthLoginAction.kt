/*
 * Sealed set of auth login outcomes: cancellation, a request error with its LoginFlowError,
 * missing result data, or success carrying a token.
 */
package com.sumup.merchant.reader.identitylib.authlogin

import com.sumup.identity.auth.api.sso.model.response.error.LoginFlowError

sealed interface OnAuthLoginAction {
    object AuthCancelled : OnAuthLoginAction
    data class AuthRequestError(val loginFlowError: LoginFlowError) : OnAuthLoginAction
    object NullDataFailure : OnAuthLoginAction
    data class Succeeded(
        val token: String
    ) : OnAuthLoginAction
}
