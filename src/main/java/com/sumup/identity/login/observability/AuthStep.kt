/*
 * The traced steps of an authentication, each carrying its span's name.
 */
package com.sumup.identity.login.observability

/**
 * A step of an authentication, traced as its own span under the authentication's span.
 */
enum class AuthStep(val stepName: String) {
    SSO("sso"),
    CUBE("cube"),
}
