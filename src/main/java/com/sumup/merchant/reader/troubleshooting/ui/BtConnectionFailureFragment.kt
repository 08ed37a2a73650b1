/*
 * Shows a Bluetooth connection failure screen for a troubleshooted reader and closes the hosting
 * activity with a result. onCreate injects dependencies. onViewCreated then wires the click and
 * back handlers, subscribes to the view model, and starts it with the reader from the arguments
 * and whether the device is a tablet. UI state fills in the title, description and image, and
 * support-page events open a URL. Every exit finishes the activity with RESULT_OK and a completion
 * flag, sometimes with a new-setup flag added.
 */
package com.sumup.merchant.reader.troubleshooting.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sumup.base.common.config.ConfigProvider
import com.sumup.base.common.extensions.viewBinding
import com.sumup.base.common.util.WebUtil
import com.sumup.merchant.reader.R
import com.sumup.merchant.reader.ReaderModuleCoreState
import com.sumup.merchant.reader.databinding.SumupFragmentBtConnectionFailureBinding
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootedReader
import com.sumup.merchant.reader.troubleshooting.usecase.GetBtConnectionFailureUiModelUseCase
import com.sumup.merchant.reader.usecase.GetBaseSupportUrlByCountryUseCase
import com.sumup.merchant.reader.usecase.GetMobileDeviceTypeUseCase
import com.sumup.merchant.reader.usecase.GetReaderMarketingNameUseCase
import com.sumup.merchant.reader.webview.ReaderWebViewActivity
import javax.inject.Inject
import kotlin.lazy

class BtConnectionFailureFragment : Fragment(R.layout.sumup_fragment_bt_connection_failure) {

    /**
     * Built on first access, which happens in initObservers; the factory reads injected fields, so
     * nothing may touch this before inject runs in onCreate.
     */
    private val viewModel: BtConnectionFailureViewModel by lazy {
        ViewModelProvider(
            this,
            BtConnectionFailureViewModel.Factory(
                configProvider,
                getReaderMarketingNameUseCase,
                getMobileDeviceTypeUseCase,
                getBaseSupportUrlByCountryUseCase
            )
        )[BtConnectionFailureViewModel::class.java]
    }

    @Inject
    lateinit var configProvider: ConfigProvider

    @Inject
    lateinit var getBaseSupportUrlByCountryUseCase: GetBaseSupportUrlByCountryUseCase

    @Inject
    lateinit var getBtConnectionFailureUiModelUseCase: GetBtConnectionFailureUiModelUseCase

    @Inject
    lateinit var getMobileDeviceTypeUseCase: GetMobileDeviceTypeUseCase

    @Inject
    lateinit var getReaderMarketingNameUseCase: GetReaderMarketingNameUseCase

    @Inject
    lateinit var webUtil: WebUtil

    private val binding by viewBinding(SumupFragmentBtConnectionFailureBinding::bind)

    /**
     * Must use the same key that newInstance writes; a missing argument, or one of another type,
     * throws when first read in onViewCreated.
     */
    private val troubleshootedReader: TroubleshootedReader by lazy {
        val key = "TROUBLESHOOTED_READER_ARG"
        arguments?.get(key) as? TroubleshootedReader
            ?: throw IllegalArgumentException("Missing $key key")
    }

    /**
     * Enabled from creation, so back presses finish the activity with a result instead of the
     * default back behaviour.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeActivity()
        }
    }

    /**
     * Always reports RESULT_OK with the completion flag set; extras from additionalExtra are
     * merged in, such as the new-setup flag sent by btnNewSetup.
     */
    private fun closeActivity(additionalExtra: Intent? = null) {
        val result = Intent().apply {
            putExtra("EXTRA_TROUBLESHOOTING_FLOW_COMPLETED", true)
            additionalExtra?.let {
                putExtras(it)
            }
        }
        requireActivity().setResult(Activity.RESULT_OK, result)
        requireActivity().finish()
    }

    /**
     * The model supplies resource ids: the title is formatted with the reader's marketing name,
     * the description with the resolved device-type string, and readerImg is loaded as a drawable.
     */
    private fun handleUiState(uiState: BtConnectionFailureUiState) = with(binding) {
        with(uiState.btConnectionFailureUiModel) {
            val deviceName = getString(uiState.deviceType)
            tvTitle.text = getString(title, uiState.readerMarketingName)
            tvDescription.text = getString(description, deviceName)
            ivIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), readerImg))
        }
    }

    private fun initListener() = with(binding) {
        headerBar.binding.navigationIcon.setOnClickListener { closeActivity() }
        headerBar.binding.chevronNavigationIcon.setOnClickListener { closeActivity() }
        headerBar.binding.homeNavigationIcon.setOnClickListener { closeActivity() }
        btnNewSetup.setOnClickListener {
            val extra = Intent().apply {
                putExtra("EXTRA_NEW_SETUP_REQUIRED", true)
            }
            closeActivity(extra)
        }
        // The click only notifies the view model; the URL comes back through openSupportPageEvent.
        btnOpenSupport.setOnClickListener { viewModel.onSupportClicked() }

        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    private fun initObservers() {
        viewModel.uiState.observe(viewLifecycleOwner) { handleUiState(it) }
        viewModel.openSupportPageEvent.observe(viewLifecycleOwner) {
            // The URL is opened only when the wrapper returns content that has not been handled
            // yet.
            it.getContentIfNotHandled()?.let { url ->
                openSupportPage(Uri.parse(url))
            }
        }
    }

    private fun openSupportPage(uri: Uri) {
        // Register app builds show the page in the in-app web view activity; other builds hand it
        // to a Chrome tab.
        if (configProvider.isRegisterApp) {
            val intent = ReaderWebViewActivity.getIntent(requireActivity().baseContext, uri)
            requireActivity().startActivity(intent)
        } else {
            webUtil.openChromeTab(requireActivity(), uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit fields that the view model factory
        // uses are set first.
        ReaderModuleCoreState.Instance().daggerHandler.readerComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListener()
        initObservers()
        // Called after the observers are attached; the isTablet resource flag is passed along with
        // the reader.
        viewModel.init(
            troubleshootedReader,
            resources.getBoolean(com.sumup.designbase.R.bool.isTablet)
        )
    }

    companion object {

        fun newInstance(troubleshootedReader: TroubleshootedReader): BtConnectionFailureFragment =
            BtConnectionFailureFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("TROUBLESHOOTED_READER_ARG", troubleshootedReader)
                }
            }
    }
}
