package de.tormetra.kmp.core.domain.util

/**
 * Why a data call failed: on the server side (Remote) or in the local data (Local).
 */
sealed interface DataError {
    enum class Remote : DataError {
        UNKNOWN
    }

    enum class Local : DataError {
        UNKNOWN,
        NOT_FOUND
    }
}
