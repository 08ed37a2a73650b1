/*
 * Starts the app under Robolectric the way the launcher would and checks the first screen's text.
 * The test takes the launcher activity from the manifest and initialises the shared UI core
 * against a hub address that refuses connections. It then drives the activity to the resumed state
 * and gathers text from both TextViews and Compose semantics to find the offline hint.
 */
package com.tormetra.android.pos

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import de.tormetra.kmp.core.shared.ui.CachingModeConfig
import de.tormetra.kmp.core.shared.ui.ExternalAndroidKeyConfig
import de.tormetra.kmp.core.shared.ui.WiKMPUiCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.ServerSocket

/** The app's start: the manifest's application and launcher activity, as the system starts them (no network here). */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {

    /**
     * Stops Koin's global context after each test, so the next test's init can start it again.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Collects text in tree order. For each Compose host (RootForTest) it takes every Text in the
     * unmerged semantics tree, and for each shown TextView its text. Compose texts are taken
     * without any visibility check.
     */
    private fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.children.forEach { walk(it) }
        }
        fun views(v: View) {
            if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is TextView && v.isShown) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(root)
        return out
    }

    @Test
    fun launcherStartsAndShowsTheOfflineHint() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        assertTrue(context is WiposApplication)
        // the app leaves the shared UI core to the tests under Robolectric; its hub is a closed port of this machine
        val closedPort = ServerSocket(0).use { it.localPort }
        // ServerSocket(0) bound a free port and use released it, so connections to it are refused
        // and the app sees no hub.
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), "http://127.0.0.1:$closedPort/query", "wicash",
            CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(context) }
        // The !! fails the test if the manifest declares no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, resume and visible. Idling the looper
        // afterwards lets posted work and the first composition run before texts are read.
        Robolectric.buildActivity(cls, intent).setup().use { c ->
            repeat(5) { ShadowLooper.idleMainLooper() }
            val activity = c.get()
            val shown = texts(activity.window.decorView)
            println("Start: ${activity.javaClass.simpleName} shows $shown")
            // The activity must be resumed, not finished or stuck, when the hub is unreachable.
            assertEquals(Lifecycle.State.RESUMED, (activity as LifecycleOwner).lifecycle.currentState)
            assertTrue(shown.contains("Kein Verbindung zum Internet"))
        }
    }
}
