/*
 * Hosts ReaderWebViewFragment for a URI carried as a string extra: getIntent stores it,
 * onSafeCreate reads it back, closes when it is missing, and otherwise shows the fragment.
 */
package com.sumup.merchant.reader.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.sumup.base.common.ui.SumUpBaseActivity
import com.sumup.designbase.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReaderWebViewActivity : SumUpBaseActivity() {

    companion object {
        const val EXTRA_WEB_VIEW_URI = "web_view_uri"

        fun getIntent(
            context: Context,
            uri: Uri
        ): Intent {
            val intent = Intent(context, ReaderWebViewActivity::class.java)
            // Stored as a string and parsed again in onSafeCreate, so the URI round-trips through
            // toString.
            intent.putExtra(EXTRA_WEB_VIEW_URI, uri.toString())
            return intent
        }
    }

    override fun requiresAccessToken(): Boolean = false

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.sumup_fragment_container)

        setTitle(null)
        val uri = intent.getStringExtra(EXTRA_WEB_VIEW_URI)
        // Without the extra there is nothing to load, so the activity finishes instead of showing
        // an empty container.
        if (uri == null) {
            finish()
            return
        }

        val parsedUri = Uri.parse(uri)

        showFragment(ReaderWebViewFragment.newInstance(parsedUri), false)
    }
}
