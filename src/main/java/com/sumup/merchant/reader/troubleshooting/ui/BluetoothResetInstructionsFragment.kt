/*
 * Shows Bluetooth reset steps for one reader that is passed in as a serialized argument, using a
 * view model built from injected use cases. onCreate injects dependencies before calling super,
 * and onViewCreated wires listeners and observers and then calls init with the reader. A success
 * state fills in the instruction list, title, image and software-update group, and any other state
 * closes the screen. The connect button returns the reader to the calling activity with RESULT_OK
 * and finishes it. The support link opens either an in-app web view or a Chrome tab, depending on
 * the app config.
 */
package com.sumup.merchant.reader.troubleshooting.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sumup.base.common.config.ConfigProvider
import com.sumup.base.common.extensions.viewBinding
import com.sumup.base.common.util.ViewState
import com.sumup.base.common.util.WebUtil
import com.sumup.merchant.reader.R
import com.sumup.merchant.reader.ReaderModuleCoreState
import com.sumup.merchant.reader.databinding.SumupLayoutBluetoothHelpInstructionsBinding
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootedReader
import com.sumup.merchant.reader.troubleshooting.usecase.GetBluetoothResetInstructionsUiModelUseCase
import com.sumup.merchant.reader.usecase.GetBaseSupportUrlByCountryUseCase
import com.sumup.merchant.reader.usecase.GetReaderMarketingNameUseCase
import com.sumup.merchant.reader.webview.ReaderWebViewActivity
import javax.inject.Inject

class BluetoothResetInstructionsFragment :
    Fragment(R.layout.sumup_fragment_bluetooth_reset_instructions) {

    @Inject
    lateinit var getReaderMarketingNameUseCase: GetReaderMarketingNameUseCase

    @Inject
    lateinit var getBaseSupportUrlByCountryUseCase: GetBaseSupportUrlByCountryUseCase

    @Inject
    lateinit var getBluetoothResetInstructionsUiModelUseCase: GetBluetoothResetInstructionsUiModelUseCase

    @Inject
    lateinit var webUtil: WebUtil

    @Inject
    lateinit var appConfigProvider: ConfigProvider

    private val binding by viewBinding(SumupLayoutBluetoothHelpInstructionsBinding::bind)

    /**
     * Created lazily on first access, so the injected use cases are already set by onCreate;
     * ViewModelProvider keeps one instance per fragment across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            BluetoothResetInstructionsViewModel.Factory(
                getBluetoothResetInstructionsUiModelUseCase,
                getReaderMarketingNameUseCase,
                getBaseSupportUrlByCountryUseCase,
            )
        )[BluetoothResetInstructionsViewModel::class.java]
    }

    /**
     * Throws IllegalArgumentException when the argument is missing or is not a
     * TroubleshootedReader, so the fragment must be created through newInstance.
     */
    private val troubleshootedReader by lazy {
        arguments?.get(ARG_TROUBLESHOOTED_READER) as? TroubleshootedReader
            ?: throw IllegalArgumentException("Missing $ARG_TROUBLESHOOTED_READER key")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val readerComponent = ReaderModuleCoreState.Instance().daggerHandler.readerComponent
        // Injection runs before super.onCreate, so the lateinit fields are set before the view
        // model or any later lifecycle callback reads them.
        readerComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initObservers()
        // Observers are attached first, so the states that init produces for this reader reach
        // handleUiState or closeFragment.
        viewModel.init(troubleshootedReader = troubleshootedReader)
    }

    private fun closeFragment() {
        // Closing goes through the back-pressed dispatcher, so registered back callbacks and
        // fragment back-stack handling apply just as they would for a system back press.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun handleUiState(uiState: BluetoothResetInstructionsUiState) {
        val bluetoothResetInstructionsUiModel = uiState.bluetoothResetInstructionsUiModel
        with(binding) {
            // A new adapter is created and attached on every success state rather than reusing the
            // previous one.
            val instructionListAdapter = InstructionsAdapter()
            instructionListAdapter.submitList(bluetoothResetInstructionsUiModel.instructions)
            rvInstruction.adapter = instructionListAdapter
            rvInstruction.setHasFixedSize(true)

            // The title resource is a format string whose argument is the reader's marketing name.
            tvHelpTitle.text = getString(
                bluetoothResetInstructionsUiModel.title,
                uiState.readerMarketingName
            )

            ivReaderIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    bluetoothResetInstructionsUiModel.readerImg
                )
            )

            groupSoftwareUpdate.isVisible = bluetoothResetInstructionsUiModel.couldRequireSoftwareUpdate

            // Wraps the current text so that the underline and bold spans both cover its whole
            // length, from 0 to text.length.
            tvNotifyAction.text = SpannableString(tvNotifyAction.text).apply {
                setSpan(UnderlineSpan(), 0, tvNotifyAction.text.length, 0)
                setSpan(StyleSpan(Typeface.BOLD), 0, tvNotifyAction.text.length, 0)
            }
        }
    }

    private fun initListener() {
        with(binding) {
            headerBar.binding.navigationIcon.setOnClickListener {
                closeFragment()
            }

            headerBar.binding.chevronNavigationIcon.setOnClickListener {
                closeFragment()
            }

            headerBar.binding.homeNavigationIcon.setOnClickListener {
                closeFragment()
            }

            // Hands the reader back with a flag asking the caller to attempt a connection, then
            // finishes the hosting activity.
            btnConnect.setOnClickListener {
                Intent().apply {
                    putExtra("EXTRA_TROUBLESHOOTED_READER", troubleshootedReader)
                    putExtra("EXTRA_ATTEMPT_CONNECTION", true)
                }.let { intent ->
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }
            }

            tvNotifyAction.setOnClickListener {
                viewModel.onSupportClicked()
            }
        }
    }

    private fun initObservers() {
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            if (uiState is ViewState.Success) {
                handleUiState(uiState.data)
            } else {
                // Any state other than Success closes the screen.
                closeFragment()
            }
        }

        // getContentIfNotHandled yields the URL only once, so re-observing after the view is
        // recreated does not reopen the page.
        viewModel.openSupportPageEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { supportUrl ->
                openSupportPage(supportUrl.toUri())
            }
        }
    }

    private fun openSupportPage(url: Uri) {
        // Register app builds show the page in ReaderWebViewActivity, and other builds open a
        // Chrome custom tab through WebUtil.
        if (appConfigProvider.isRegisterApp) {
            ReaderWebViewActivity.getIntent(requireActivity().baseContext, url)
                .let { requireActivity().startActivity(it) }
        } else {
            webUtil.openChromeTab(requireActivity(), url)
        }
    }

    companion object {
        private const val ARG_TROUBLESHOOTED_READER = "TROUBLESHOOTED_READER_ARG"

        fun newInstance(troubleshootedReader: TroubleshootedReader) =
            BluetoothResetInstructionsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_TROUBLESHOOTED_READER, troubleshootedReader)
                }
            }
    }
}
