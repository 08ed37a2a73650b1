package com.tormetra.android.pos.license

import android.app.Application
import android.content.ContentProvider
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.tormetra.android.pos.LicenseDetailActivity
import de.tormetra.kmp.core.shared.ui.CachingModeConfig
import de.tormetra.kmp.core.shared.ui.ExternalAndroidKeyConfig
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress

/** Job 32, licence detail from the settings: the hub's licence, its modules and on the second tab its settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicenseDetailActivityTest {

    private val hub = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() {
        stopKoin()
        hub.stop(0)
    }

    private fun texts(root: View): Map<String, SemanticsNode> {
        val out = mutableMapOf<String, SemanticsNode>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out[it.text] = n }
            n.children.forEach { walk(it) }
        }
        fun views(v: View) {
            if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(root)
        return out
    }

    private fun waitFor(root: View, text: String): Map<String, SemanticsNode> {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            val all = texts(root)
            if (text in all) return all
            Thread.sleep(50)
        }
        return texts(root)
    }

    @Test
    fun showsTheLicensedModulesAndSettings() {
        val answer = """{"data":{"auth":{"__typename":"Auth","device":{"__typename":"Device","deviceSession":{
            "__typename":"DeviceSession","id":"s1",
            "customer":{"__typename":"Customer","id":"c1","name":"Hofladen","principalID":42,"tag":"hof",
                        "addresses":[{"__typename":"Address","countryCode":"DE"}]},
            "activeModules":[{"__typename":"ActiveModule","usableFrom":"2020-01-01T00:00:00Z","usableTill":null,
              "productModule":{"__typename":"ProductModule","id":"wicash_loyalty_card"},
              "settings":[{"__typename":"Setting","value":"TRUE","updatedAt":null,
                           "optionDefinition":{"__typename":"OptionDefinition","id":"wicloud_active"}}]}]}}}}}"""
        hub.createContext("/query") { ex ->
            val body = answer.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        hub.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the manifest's provider that hands the compose resources their context, as the system creates it
        @Suppress("UNCHECKED_CAST")
        Robolectric.setupContentProvider(
            Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>,
            "com.tormetra.android.pos.resources.AndroidContextProvider")
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), "http://127.0.0.1:${hub.address.port}/query", "wicash",
            CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(app) }

        Robolectric.buildActivity(LicenseDetailActivity::class.java).setup().use { c ->
            val root = c.get().window.decorView
            val modules = waitFor(root, "wicash_loyalty_card")
            assertTrue("title", "Lizenz" in modules)
            assertTrue("module of the licence", "wicash_loyalty_card" in modules)

            val settingsTab = modules.getValue("Einstellungen")
            generateSequence(settingsTab) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
            val settings = waitFor(root, "wicloud_active")
            assertTrue("setting of the licence", "wicloud_active" in settings && "TRUE" in settings)
        }
    }
}
