package de.tormetra.kmp.core.registration.presentation.register

/**
 * What the registration screen asks of its view model.
 */
sealed interface RegistrationEvent {
    /** Start the registration check again after an error. */
    data object Retry : RegistrationEvent
}
