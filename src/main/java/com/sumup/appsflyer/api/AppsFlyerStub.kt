/*
 * No-op AppsFlyer implementation: setting the user id, updating the uninstall token and logging
 * events all do nothing.
 */
package com.sumup.appsflyer.api

import android.content.Context

class AppsFlyerStub : AppsFlyer {
    override fun setUserId(userId: String) {
        // no-op
    }

    override fun updateServerUninstallToken(context: Context, token: String) {
        // no-op
    }

    override fun logEvent(
        event: AppsFlyerEvent,
        values: Map<String, Any>,
        waitForUserId: Boolean,
    ) {
        // no-op
    }
}
