/*
 * Shows a web page in a WebView whose URL arrives as a fragment argument, with a toolbar carrying
 * a close icon plus refresh, back and forward menu items. onCreateView inflates the binding, and
 * onViewCreated sets up the app bar, WebView client and pull-to-refresh before loading the URL.
 * The swipe-refresh spinner serves as the loading indicator: each load or reload turns it on, and
 * the client turns it off when a page finishes or fails. After a page finishes, the menu is
 * invalidated when history exists, so onPrepareOptionsMenu can show back and forward only when the
 * WebView can move that way.
 */
package com.sumup.merchant.reader.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.sumup.android.logging.Log
import com.sumup.base.common.ui.SumUpBaseFragment
import com.sumup.merchant.reader.R
import com.sumup.merchant.reader.databinding.SumupFragmentReaderWebViewBinding
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReaderWebViewFragment : SumUpBaseFragment() {

    companion object {

        const val KEY_WEB_VIEW_URI = "key_web_view_uri"

        @JvmStatic
        fun newInstance(uri: Uri): ReaderWebViewFragment {
            val fragment = ReaderWebViewFragment()
            val args = Bundle()
            args.putString(KEY_WEB_VIEW_URI, uri.toString())
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: SumupFragmentReaderWebViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var observabilityAdapter: ReaderObservabilityAdapterApi

    /**
     * requireActivity throws IllegalStateException when the fragment is detached; that case is
     * logged and the app bar is left unset. The cast assumes the host is an AppCompatActivity.
     */
    private fun initAppBar() {
        try {
            val activity = requireActivity() as AppCompatActivity
            activity.setSupportActionBar(binding.toolbar)
            val actionBar = activity.supportActionBar
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.setDisplayShowHomeEnabled(true)
            actionBar?.setHomeAsUpIndicator(com.sumup.designlib.circuitui.R.drawable.sumup_ic_close_16)
            // Without this, the framework would not call onCreateOptionsMenu or
            // onPrepareOptionsMenu for this fragment.
            setHasOptionsMenu(true)
        } catch (ex: IllegalStateException) {
            observabilityAdapter.logException("initAppBar() called: Fragment $this not attached to an activity!")
        }
    }

    private fun initListeners() {
        // Pull-to-refresh reloads the page currently shown, not the URI from the arguments.
        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadWebView()
        }
    }

    private fun initUI() {
        initAppBar()
        initWebView()
        initListeners()
    }

    private fun initWebView() {
        binding.webViewCustom.apply {
            @SuppressLint("SetJavaScriptEnabled")
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = true
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            // Replaces the whole default user agent string rather than appending to it.
            settings.userAgentString = "AndroidWebView"

            webViewClient = object : WebViewClient() {
                // A null view skips the title and menu update, but the spinner is still stopped.
                override fun onPageFinished(view: WebView?, url: String?) {
                    if (view != null) {
                        binding.toolbar.title = view.title

                        updateBackForwardNavigation(view)
                    }

                    showProgress(false)
                    super.onPageFinished(view, url)
                }

                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    Log.d("Error while loading WebView: $description")
                    // Each reported error opens a new dialog, and its Retry button reloads the
                    // current page.
                    showErrorMessageDialog(R.string.sumup_error_io)

                    showProgress(false)
                }
            }
        }
    }

    private fun loadWebPage(uri: String) {
        showProgress(true)

        binding.webViewCustom.loadUrl(uri)
    }

    private fun reloadWebView() {
        showProgress(true)

        binding.webViewCustom.reload()
    }

    private fun showErrorMessageDialog(errorMessage: Int) {
        val builder = AlertDialog.Builder(requireContext())
            .setPositiveButton(R.string.sumup_btn_retry) { _, _ ->
                reloadWebView()
            }
            .setTitle(R.string.sumup_error)
            .setMessage(errorMessage)
            .setCancelable(true)
        builder.show()
    }

    private fun showProgress(show: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = show
    }

    private fun updateBackForwardNavigation(view: WebView) {
        // The menu is rebuilt only when there is history in either direction; otherwise it is left
        // as it was.
        if (view.canGoForward() || view.canGoBack()) {
            try {
                requireActivity().invalidateOptionsMenu()
            } catch (ex: IllegalStateException) {
                observabilityAdapter.logException("updateBackForwardNavigation: Fragment $this not attached to an activity!")
            }
        } else {
            return
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_webview_options, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        // The WebView is destroyed while the binding still references it, and only then is the
        // binding dropped.
        binding.webViewCustom.destroy()
        _binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_refresh -> reloadWebView()
            // The canGoBack and canGoForward checks make a tap on a stale menu item do nothing
            // when history no longer allows the move.
            R.id.menu_back_nav -> if (binding.webViewCustom.canGoBack()) binding.webViewCustom.goBack()
            R.id.menu_forward_nav -> if (binding.webViewCustom.canGoForward()) binding.webViewCustom.goForward()
        }
        // The superclass result is returned even for items handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        val backNavItem = menu.findItem(R.id.menu_back_nav)
        val forwardNavItem = menu.findItem(R.id.menu_forward_nav)

        // Items are hidden rather than disabled when that direction is impossible; findItem
        // expects both ids to exist in menu_webview_options.
        backNavItem.isVisible = binding.webViewCustom.canGoBack()
        forwardNavItem.isVisible = binding.webViewCustom.canGoForward()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI runs first so the client and settings apply to the initial load.
        initUI()

        // newInstance stores the URI as a string; if the argument is missing, this cast throws.
        val uri = arguments?.get(KEY_WEB_VIEW_URI) as String
        loadWebPage(uri)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout? {
        _binding = SumupFragmentReaderWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }
}
