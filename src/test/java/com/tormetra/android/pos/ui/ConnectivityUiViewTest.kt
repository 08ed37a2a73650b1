/*
 * Checks the device setup launcher in its offline state under Robolectric, with the UI core
 * pointed at a local port nothing listens on. The Compose semantics of every Compose root in the
 * window are gathered into one flat list, and the hint is found by its text. The clickable node
 * whose child reads the button label is then invoked, and the activity it starts must carry the
 * internet connectivity panel action.
 */
package com.tormetra.android.pos.ui

import android.app.Application
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.tormetra.android.pos.SetupDeviceActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.ServerSocket

/** Offline branch of the device setup: the launcher's hint and its button into the system's connectivity panel. */
@RunWith(RobolectricTestRunner::class)
class ConnectivityUiViewTest {

    /**
     * Stops Koin, which the test's init started, so the next test's init begins on an empty global
     * context.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Walks the Android view tree and adds the whole semantics tree of each view that hosts
     * Compose (RootForTest); the unmerged tree keeps a button's label on its own child node, which
     * the search for the button relies on.
     */
    private fun nodes(root: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach { walk(it) } }
        fun views(v: View) {
            if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(root)
        return out
    }

    /**
     * Joins a node's text parts with ", "; a node without text gives null, which never equals a
     * searched string.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    @Test
    fun offlineHintOpensInternetPanel() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // ServerSocket(0) takes a free port and use closes it again, so the URL names a port with
        // no listener and the launcher stays without a connection.
        val closedPort = ServerSocket(0).use { it.localPort }
        WiKMPUiCore.init(ExternalAndroidKeyConfig("wipos"), "http://127.0.0.1:$closedPort/query", "wicash",
            CachingModeConfig.Persistent("cache"), emptyList()) { androidContext(app) }
        // the launcher builds the view (no network here)
        Robolectric.buildActivity(SetupDeviceActivity::class.java).setup().use { c ->
            val activity = c.get()
            // Idles the main looper five times so the Compose content is composed and its
            // semantics exist before the tree is read.
            repeat(5) { ShadowLooper.idleMainLooper() }
            val all = nodes(activity.window.decorView)
            assertTrue(all.any { it.text() == "Kein Verbindung zum Internet" })

            val button = all.first { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null && n.children.any { it.text() == "Internet aktivieren" }
            }
            // Calls the click action directly instead of dispatching a touch event; the !! fails
            // the test if the node has no action.
            button.config[SemanticsActions.OnClick].action!!.invoke()
            // nextStartedActivity takes the intent of the activity the click started, and its
            // action must be the connectivity panel.
            assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(activity).nextStartedActivity.action)
        }
    }
}
