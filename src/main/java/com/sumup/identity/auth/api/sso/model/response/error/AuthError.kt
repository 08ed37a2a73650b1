/*
 * Sealed unchecked base error, so it needs no throws declaration and its subclasses stay within
 * this module.
 */
package com.sumup.identity.auth.api.sso.model.response.error

sealed class AuthError : RuntimeException()
