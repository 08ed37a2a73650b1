package de.tormetra.kmp.core.shared.ui

import de.tormetra.kmp.core.license.domain.LicenseManager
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
        startKoin {
            appDeclaration()
            modules(
                listOf(
                    module {
                        single { keyConfig }
                        single { cachingModeConfig }
                        single(named("url")) { url }
                        single(named("appName")) { appName }
                    }
                ) + modules
            )
        }
    }

    val licenseManager: LicenseManager
        get() = KoinPlatform.getKoin().get()
}
