/*
 * Starts a local WicloudHub and stores a licence with one module and one setting through
 * LicenceState. It then initialises the shared UI core against that hub and drives the
 * Compose-based LicenseDetailActivity under Robolectric. Because the screen is Compose, texts and
 * waitFor read its semantics tree instead of views, and taps go through semantics actions.
 */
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
import com.tormetra.android.pos.LicenceState
import com.tormetra.android.pos.LicenseDetailActivity
import com.tormetra.standin.WicloudHub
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
import org.robolectric.shadows.ShadowLooper

/** Licence detail from the settings: the stored licence (the hub refuses a new one), its modules and on the second tab its settings. */
@RunWith(RobolectricTestRunner::class)
class LicenseDetailActivityTest {

    private val hub = WicloudHub().apply { start() }

    @After
    fun tearDown() {
        // stopKoin clears the global Koin context that WiKMPUiCore.init starts, so the next test
        // can initialise it again. The hub this instance started is closed afterwards.
        stopKoin()
        hub.close()
    }

    /**
     * Collects every Text value from the unmerged semantics tree of each Compose root found
     * anywhere under root, mapping each text to its node. When two nodes show the same text, the
     * one walked last wins.
     */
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

    /**
     * Polls up to 100 times until text appears, idling the main looper and sleeping 50 ms between
     * polls (about five seconds). On timeout it returns the last snapshot, so the caller's
     * assertion reports the failure.
     */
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
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the manifest's provider that hands the compose resources their context, as the system creates it
        @Suppress("UNCHECKED_CAST")
        Robolectric.setupContentProvider(
            Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>,
            "com.tormetra.android.pos.resources.AndroidContextProvider")
        // Stored before the core is initialised and the activity starts, so the screen has a
        // licence to show.
        LicenceState.put(app, "Hofladen", "DE", LicenceState.Module("wicash_loyalty_card", settings = mapOf("wicloud_active" to "TRUE")))
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), hub.url, "wicash",
            CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(app) }

        Robolectric.buildActivity(LicenseDetailActivity::class.java).setup().use { c ->
            val root = c.get().window.decorView
            val modules = waitFor(root, "wicash_loyalty_card")
            assertTrue("title", "Lizenz" in modules)
            assertTrue("module of the licence", "wicash_loyalty_card" in modules)

            val settingsTab = modules.getValue("Einstellungen")
            // Text nodes in the unmerged tree carry no click action, so this climbs from the tab's
            // label to the nearest node that has one and invokes it. first throws if no node on
            // the way up is clickable.
            generateSequence(settingsTab) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
            val settings = waitFor(root, "wicloud_active")
            assertTrue("setting of the licence", "wicloud_active" in settings && "TRUE" in settings)
        }
    }
}
