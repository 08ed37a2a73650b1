/*
 * Shows Bluetooth setup instructions for the reader passed in the fragment arguments, and reports
 * the user's choice back to the hosting activity. Dependencies are injected in onCreate, after
 * which the lazily built view model can be created. onViewCreated then wires click listeners,
 * starts observing, and calls init with the reader. A Success state fills the title, image,
 * instruction list and optional software-update section; any other state closes the screen. The
 * connect button finishes the activity with the reader as a result, and the support link opens
 * either an in-app web view or a Chrome custom tab depending on config.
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
import com.sumup.merchant.reader.troubleshooting.usecase.GetBluetoothSetupInstructionsUiModelUseCase
import com.sumup.merchant.reader.usecase.GetBaseSupportUrlByCountryUseCase
import com.sumup.merchant.reader.webview.ReaderWebViewActivity
import javax.inject.Inject

class BluetoothSetupInstructionsFragment :
    Fragment(R.layout.sumup_fragment_bluetooth_setup_instructions) {

    private val binding by viewBinding(SumupLayoutBluetoothHelpInstructionsBinding::bind)

    /**
     * Resolved on first access. It throws IllegalArgumentException when the argument is absent or
     * is not a TroubleshootedReader, so instances must come from newInstance.
     */
    private val troubleshootedReader by lazy {
        requireNotNull(arguments?.get(ARG_TROUBLESHOOTED_READER) as? TroubleshootedReader) {
            "Missing $ARG_TROUBLESHOOTED_READER key"
        }
    }

    @Inject
    lateinit var appConfigProvider: ConfigProvider

    @Inject
    lateinit var getBaseSupportUrlByCountryUseCase: GetBaseSupportUrlByCountryUseCase

    @Inject
    lateinit var getBluetoothSetupInstructionsUiModelUseCase: GetBluetoothSetupInstructionsUiModelUseCase

    @Inject
    lateinit var webUtil: WebUtil

    /**
     * Lazy because the factory reads the injected use cases, which are set only in onCreate;
     * touching this earlier throws UninitializedPropertyAccessException. Scoped to this fragment
     * through ViewModelProvider, so the same instance survives configuration changes.
     */
    private val viewModel: BluetoothSetupInstructionsViewModel by lazy {
        val factory = BluetoothSetupInstructionsViewModel.Factory(
            getBluetoothSetupInstructionsUiModelUseCase = getBluetoothSetupInstructionsUiModelUseCase,
            getBaseSupportUrlByCountryUseCase = getBaseSupportUrlByCountryUseCase,
        )
        ViewModelProvider(this, factory)[BluetoothSetupInstructionsViewModel::class.java]
    }

    /**
     * Goes through the activity's back dispatcher, so registered back callbacks and the normal
     * back-stack handling run as for a real back press.
     */
    private fun closeFragment() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun handleUiState(uiState: BluetoothSetupInstructionsUiState) {
        val bluetoothInstructionsUiModel = uiState.bluetoothSetupInstructionsUiModel

        // A new adapter is created and attached on every Success emission, replacing the previous
        // list rather than diffing against it.
        val adapter = InstructionsAdapter()
        adapter.submitList(bluetoothInstructionsUiModel.instructions)
        binding.rvInstruction.apply {
            this.adapter = adapter
            setHasFixedSize(true)
        }

        with(binding) {
            tvHelpTitle.text = getString(bluetoothInstructionsUiModel.title)
            ivReaderIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    bluetoothInstructionsUiModel.readerImg,
                ),
            )
            groupSoftwareUpdate.isVisible =
                bluetoothInstructionsUiModel.couldRequireSoftwareUpdate

            // Wraps the text already set on the view and applies underline and bold over its whole
            // length, from 0 to text length.
            val content = SpannableString(tvNotifyAction.text)
            content.setSpan(UnderlineSpan(), 0, tvNotifyAction.text.length, 0)
            content.setSpan(StyleSpan(Typeface.BOLD), 0, tvNotifyAction.text.length, 0)
            tvNotifyAction.text = content
        }
    }

    private fun initListener() {
        with(binding.headerBar.binding) {
            navigationIcon.setOnClickListener {
                closeFragment()
            }
            chevronNavigationIcon.setOnClickListener {
                closeFragment()
            }
            homeNavigationIcon.setOnClickListener {
                closeFragment()
            }
        }
        // Returns the reader plus a flag asking the caller to attempt a connection, then finishes
        // the whole activity rather than only this fragment.
        binding.btnConnect.setOnClickListener {
            val resultIntent = Intent().apply {
                putExtra("EXTRA_TROUBLESHOOTED_READER", troubleshootedReader)
                putExtra("EXTRA_ATTEMPT_CONNECTION", true)
            }
            requireActivity().setResult(Activity.RESULT_OK, resultIntent)
            requireActivity().finish()
        }
        binding.tvNotifyAction.setOnClickListener {
            viewModel.onSupportClicked()
        }
    }

    private fun initObservers() {
        // Every non-Success state, errors and any loading state alike, closes the screen.
        viewModel.uiState.observe(viewLifecycleOwner) {
            if (it is ViewState.Success) {
                handleUiState(it.data)
            } else {
                closeFragment()
            }
        }
        viewModel.openSupportPageEvent.observe(viewLifecycleOwner) {
            // The page opens only when contentIfNotHandled yields a URL; a null result does
            // nothing.
            it.contentIfNotHandled?.let { supportUrl ->
                openSupportPage(Uri.parse(supportUrl))
            }
        }
    }

    private fun openSupportPage(uri: Uri) {
        // Register app builds start the in-app ReaderWebViewActivity from the activity's base
        // context; all other builds open the URL in a Chrome custom tab.
        if (appConfigProvider.isRegisterApp) {
            val intent = ReaderWebViewActivity.getIntent(requireActivity().baseContext, uri)
            requireActivity().startActivity(intent)
        } else {
            webUtil.openChromeTab(requireActivity(), uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any access to viewModel, because the
        // lazy factory reads the injected fields.
        ReaderModuleCoreState.Instance().daggerHandler.readerComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initObservers()
        viewModel.init(troubleshootedReader = troubleshootedReader)
    }

    companion object {
        private const val ARG_TROUBLESHOOTED_READER = "TROUBLESHOOTED_READER_ARG"

        /**
         * Stores the reader as a Serializable under the key that troubleshootedReader reads back,
         * so it is restored with the fragment after recreation.
         */
        fun newInstance(
            troubleshootedReader: TroubleshootedReader,
        ): BluetoothSetupInstructionsFragment {
            val arg = Bundle().apply { putSerializable(ARG_TROUBLESHOOTED_READER, troubleshootedReader) }
            val instance = BluetoothSetupInstructionsFragment()
            instance.arguments = arg
            return instance
        }
    }
}
