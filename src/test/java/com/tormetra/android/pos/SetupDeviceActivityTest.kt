/*
 * Runs device registration end to end against a WicloudHub started inside the test. It installs
 * the device key store, initialises WiKMPUiCore with the hub's URL and takes the
 * RegistrationManager from Koin. checkRegistration is collected on an IO coroutine into a blocking
 * queue, so the test thread can wait for each status in turn and approve the request at the hub in
 * between. At the end the resulting session is read through LicenceRepository.
 */
package com.tormetra.android.pos

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.tormetra.android.pos.repository.LicenceRepository
import com.tormetra.android.pos.security.DeviceKeyStore
import com.tormetra.standin.WicloudHub
import de.tormetra.kmp.core.registration.domain.RegistrationManager
import de.tormetra.kmp.core.shared.ui.CachingModeConfig
import de.tormetra.kmp.core.shared.ui.ExternalAndroidKeyConfig
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore
import de.tormetra.mobile.wicloud.client.v2.models.auth.mapping.AuthenticationDeviceStatus
import de.tormetra.mobile.wicloud.client.v2.models.auth.AuthenticateDeviceResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner

/**
 * Online, the registration screen's manager subscribes at the hub (stand-in) with the device key it creates,
 * gets the code the user confirms in the hub's portal, and is authorised; the device session then exists and the
 * launcher goes on (SetupDeviceViewmodel reads it as the licence), while the licence stays refused.
 */
@RunWith(RobolectricTestRunner::class)
class SetupDeviceActivityTest {

    /**
     * JUnit creates a new instance for each test, so every test starts its own hub; tearDown
     * closes it.
     */
    private val hub = WicloudHub().apply { start() }

    @After
    fun tearDown() {
        // WiKMPUiCore.init leaves a global Koin behind, as read through KoinPlatform below;
        // stopping it lets the next test's init start afresh.
        stopKoin()
        hub.close()
    }

    @Test
    fun theDeviceRegistersAtTheHubAndItsSessionExists() {
        // Installed before the registration manager exists, since that manager creates the device
        // key during registration.
        DeviceKeyStore.install()
        val app = ApplicationProvider.getApplicationContext<Context>()
        // The customer has to exist at the hub before authorize refers to it as c1.
        hub.addCustomer("c1", "Hofladen", 42, "hof", "DE")
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), hub.url, "wicash", CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(app) }
        val registration = KoinPlatform.getKoin().get<RegistrationManager>()

        val events = LinkedBlockingQueue<AuthenticateDeviceResponse>()
        // The flow stays open after the first status. Collecting on Dispatchers.IO leaves the test
        // thread free to wait on the queue and act at the hub in the meantime.
        val subscription = CoroutineScope(Dispatchers.IO).launch { registration.checkRegistration("wicash", null).collect { events.put(it) } }
        // Each poll waits at most 10 seconds; on a timeout it returns null and the !! fails the
        // test.
        val requested = events.poll(10, TimeUnit.SECONDS)!!
        assertEquals(AuthenticationDeviceStatus.REQUESTED, requested.status)
        // the user confirms the shown code in the hub's portal; the open subscription reports it
        hub.authorize(requested.token!!, "c1")
        val authorized = events.poll(10, TimeUnit.SECONDS)!!
        // Cancelled once the second status has arrived, so the collector does not outlive the
        // test.
        subscription.cancel()
        assertEquals(AuthenticationDeviceStatus.AUTHORIZED, authorized.status)

        // the device session, read as the launcher reads the licence: its customer, and no module
        val licence = LicenceRepository(null)
        assertEquals("Hofladen", licence.licence.customer)
        assertFalse("the hub's licence refuses", licence.isModuleLicensed("wicash_loyalty_card"))
    }
}
