/*
 * Registers the license data layer in a Koin module, binding each implementation as a singleton so
 * callers resolve the domain interfaces instead.
 */
package de.tormetra.kmp.core.license.data.di

import de.tormetra.kmp.core.license.data.LicenseManagerImpl
import de.tormetra.kmp.core.license.data.LicenseRepositoryImpl
import de.tormetra.kmp.core.license.data.scheduler.LicenseSyncScheduler
import de.tormetra.kmp.core.license.domain.LicenseManager
import de.tormetra.kmp.core.license.domain.LicenseRepository
import org.koin.dsl.bind
import org.koin.dsl.module

val licenseDataModule = module {
    single { LicenseManagerImpl(get()) } bind LicenseManager::class
    single { LicenseRepositoryImpl(get()) } bind LicenseRepository::class
    // Both constructor arguments are resolved by type from the container when first requested.
    single { LicenseSyncScheduler(get(), get()) }
}
