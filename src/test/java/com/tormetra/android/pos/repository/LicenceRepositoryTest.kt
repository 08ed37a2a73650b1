package com.tormetra.android.pos.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import de.tormetra.kmp.core.shared.ui.CachingModeConfig
import de.tormetra.kmp.core.shared.ui.ExternalAndroidKeyConfig
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/** Job 1, licensing: the hub's device session answer gives the licensed modules and the settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicenceRepositoryTest {

    private val hub = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    private fun module(id: String, till: String?, vararg settings: Pair<String, String>) = """
        {"__typename":"ActiveModule","usableFrom":"2020-01-01T00:00:00Z","usableTill":${till?.let { "\"$it\"" }},
         "productModule":{"__typename":"ProductModule","id":"$id"},
         "settings":[${settings.joinToString { (k, v) -> """{"__typename":"Setting","value":"$v","updatedAt":null,"optionDefinition":{"__typename":"OptionDefinition","id":"$k"}}""" }}]}"""

    @After
    fun tearDown() {
        stopKoin()
        hub.stop(0)
    }

    @Test
    fun modulesAndSettingsComeFromTheDeviceSession() {
        val answer = """{"data":{"auth":{"__typename":"Auth","device":{"__typename":"Device","deviceSession":{
            "__typename":"DeviceSession","id":"s1",
            "customer":{"__typename":"Customer","id":"c1","name":"Hofladen","principalID":42,"tag":"hof",
                        "addresses":[{"__typename":"Address","countryCode":"DE"}]},
            "activeModules":[${module("wicash_loyalty_card", null, "wicloud_v2_url" to " https://hub.local/v2", "wicloud_active" to "TRUE")},
                             ${module("wicash_preorder", "2021-01-01T00:00:00Z")}]}}}}}"""
        hub.createContext("/query") { ex ->
            val body = answer.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        hub.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), "http://127.0.0.1:${hub.address.port}/query", "wicash",
            CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(app) }

        val repository = LicenceRepository(null)

        assertEquals("Hofladen", repository.licence.customer)
        assertTrue(repository.isModuleLicensed("WICASH_LOYALTY_CARD"))
        assertFalse("expired module", repository.isModuleLicensed("wicash_preorder"))
        assertEquals("https://hub.local/v2/", repository.wicloudServiceUrlV2)
        assertTrue(repository.isWicloudActive)
        assertFalse(repository.isReceiptServiceActive)
    }
}
