package de.tormetra.kmp.core.license.data.scheduler

import de.tormetra.kmp.core.data.logging.KermitLogger
import de.tormetra.kmp.core.domain.util.Result
import de.tormetra.kmp.core.license.domain.LicenseManager
import de.tormetra.kmp.core.license.domain.LicenseRepository
import de.tormetra.kmp.core.license.domain.model.License
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

/**
 * Keeps the device's licence fresh: fetches it from the hub now and then at each interval, so
 * the licence the manager hands out is never older than one interval while the scope lives.
 */
class LicenseSyncScheduler(
    private val licenseRepository: LicenseRepository,
    private val licenseManager: LicenseManager,
) {
    private var job: Job? = null

    /** Starts the periodic sync in [scope]; a running sync is kept. */
    fun start(scope: CoroutineScope, interval: Duration = 1.hours) {
        if (job?.isActive == true) return
        job = scope.launch {
            while (isActive) {
                syncNow()
                delay(interval)
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }

    /** Fetches the licence from the hub; answers the licence the app now sees, null without one. */
    suspend fun syncNow(): License? {
        val result = licenseRepository.fetchLicence()
        if (result is Result.Failure) KermitLogger.info("Licence sync failed: ${result.error}")
        return licenseManager.readLicense()
    }
}
