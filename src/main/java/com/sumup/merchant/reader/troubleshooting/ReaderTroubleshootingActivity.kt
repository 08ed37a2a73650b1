/*
 * Hosts the reader troubleshooting flow. getIntent packs a step, a caller and an optional reader
 * into the launch intent, and onSafeCreate reads them back and passes them to the ViewModel. The
 * ViewModel then publishes navigation commands, which run against this activity through its
 * Navigation methods, and each of those methods shows the fragment for one step. Dagger injection
 * must run before super.onCreate, and the observer must be attached before initTroubleshooting.
 */
package com.sumup.merchant.reader.troubleshooting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.sumup.base.common.ui.SumUpBaseActivity
import com.sumup.merchant.reader.ReaderModuleCoreState
import com.sumup.merchant.reader.databinding.SumupActivityReaderTroubleshootingBinding
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootedReader
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootingCaller
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootingData
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootingStep
import com.sumup.merchant.reader.troubleshooting.ui.BtConnectionFailureFragment
import com.sumup.merchant.reader.troubleshooting.ui.BtResetOptionFragment
import com.sumup.merchant.reader.troubleshooting.ui.ReaderNotFoundFragment
import com.sumup.merchant.reader.troubleshooting.ui.ReaderSelectionFragment
import kotlin.jvm.JvmStatic

class ReaderTroubleshootingActivity : SumUpBaseActivity(), Navigation {

    private val viewModel by lazy {
        // Scoped to this activity, so the same ViewModel instance outlives configuration changes.
        ViewModelProvider(this)[ReaderTroubleshootingViewModel::class.java]
    }

    private val troubleshootingStep by lazy {
        // Throws if the extra is absent or is not a TroubleshootingStep, because the cast yields
        // null and hits the elvis.
        intent?.extras?.get(EXTRA_TROUBLESHOOTING_STEP)?.let { it as? TroubleshootingStep }
            ?: throw IllegalArgumentException("Missing $EXTRA_TROUBLESHOOTING_STEP key")
    }

    private val troubleshootingCaller by lazy {
        intent?.extras?.get(EXTRA_TROUBLESHOOTING_CALLER)?.let { it as? TroubleshootingCaller }
            ?: throw IllegalArgumentException("Missing $EXTRA_TROUBLESHOOTING_CALLER key")
    }

    private val troubleshootedReader by lazy {
        // Optional extra: a missing or wrongly typed value gives null instead of throwing.
        intent?.extras?.get(EXTRA_TROUBLESHOOTED_READER) as? TroubleshootedReader
    }

    private lateinit var binding: SumupActivityReaderTroubleshootingBinding

    private fun initObserver() {
        // Skips events whose content is null. Otherwise it calls the command with this activity as
        // its Navigation target.
        viewModel.navigationCommand.observe(this) { it.contentIfNotHandled?.invoke(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate so injected members are set before the base class's
        // creation logic runs.
        ReaderModuleCoreState.Instance().daggerHandler.readerComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        binding = SumupActivityReaderTroubleshootingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Attached before initTroubleshooting so the first command it emits has an observer.
        initObserver()
        viewModel.initTroubleshooting(
            troubleshootingStep = troubleshootingStep,
            troubleshootingCaller = troubleshootingCaller,
            troubleshootedReader = troubleshootedReader
        )
    }

    override fun showReaderSelectionStep(caller: TroubleshootingCaller) {
        showFragment(ReaderSelectionFragment.newInstance(caller), false)
    }

    override fun showReaderNotFoundStep(
        caller: TroubleshootingCaller,
        troubleshootedReader: TroubleshootedReader
    ) {
        showFragment(ReaderNotFoundFragment.newInstance(caller, troubleshootedReader), false)
    }

    override fun showBtConnectionFailureStep(troubleshootedReader: TroubleshootedReader) {
        showFragment(BtConnectionFailureFragment.newInstance(troubleshootedReader), false)
    }

    override fun showBtResetOptionStep(troubleshootedReader: TroubleshootedReader) {
        showFragment(BtResetOptionFragment.newInstance(troubleshootedReader), false)
    }

    companion object {
        const val REQUEST_READER_TROUBLESHOOTING = 1005

        private const val EXTRA_TROUBLESHOOTING_STEP = "troubleshooting_step"
        private const val EXTRA_TROUBLESHOOTING_CALLER = "troubleshooting_caller"
        private const val EXTRA_TROUBLESHOOTED_READER = "troubleshooted_reader"

        @JvmStatic
        fun getIntent(context: Context, troubleshootingData: TroubleshootingData): Intent {
            return Intent(context, ReaderTroubleshootingActivity::class.java).apply {
                putExtra(EXTRA_TROUBLESHOOTING_STEP, troubleshootingData.step)
                putExtra(EXTRA_TROUBLESHOOTING_CALLER, troubleshootingData.caller)
                putExtra(EXTRA_TROUBLESHOOTED_READER, troubleshootingData.troubleshootedReader)
            }
        }
    }
}
