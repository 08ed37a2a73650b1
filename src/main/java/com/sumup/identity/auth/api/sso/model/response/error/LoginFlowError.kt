/*
 * Singleton login flow failures under AuthError, matched by identity; none carries a message or
 * cause.
 */
package com.sumup.identity.auth.api.sso.model.response.error

sealed class LoginFlowError : AuthError() {
    object NetworkError : LoginFlowError()
    object GenericError : LoginFlowError()
    object LocationPermissionDenied : LoginFlowError()
    object InvalidToken : LoginFlowError()
}
