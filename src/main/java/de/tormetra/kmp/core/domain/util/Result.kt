package de.tormetra.kmp.core.domain.util

/**
 * Outcome of a data call: the data on success, the error on failure.
 */
sealed interface Result<out D, out E> {
    data class Success<out D>(val data: D) : Result<D, Nothing>
    data class Failure<out E>(val error: E) : Result<Nothing, E>
}
