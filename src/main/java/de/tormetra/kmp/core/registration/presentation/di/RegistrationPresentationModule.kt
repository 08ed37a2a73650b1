/*
 * Declares a Koin module that supplies RegistrationViewModel through Koin's view-model factory.
 */
package de.tormetra.kmp.core.registration.presentation.di

import de.tormetra.kmp.core.registration.presentation.register.RegistrationViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.koin.core.qualifier.named

val registrationPresentationModule = module {
    // The String argument is looked up by the "appName" qualifier, and the manager by its type
    // alone.
    viewModel {
        RegistrationViewModel(
            appName = get<String>(named("appName")),
            registrationManager = get()
        )
    }
}
