/*
 * Broadcast receiver that, once the DI graph fills its analytics field, logs a receipt_shared
 * event naming the package of the chosen app.
 */
package com.sumup.merchant.reader.receiver

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import com.sumup.analyticskit.Analytics
import com.sumup.base.analytics.util.trackEvent
import javax.inject.Inject

/**
 * Told by the receipt share sheet which app the merchant chose (Intent.EXTRA_CHOSEN_COMPONENT) and tracks it.
 * No screen of this build opens that share sheet, so the manifest does not register it.
 */
class ShareReceiptReceiver : Hilt_ShareReceiptReceiver() {

    @Inject
    lateinit var analytics: Analytics

    override fun onReceive(context: Context, intent: Intent) {
        // This must come first, because the Hilt base class injects analytics in its onReceive.
        // Reading the field before that would throw UninitializedPropertyAccessException.
        super.onReceive(context, intent)
        val chosen = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
        // A missing extra gives null here, which is tracked as an empty package name.
        analytics.trackEvent("receipt_shared", "share_sheet", chosen?.packageName.orEmpty())
    }
}
