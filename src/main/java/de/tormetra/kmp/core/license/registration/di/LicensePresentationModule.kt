package de.tormetra.kmp.core.license.registration.di

import de.tormetra.kmp.core.license.registration.LicenseViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** Registers the licence screen's view model with Koin, on the core's licence manager. */
val licensePresentationModule = module {
    viewModel { LicenseViewModel(licenseManager = get()) }
}
