/*
 * Stores a licence with two modules through LicenceState, starts the shared UI core against a
 * local WicloudHub and reads the licence back through LicenceRepository. It then triggers a
 * licence fetch, which the hub answers with a refusal, and checks that the repository drops the
 * licence.
 */
package com.tormetra.android.pos.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.tormetra.android.pos.LicenceState
import com.tormetra.standin.WicloudHub
import de.tormetra.kmp.core.license.data.fetchLicense
import de.tormetra.kmp.core.shared.ui.CachingModeConfig
import de.tormetra.kmp.core.shared.ui.ExternalAndroidKeyConfig
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Licensing: the licensed modules and settings of the device session, until the hub (which refuses) answers again. */
@RunWith(RobolectricTestRunner::class)
class LicenceRepositoryTest {

    private val hub = WicloudHub().apply { start() }

    @After
    fun tearDown() {
        stopKoin()
        hub.close()
    }

    @Test
    fun modulesAndSettingsComeFromTheDeviceSessionUntilTheHubRefuses() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        LicenceState.put(app, "Hofladen", "DE",
            LicenceState.Module("wicash_loyalty_card", settings = mapOf("wicloud_v2_url" to " https://hub.local/v2", "wicloud_active" to "TRUE")),
            LicenceState.Module("wicash_preorder", usableTill = "2021-01-01T00:00:00Z"))
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), hub.url, "wicash", CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(app) }

        val repository = LicenceRepository(null)

        assertEquals("Hofladen", repository.licence.customer)
        // Module keys match regardless of case.
        assertTrue(repository.isModuleLicensed("WICASH_LOYALTY_CARD"))
        // A module whose usableTill lies in the past is not licensed.
        assertFalse("expired module", repository.isModuleLicensed("wicash_preorder"))
        // The URL setting has its leading space trimmed and a trailing slash added.
        assertEquals("https://hub.local/v2/", repository.wicloudServiceUrlV2)
        assertTrue(repository.isWicloudActive)
        // None of the stored settings turns the receipt service on.
        assertFalse(repository.isReceiptServiceActive)

        // the licence refresh asks the hub, which knows no session of this device
        WiKMPUiCore.licenseManager.fetchLicense()
        // The same repository object now reports no licence, so it does not keep its earlier
        // answer.
        assertNull(repository.licence)
        assertFalse(repository.isModuleLicensed("wicash_loyalty_card"))
    }
}
