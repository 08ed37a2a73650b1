/*
 * Builds the core's Koin container from the host's settings and hands out the hub client and
 * license manager from it. init merges one module of plain bindings (key config, caching config,
 * and the url and appName strings) with the client, registration and license modules, and then the
 * host's own modules. clientModule reads those bindings when it builds the client, so the client
 * only resolves after init. Every getter goes through KoinPlatform's global container rather than
 * a stored reference.
 */
package de.tormetra.kmp.core.shared.ui

import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory
import de.tormetra.kmp.core.license.data.di.licenseDataModule
import de.tormetra.kmp.core.license.domain.LicenseManager
import de.tormetra.kmp.core.license.registration.di.licensePresentationModule
import de.tormetra.kmp.core.registration.domain.RegistrationManager
import de.tormetra.kmp.core.registration.presentation.di.registrationPresentationModule
import de.tormetra.mobile.wicloud.client.v2.ApolloClientFactory
import de.tormetra.mobile.wicloud.client.v2.WicloudClientV2Impl
import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2
import de.tormetra.mobile.wicloud.client.v2.sign.WicloudSignInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.KoinAppDeclaration
import org.koin.dsl.module
import org.koin.mp.KoinPlatform

/**
 * Entry point of the shared KMP core. init starts its Koin container once per process; the getters
 * read from that container, so they throw until init has run.
 */
object WiKMPUiCore {

    /**
     * url is the GraphQL endpoint of the Wicloud hub and appName the name the device registers
     * under; both, and the key and caching configuration, are bindings of the container. modules
     * are the host's own Koin modules; appDeclaration configures the container, e.g. with the
     * Android context.
     */
    fun init(
        keyConfig: ExternalAndroidKeyConfig,
        url: String,
        appName: String,
        cachingModeConfig: CachingModeConfig,
        modules: List<Module>,
        appDeclaration: KoinAppDeclaration,
    ) {
        // startKoin registers the container globally, which is what lets KoinPlatform.getKoin() in
        // the getters find it.
        startKoin {
            // The host's declaration has to supply the Android context, because the client
            // definition calls androidContext() to place its database.
            appDeclaration()
            modules(
                listOf(
                    module {
                        // keyConfig and cachingModeConfig are bound by type, which is how
                        // clientModule's get<CachingModeConfig>() finds the caller's value.
                        single { keyConfig }
                        single { cachingModeConfig }
                        // Both values are Strings, so they need named qualifiers; an unqualified
                        // get<String>() would not reach them, and the client looks up url by its
                        // name.
                        single(named("url")) { url }
                        single(named("appName")) { appName }
                    },
                    clientModule,
                    registrationPresentationModule,
                    licenseDataModule,
                    licensePresentationModule,
                ) + modules
            )
        }
    }

    /**
     * The hub client of the configured url, caching in its own database. Signing is the caller's
     * hook: the device-key signer is not part of the core, so its interceptor adds no headers
     * unless a host module binds a WicloudSignInterceptor of its own (host modules come last).
     */
    private val clientModule = module {
        single { WicloudSignInterceptor { emptyMap() } }
        single<WicloudClientV2> {
            // Persistent is the only case; for a databaseName of hub.db, getDatabasePath gives the
            // file's path and parent gives the directory that holds it.
            val cache = when (val config = get<CachingModeConfig>()) {
                is CachingModeConfig.Persistent -> SqlNormalizedCacheFactory(
                    config.databaseName, androidContext().getDatabasePath(config.databaseName).parent
                )
            }
            // url comes by its qualifier, the second argument is the WicloudSignInterceptor bound
            // above (or a host override), and cache is the factory chosen above.
            WicloudClientV2Impl(ApolloClientFactory(get(named("url")), get(), cache))
        }
        // Both RegistrationManager arguments are resolved by type, so they must be bound in one of
        // the loaded modules.
        single { RegistrationManager(get(), get()) }
    }

    /**
     * Each call looks the single up again, but every lookup returns the same instance.
     */
    fun getWicloudClient(): WicloudClientV2 = KoinPlatform.getKoin().get()

    /** Drops the hub answers the client has cached. */
    fun clearCache() = getWicloudClient().clearCache()

    /**
     * Resolved on every read rather than stored; LicenseManager must be bound by a license module
     * or a host module.
     */
    val licenseManager: LicenseManager
        get() = KoinPlatform.getKoin().get()
}
