package com.tormetra.android.pos.ui

import android.app.Application
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Job 1, offline branch of the device setup: the hint and its button into the system's connectivity panel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectivityUiViewTest {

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

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    @Test
    fun offlineHintOpensInternetPanel() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { c ->
            val activity = c.get()
            activity.setContent { ConnectivityUiView(activity) }
            ShadowLooper.idleMainLooper()
            val all = nodes(activity.window.decorView)
            assertTrue(all.any { it.text() == "Kein Verbindung zum Internet" })

            val button = all.first { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null && n.children.any { it.text() == "Internet aktivieren" }
            }
            button.config[SemanticsActions.OnClick].action!!.invoke()
            assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(activity).nextStartedActivity.action)
        }
    }
}
