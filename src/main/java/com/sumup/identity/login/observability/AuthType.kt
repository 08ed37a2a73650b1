/*
 * The authentication kinds a login trace distinguishes, each with its span-name suffix.
 */
package com.sumup.identity.login.observability

/**
 * The kind of authentication a login trace covers; its span is named "auth.<typeName>".
 */
enum class AuthType(val typeName: String) {
    LOGIN("login"),
    SIGN_UP("sign_up"),
    AUTO_LOGIN("auto_login"),
}
