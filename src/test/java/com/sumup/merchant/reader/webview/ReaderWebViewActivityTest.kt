/*
 * Starts ReaderWebViewActivity twice under Robolectric. The first start uses the activity's own
 * getIntent with a page URI and checks the web view's last loaded URL and user agent. The second
 * uses a bare intent and checks that the activity finishes straight away.
 */
package com.sumup.merchant.reader.webview

import android.app.Application
import android.net.Uri
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.sumup.merchant.reader.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The reader's support page in the SDK's own web view screen: the page given in the intent is loaded; without one the screen closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReaderWebViewActivityTest {

    @Test
    fun loadsTheGivenSupportPageAndClosesWithoutOne() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val page = "https://support.example/de/articles/bluetooth"
        // getIntent is how the page is passed in; the bare intent further down carries no page.
        val intent = ReaderWebViewActivity.getIntent(context, Uri.parse(page))

        // setup runs the activity through create, start and resume, and use closes the controller
        // when the block ends.
        Robolectric.buildActivity(ReaderWebViewActivity::class.java, intent).setup().use { controller ->
            val webView = controller.get().findViewById<WebView>(R.id.web_view_custom)
            assertEquals(page, shadowOf(webView).lastLoadedUrl)
            // The user agent is set to this fixed value instead of the web view's default.
            assertEquals("AndroidWebView", webView.settings.userAgentString)
        }

        // With no page extra, setup still completes, but the activity has already asked to finish
        // by the time it returns.
        val empty = android.content.Intent(context, ReaderWebViewActivity::class.java)
        Robolectric.buildActivity(ReaderWebViewActivity::class.java, empty).setup().use { controller ->
            assertTrue(controller.get().isFinishing)
        }
    }
}
