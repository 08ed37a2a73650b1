/*
 * Declares the attribution client: setting the user id, the uninstall token, and logging events
 * with values that may wait for the user id.
 */
package com.sumup.appsflyer.api

import android.content.Context

interface AppsFlyer {
    fun setUserId(userId: String)

    fun updateServerUninstallToken(context: Context, token: String)

    fun logEvent(
        event: AppsFlyerEvent,
        values: Map<String, Any>,
        waitForUserId: Boolean,
    )
}
