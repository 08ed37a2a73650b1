/*
 * Shows the Bluetooth reset options for one troubleshot reader and lets the user either reset
 * Bluetooth on the phone or go back and connect. onViewCreated starts the view model, wires the
 * click handlers and LiveData observers, and registers a Bluetooth state receiver. When
 * resetBluetoothOnDeviceState turns Loading, the fragment registers the receiver, toggles the
 * adapter through the use case and reports the outcome. The receiver then forwards adapter on/off
 * broadcasts to the view model. Success unregisters the receiver, and Error sends the user to the
 * system Bluetooth settings.
 */
package com.sumup.merchant.reader.troubleshooting.ui

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sumup.android.logging.Log
import com.sumup.base.common.extensions.viewBinding
import com.sumup.base.common.util.ViewState
import com.sumup.merchant.reader.R
import com.sumup.merchant.reader.ReaderModuleCoreState
import com.sumup.merchant.reader.databinding.SumupFragmentBtResetOptionBinding
import com.sumup.merchant.reader.helpers.BluetoothHelper
import com.sumup.merchant.reader.helpers.BluetoothStateChangeHelper
import com.sumup.merchant.reader.troubleshooting.ReaderTroubleshootingActivity
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootedReader
import com.sumup.merchant.reader.troubleshooting.usecase.GetBtResetOptionUiModelUseCase
import com.sumup.merchant.reader.usecase.GetReaderMarketingNameUseCase
import com.sumup.merchant.reader.usecase.ToggleBluetoothUseCase
import javax.inject.Inject

class BtResetOptionFragment : Fragment(R.layout.sumup_fragment_bt_reset_option) {

    private val binding by viewBinding(SumupFragmentBtResetOptionBinding::bind)
    /**
     * Built lazily from the injected use case and helper, so it must not be read before onCreate
     * has run the injection; its first read is in onViewCreated.
     */
    private val viewModel: BtResetOptionViewModel by lazy {
        ViewModelProvider(
            this, BtResetOptionViewModel.Factory(
                getBtResetOptionUiModelUseCase,
                bluetoothHelper,
            )
        ).get(BtResetOptionViewModel::class.java)
    }

    /**
     * Inner so it can reach the enclosing fragment's view model, reader and resources; those reads
     * need the fragment to still be attached when a broadcast arrives.
     */
    inner class BluetoothStateChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {

                    // A missing extra defaults to ERROR, which lands in the branch below that only
                    // logs.
                    val bluetoothState = intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR
                    )

                    // No else branch, so transitional states such as turning on or turning off are
                    // ignored.
                    when (bluetoothState) {
                        BluetoothAdapter.STATE_ON -> {
                            Log.v("BluetoothAdapter.STATE_ON")

                            viewModel.onBluetoothAdapterStateOn(
                                troubleshootedReader,
                                resources.getBoolean(com.sumup.designbase.R.bool.isTablet)
                            )
                        }

                        BluetoothAdapter.STATE_OFF -> {
                            Log.v("BluetoothAdapter.STATE_OFF")

                            viewModel.onBluetoothAdapterStateOff()
                        }

                        BluetoothAdapter.ERROR -> {
                            Log.v("BluetoothAdapter.ERROR")
                        }
                    }
                }
            }
        }
    }

    /**
     * One shared instance, so every register and unregister call targets the same receiver object.
     */
    private val bluetoothStateChangeReceiver = BluetoothStateChangeReceiver()

    @Inject
    lateinit var getBtResetOptionUiModelUseCase: GetBtResetOptionUiModelUseCase

    @Inject
    lateinit var toggleBluetoothUseCase: ToggleBluetoothUseCase

    @Inject
    lateinit var bluetoothHelper: BluetoothHelper

    @Inject
    lateinit var bluetoothStateChangeHelper: BluetoothStateChangeHelper

    @Inject
    lateinit var getReaderMarketingNameUseCase: GetReaderMarketingNameUseCase

    /**
     * Read only from the fragment arguments; any instance not built through newInstance throws
     * IllegalArgumentException on first access.
     */
    private val troubleshootedReader by lazy {
        (arguments?.get(TROUBLESHOOTED_READER_ARG) as? TroubleshootedReader)
            ?: throw IllegalArgumentException("Missing $TROUBLESHOOTED_READER_ARG key")
    }

    /**
     * Opens the system Bluetooth settings when resetting Bluetooth on the device failed
     */
    private fun handleErrorState() {
        Log.d("Error resetting bluetooth on device, opening bluetooth settings")

        // The system Bluetooth settings screen is the fallback whenever the view model reports an
        // error for the on-device reset.
        startActivity(
            Intent().apply {
                action = Settings.ACTION_BLUETOOTH_SETTINGS
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )
    }

    /**
     * The method launched when resetting Bluetooth on the device is in progress
     */
    private fun handleResetBluetoothOnDevice() {
        /**
         * Register the broadcast receiver for [BluetoothAdapter.ACTION_STATE_CHANGED]
         */
        registerReceiver()

        /**
         * Toggle the Bluetooth adapter and keep whether it succeeded
         */
        val isBluetoothToggleSuccess = toggleBluetoothUseCase()

        /**
         * Pass the toggle result to the view model
         */
        viewModel.onToggleBluetoothResult(
            isBluetoothToggleSuccess,
            troubleshootedReader,
            resources.getBoolean(com.sumup.designbase.R.bool.isTablet)
        )
    }

    /**
     * The method update UI state
     */
    private fun handleUiState(uiState: BtResetOptionUiState) {

        // A new adapter is built on every UI state emission, so the reset flag and the reader type
        // it shows always come from the latest state; clicks go straight back to the view model.
        val btResetOptionAdapter = BtResetOptionAdapter(
            getReaderMarketingNameUseCase,
            troubleshootedReader.readerType,
            uiState.btResetOptionUiModel.hasBluetoothOnDeviceBeenReset
        ) { btResetOption ->
            viewModel.onBtResetOptionClicked(
                btResetOption
            )
        }
        btResetOptionAdapter.submitList(uiState.btResetOptionUiModel.resetOptions)
        binding.rvResetOption.apply {
            adapter = btResetOptionAdapter
            setHasFixedSize(true)
        }

        // title and description hold string resource ids, resolved here against the current
        // context.
        binding.tvTitle.text = requireContext().getString(uiState.btResetOptionUiModel.title)
        binding.tvDescription.text =
            requireContext().getString(uiState.btResetOptionUiModel.description)
    }

    private fun initListeners() {

        with(binding.headerBar.binding) {
            // All three header icons close the whole host activity rather than popping this
            // fragment.
            navigationIcon.setOnClickListener { requireActivity().finish() }
            chevronNavigationIcon.setOnClickListener { requireActivity().finish() }
            homeNavigationIcon.setOnClickListener { requireActivity().finish() }
        }

        // Hands the reader back to the calling activity with RESULT_OK and a flag asking it to try
        // a connection, then closes.
        binding.btnConnect.setOnClickListener {
            val intentData = Intent().apply {
                putExtra("EXTRA_TROUBLESHOOTED_READER", troubleshootedReader)
                putExtra("EXTRA_ATTEMPT_CONNECTION", true)
            }
            requireActivity().apply {
                setResult(Activity.RESULT_OK, intentData)
                finish()
            }
        }
    }

    /**
     * The method subscribe to data-changes, entering [BtResetOptionUiState] state
     */
    private fun initObservers() {
        viewModel.uiState.observe(viewLifecycleOwner) { uiState -> handleUiState(uiState) }

        // Loading starts the actual toggle, so a Loading emission that is repeated or replayed to
        // a new observer toggles Bluetooth again.
        viewModel.resetBluetoothOnDeviceState.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ViewState.Error -> handleErrorState()
                is ViewState.Loading -> handleResetBluetoothOnDevice()
                is ViewState.Success -> unregisterReceiver()
            }
        }

        // Assumes the host is ReaderTroubleshootingActivity; in any other activity the cast throws
        // ClassCastException.
        viewModel.navigateToReaderResetInstruction.observe(viewLifecycleOwner) {
            (requireActivity() as ReaderTroubleshootingActivity).showFragment(
                BluetoothResetInstructionsFragment.newInstance(troubleshootedReader),
                true
            )
        }
    }

    /**
     * A method is used to register the receiver with system, so it can listen to Bluetooth Adapter
     */
    private fun registerReceiver() {
        // Registration can also happen from the Loading path after onViewCreated has already
        // registered, so an IllegalArgumentException here is only logged.
        try {
            Log.d("Registering receiver")
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED).also { intentFilter ->
                requireContext().registerReceiver(bluetoothStateChangeReceiver, intentFilter)
            }
        } catch (e: IllegalArgumentException) {
            Log.d("Receiver already registered")
        }
    }

    /**
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered; this happens when Success and onDestroyView both unregister.
     */
    private fun unregisterReceiver() {
        try {
            Log.d("Unregistering receiver")
            requireContext().unregisterReceiver(bluetoothStateChangeReceiver)
        } catch (e: IllegalArgumentException) {
            Log.d("Receiver already unregistered")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit use cases exist before anything can
        // touch the lazy view model.
        ReaderModuleCoreState.Instance().daggerHandler.readerComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Registration follows the view's lifetime, so the receiver is dropped here; it is not
        // left registered while the fragment sits on the back stack without a view.
        unregisterReceiver()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Started with the reader and the tablet flag before the observers are attached, so the
        // first states it produces match this device.
        viewModel.init(troubleshootedReader, resources.getBoolean(com.sumup.designbase.R.bool.isTablet))

        initListeners()
        initObservers()
        // Registered from the start, so adapter changes made outside the reset flow also reach the
        // view model.
        registerReceiver()
    }

    companion object {
        private const val TROUBLESHOOTED_READER_ARG = "TROUBLESHOOTED_READER_ARG"
        /**
         * Stores the reader as a Serializable under the key that troubleshootedReader later reads
         * back.
         */
        fun newInstance(troubleshootedReader: TroubleshootedReader) =
            BtResetOptionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(TROUBLESHOOTED_READER_ARG, troubleshootedReader)
                }
            }
    }
}
