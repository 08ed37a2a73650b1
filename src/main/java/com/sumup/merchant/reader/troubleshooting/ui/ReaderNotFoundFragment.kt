/*
 * Shows a troubleshooting screen for a card reader that could not be found. A view model builds
 * the UI state from the reader and caller passed as fragment arguments, and that state fills the
 * title, description, icon, button label and header style. Dependencies are injected before
 * super.onCreate; then onViewCreated initialises the view model, wires the clicks and starts
 * observing. The connect and new-setup buttons finish the hosting activity with RESULT_OK and
 * extras that tell its caller what to do next. The help link goes through the view model and
 * returns as a one-shot event that opens the Bluetooth setup instructions in the same activity.
 */
package com.sumup.merchant.reader.troubleshooting.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import com.sumup.base.common.extensions.viewBinding
import com.sumup.designlib.circuitui.models.SumUpHeaderBarStyle
import com.sumup.merchant.reader.R
import com.sumup.merchant.reader.ReaderModuleCoreState
import com.sumup.merchant.reader.databinding.SumupFragmentReaderNotFoundBinding
import com.sumup.merchant.reader.troubleshooting.ReaderTroubleshootingActivity
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootedReader
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootingCaller
import com.sumup.merchant.reader.troubleshooting.usecase.GetReaderNotFoundUiModelUseCase
import com.sumup.merchant.reader.usecase.GetReaderMarketingNameUseCase
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class ReaderNotFoundFragment : Fragment(R.layout.sumup_fragment_reader_not_found) {

    @Inject
    lateinit var getReaderMarketingNameUseCase: GetReaderMarketingNameUseCase

    @Inject
    lateinit var getReaderNotFoundUiModelUseCase: GetReaderNotFoundUiModelUseCase

    /**
     * Built lazily so the factory receives the use cases only after onCreate has injected them;
     * the first access is in onViewCreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ReaderNotFoundViewModel.Factory(getReaderNotFoundUiModelUseCase, getReaderMarketingNameUseCase)
        ).get(ReaderNotFoundViewModel::class.java)
    }

    private val binding by viewBinding(SumupFragmentReaderNotFoundBinding::bind)

    private val troubleshootingCaller by lazy {
        // Reads the Serializable value written by newInstance; a missing or wrongly typed value
        // throws IllegalArgumentException on first access, so the fragment must be created through
        // newInstance.
        requireNotNull(arguments?.get(CALLER_ARG) as? TroubleshootingCaller) {
            "Missing $CALLER_ARG key"
        }
    }

    private val troubleshootedReader by lazy {
        requireNotNull(arguments?.get(TROUBLESHOOTED_READER_ARG) as? TroubleshootedReader) {
            "Missing $TROUBLESHOOTED_READER_ARG key"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills the lateinit use cases; any read of them before this line would throw
        // UninitializedPropertyAccessException.
        ReaderModuleCoreState.Instance().daggerHandler.readerComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are first read here, and the view model is initialised before the
        // observers attach.
        viewModel.init(troubleshootedReader, troubleshootingCaller)
        initListeners()
        initObservers()
    }

    private fun handleUiState(uiState: ReaderNotFoundUiState) {
        with(binding) {
            // Title and description are format resources: the title takes the reader name, and the
            // description takes the name and then the serial number, so the resource placeholders
            // must match that order.
            tvTitle.text =
                requireContext().getString(uiState.readerNotFound.title, uiState.readerName)
            tvDescription.text = requireContext().getString(
                uiState.readerNotFound.description,
                uiState.readerName,
                uiState.readerSerialNumber
            )
            btnConnect.text = requireContext().getString(uiState.readerNotFound.primaryBtnText)
            ivIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    uiState.readerNotFound.readerImg
                )
            )
            // A screen that can go back gets the navigational style, otherwise the closable one;
            // every header icon leads to the same back press either way.
            headerBar.setStyle(
                if (uiState.readerNotFound.canNavigateBack) {
                    SumUpHeaderBarStyle.Navigational
                } else {
                    SumUpHeaderBarStyle.Closable
                }
            )

            // Underline and bold span the whole current help text, and the spans are reapplied on
            // every state emission.
            val spannableString = SpannableString(tvHelp.text)
            spannableString.setSpan(UnderlineSpan(), 0, tvHelp.text.length, 0)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, tvHelp.text.length, 0)
            tvHelp.text = spannableString

            // isInvisible keeps the hidden help link's space in the layout, while isGone removes
            // the new-setup button from the layout entirely.
            tvHelp.isInvisible = uiState.readerNotFound.isHelpCtaVisible.not()
            btnNewSetup.isGone = uiState.readerNotFound.isNewSetupBtnVisible.not()
        }
    }

    private fun initListeners() {
        with(binding) {
            headerBar.binding.navigationIcon.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            headerBar.binding.chevronNavigationIcon.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            headerBar.binding.homeNavigationIcon.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // Hands the reader back with EXTRA_ATTEMPT_CONNECTION and finishes the activity, so
            // the reconnection happens in whatever started it.
            btnConnect.setOnClickListener {
                requireActivity().apply {
                    val intent = Intent().apply {
                        putExtra("EXTRA_TROUBLESHOOTED_READER", troubleshootedReader)
                        putExtra("EXTRA_ATTEMPT_CONNECTION", true)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            tvHelp.setOnClickListener {
                viewModel.onHelpClicked(troubleshootedReader)
            }
            // Returns only EXTRA_NEW_SETUP_REQUIRED, without the reader, and finishes the
            // activity.
            btnNewSetup.setOnClickListener {
                requireActivity().apply {
                    val intent = Intent().apply {
                        putExtra("EXTRA_NEW_SETUP_REQUIRED", true)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    private fun initObservers() {
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            handleUiState(uiState)
        }
        // getContentIfNotHandled yields the reader at most once, so re-observing after the view is
        // recreated does not reopen the help screen.
        viewModel.helpRequestEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { showConnectionHelpScreen(it) }
        }
    }

    /**
     * Casts the host activity; any other host would throw ClassCastException.
     */
    private fun showConnectionHelpScreen(troubleshootedReader: TroubleshootedReader) {
        (requireActivity() as ReaderTroubleshootingActivity).showFragment(
            BluetoothSetupInstructionsFragment.newInstance(troubleshootedReader),
            true
        )
    }

    companion object {
        private const val CALLER_ARG = "CALLER_ARG"
        private const val TROUBLESHOOTED_READER_ARG = "TROUBLESHOOTED_READER_ARG"

        /**
         * Stores both values as Serializable under the keys the lazy properties read back.
         */
        fun newInstance(caller: TroubleshootingCaller, troubleshootedReader: TroubleshootedReader) =
            ReaderNotFoundFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CALLER_ARG, caller)
                    putSerializable(TROUBLESHOOTED_READER_ARG, troubleshootedReader)
                }
            }
    }
}
