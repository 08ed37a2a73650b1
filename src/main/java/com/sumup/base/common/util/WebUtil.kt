/*
 * Launches web pages as Custom Tabs built with default settings, started from the given Activity.
 */
package com.sumup.base.common.util

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import javax.inject.Inject

/**
 * Opens web pages (support articles) from the SDK's screens.
 */
class WebUtil @Inject constructor(
    private val urlUtils: UrlUtils,
) {
    /**
     * Opens [uri] in a Chrome custom tab, or in the browser the device has.
     */
    fun openChromeTab(activity: Activity, uri: Uri) {
        // Each call builds a fresh intent with default options, so tabs share no settings between
        // calls.
        CustomTabsIntent.Builder().build().launchUrl(activity, uri)
    }
}
