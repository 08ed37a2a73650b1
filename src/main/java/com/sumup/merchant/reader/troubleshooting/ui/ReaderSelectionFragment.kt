/*
 * Shows the card reader types a merchant can troubleshoot, and moves to the next troubleshooting
 * step once one is tapped. onCreate injects the use cases before anything else runs. onViewCreated
 * then builds the list, wires the header buttons and starts observing the view model. A tap flows
 * from the adapter into viewModel.onReaderSelected, comes back as a LiveData event, and ends in
 * showNextTroubleshootingStep. That method pushes ReaderNotFoundFragment and passes along the
 * caller this fragment got from newInstance.
 */
package com.sumup.merchant.reader.troubleshooting.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sumup.base.common.extensions.viewBinding
import com.sumup.merchant.reader.R
import com.sumup.merchant.reader.ReaderModuleCoreState
import com.sumup.merchant.reader.databinding.SumupFragmentReaderSelectionBinding
import com.sumup.merchant.reader.troubleshooting.ReaderTroubleshootingActivity
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootedReader
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootingCaller
import com.sumup.merchant.reader.troubleshooting.usecase.GetReaderSelectionIconUseCase
import com.sumup.merchant.reader.troubleshooting.usecase.GetTroubleshootedReaderArrayByCountryUseCase
import com.sumup.merchant.reader.usecase.GetReaderMarketingNameUseCase
import javax.inject.Inject

class ReaderSelectionFragment : Fragment(R.layout.sumup_fragment_reader_selection) {

    @Inject
    lateinit var getReaderMarketingNameUseCase: GetReaderMarketingNameUseCase

    @Inject
    lateinit var getReaderSelectionIconUseCase: GetReaderSelectionIconUseCase

    @Inject
    lateinit var getTroubleshootedReaderArrayByCountryUseCase: GetTroubleshootedReaderArrayByCountryUseCase

    /**
     * The lazy delegate defers creation until initView, so the Factory reads the lateinit use case
     * only after component.inject has set it. Touching this any earlier would throw an
     * UninitializedPropertyAccessException.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ReaderSelectionViewModel.Factory(getTroubleshootedReaderArrayByCountryUseCase),
        )[ReaderSelectionViewModel::class.java]
    }

    /**
     * Throws when the fragment was built without newInstance or with a non-TroubleshootingCaller
     * value. The check first runs in initView, not at creation.
     */
    private val troubleshootingCaller: TroubleshootingCaller by lazy {
        arguments?.get("CALLER_ARG") as? TroubleshootingCaller
            ?: throw IllegalArgumentException("Missing CALLER_ARG key")
    }

    private val binding by viewBinding(SumupFragmentReaderSelectionBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        val component =
            ReaderModuleCoreState.Instance().daggerHandler.readerComponent
        // Must run before any lazy property or initView reads the injected use cases.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListeners()
        initObservers()
    }

    private fun initView() {
        val adapter = ReaderSelectionAdapter(
            getReaderSelectionIconUseCase,
            getReaderMarketingNameUseCase,
        ) { viewModel.onReaderSelected(it) }

        // The list is rebuilt from resources every time the view is created, and any unknown entry
        // crashes here.
        adapter.submitList(viewModel.getReaderList(resources))
        binding.rvReaderList.adapter = adapter
        binding.rvReaderList.setHasFixedSize(true)
        // getText turns the resource id chosen by the view model into a CharSequence. The
        // ONBOARDING caller picks its own title.
        binding.tvTitle.setText(getText(viewModel.getTitle(troubleshootingCaller)))
    }

    private fun initListeners() {
        // All three header icons do the same thing and route through the activity's back handling.
        binding.headerBar.binding.navigationIcon.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.headerBar.binding.chevronNavigationIcon.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.headerBar.binding.homeNavigationIcon.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun initObservers() {
        viewModel.troubleshootedReader.observe(viewLifecycleOwner) {
            // A null content result means the event was already handled, so nothing is pushed
            // again when the observer re-attaches after view recreation.
            it.getContentIfNotHandled()?.let { troubleshootedReader ->
                showNextTroubleshootingStep(troubleshootedReader)
            }
        }
    }

    /**
     * Assumes the host is a ReaderTroubleshootingActivity; any other activity gives a
     * ClassCastException.
     */
    private fun showNextTroubleshootingStep(troubleshootedReader: TroubleshootedReader) {
        (requireActivity() as ReaderTroubleshootingActivity).showFragment(
            ReaderNotFoundFragment.newInstance(troubleshootingCaller, troubleshootedReader),
            true,
        )
    }

    companion object {
        fun newInstance(caller: TroubleshootingCaller): ReaderSelectionFragment {
            val bundle = Bundle()
            // Stores the caller under the same key the troubleshootingCaller delegate reads back.
            bundle.putSerializable("CALLER_ARG", caller)
            return ReaderSelectionFragment().also { it.arguments = bundle }
        }
    }
}
