/*
 * The outcomes of an authentication or one of its steps, each with a fixed numeric status code.
 */
package com.sumup.identity.login.observability

/**
 * How an authentication or one of its steps ended, sent as the span's status_code.
 */
enum class AuthResult(val statusCode: Int) {
    SUCCESS(0),
    ERROR(1),
    CANCELLED(2),
}
