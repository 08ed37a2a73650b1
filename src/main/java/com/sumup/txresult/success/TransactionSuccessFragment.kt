/*
 * Shows the success screen after a transaction. It reads TransactionSuccessScreenData from its
 * arguments, passes it to TransactionSuccessViewModel, and redraws the amount, detail text, print,
 * QR, done buttons, toast and countdown bar from each emitted TransactionSuccessUiState. Clicks,
 * toast dismissal, a back-press fragment result and lifecycle callbacks go to the view model as
 * commands, so the fragment keeps no screen state of its own. onAttach must inject before
 * onViewCreated touches viewModel or soundPlayer, because both lazily read injected fields. View
 * creation also starts a one-shot frame animation and plays a success sound.
 */
package com.sumup.txresult.success

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle.State.STARTED
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import com.sumup.base.common.extensions.viewBinding
import com.sumup.base.common.extensions.viewScope
import com.sumup.txresult.R.drawable
import com.sumup.txresult.R.layout
import com.sumup.txresult.R.string
import com.sumup.txresult.api.AndroidTerminalTransactionSoundPlayer
import com.sumup.txresult.api.TransactionResultFragment
import com.sumup.txresult.api.di.dagger.TxResultDaggerHandler
import com.sumup.txresult.api.model.TransactionSuccessScreenData
import com.sumup.txresult.databinding.FragmentTransactionSuccessBinding
import com.sumup.txresult.success.model.TransactionSuccessUiEvent
import com.sumup.txresult.success.model.TransactionSuccessUiState
import com.sumup.txresult.util.adjustLayout
import java.util.Optional
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.launch

class TransactionSuccessFragment :
    TransactionResultFragment(layout.fragment_transaction_success) {
    private val binding: FragmentTransactionSuccessBinding by viewBinding(
        FragmentTransactionSuccessBinding::bind,
    )
    /**
     * An empty Optional yields null, and then playSuccessSound does nothing. On first access, a
     * player that is also a DefaultLifecycleObserver is added to the fragment's lifecycle once.
     */
    private val soundPlayer by lazy {
        soundPlayerOptional.getOrNull()?.also { player ->
            (player as? DefaultLifecycleObserver)?.also { lifecycle.addObserver(it) }
        }
    }

    @Inject
    internal lateinit var viewModelFactory: TransactionSuccessViewModel.TransactionSuccessViewModelFactory
    /**
     * Lazy so that viewModelFactory is read only after injection in onAttach; reading the lateinit
     * field earlier would throw. Scoped to this fragment through ViewModelProvider(this).
     */
    private val viewModel: TransactionSuccessViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TransactionSuccessViewModel::class.java]
    }

    @Inject
    lateinit var soundPlayerOptional: Optional<AndroidTerminalTransactionSoundPlayer>

    @Suppress("LongMethod")
    private fun setupViews() {
        with(binding.notificationAndButtons) {
            btnDone.setOnClickListener {
                viewModel.dismiss()
            }
            btnPrint.setOnClickListener {
                viewModel.printReceipt()
            }
            btnSendReceipt.setOnClickListener {
                viewModel.openSendReceiptScreen()
            }
            // btnShowQrCode is nullable in the binding, so the listener is set only when the
            // inflated layout contains that view.
            btnShowQrCode?.setOnClickListener {
                viewModel.openQrCodeScreen()
            }
            toastNotification.setOnDismissClickedListener {
                viewModel.notificationDismissed()
            }
            // The max is in milliseconds, matching setProgressAnimate, which turns seconds into
            // milliseconds.
            progressBar.max = viewModel.maxProgressMillis
        }
    }

    private fun setupObservers() {
        viewScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and relaunched on
            // restart, so the current state is redrawn on return and no views are touched while
            // stopped.
            repeatOnLifecycle(STARTED) {
                launch {
                    viewModel.uiState.collect {
                        handleNewUiState(it)
                    }
                }
                launch {
                    viewModel.events.collect {
                        handleUiStateEvent(it)
                    }
                }
            }
        }
    }

    /**
     * Every update reads only the given state, so redrawing the same state again gives the same
     * views.
     */
    private fun handleNewUiState(uiState: TransactionSuccessUiState) = with(binding) {
        updateTransactionInfo(this, uiState)
        updatePrintButton(this, uiState)
        updateQrCodeButton(this, uiState)
        updateNotification(this, uiState)
        updateDoneButton(this, uiState)
    }

    @Suppress("UnusedParameter")
    private fun handleUiStateEvent(uiStateEvent: TransactionSuccessUiEvent) = when (uiStateEvent) {
        TransactionSuccessUiEvent.RequestBluetoothPermissionEvent ->
            Unit
    }

    private fun handleFragmentResult() {
        // Listens on the parent's FragmentManager for the "key_result_back_pressed" key, bound to
        // this fragment's lifecycle; any such result stops the countdown.
        parentFragmentManager.setFragmentResultListener("key_result_back_pressed", this) { _, _ ->
            viewModel.stopProgressCountdown()
        }
    }

    private fun startSuccessStripeAnimation() = with(binding) {
        // Create AnimationDrawable and add frames
        val animationDrawable = AnimationDrawable()
        // Seven frames at 100 ms each make a 700 ms animation. A frame whose drawable fails to
        // resolve is skipped, which shortens it.
        val frameDuration = FRAME_DURATION_MILLIS
        val drawables = listOf(
            drawable.sumup_ic_tx_success_frame_1,
            drawable.sumup_ic_tx_success_frame_2,
            drawable.sumup_ic_tx_success_frame_3,
            drawable.sumup_ic_tx_success_frame_4,
            drawable.sumup_ic_tx_success_frame_5,
            drawable.sumup_ic_tx_success_frame_6,
            drawable.sumup_ic_tx_success_frame_7,
        )
        drawables.forEach { drawable ->
            AppCompatResources.getDrawable(requireContext(), drawable)?.let { frame ->
                animationDrawable.addFrame(frame, frameDuration)
            }
        }
        // One-shot, so the image stays on the last frame instead of looping.
        animationDrawable.isOneShot = true

        // Set drawable as image and start it after a short delay
        ivSuccess.setImageDrawable(animationDrawable)
        // Runs on the main thread 200 ms later, so the last frame shows about 900 ms after the
        // view is created.
        ivSuccess.postDelayed({ animationDrawable.start() }, INITIAL_DELAY_DURATION_MILLIS.toLong())
    }

    private fun updateTransactionInfo(
        binding: FragmentTransactionSuccessBinding,
        uiState: TransactionSuccessUiState,
    ) = with(binding) {
        tvAmount.text = uiState.totalAmount
        // Cash is applied before tip, so when both are present the tip text overwrites the cash
        // text.
        uiState.cashInfo?.let {
            tvDetails.text = getString(
                string.sumup_txresult_cash_result_info,
                it.cashPaidAmount,
                it.cashBackAmount,
            )
            tvDetails.visibility = VISIBLE
        }
        uiState.tipInfo?.let {
            tvDetails.text = getString(string.sumup_txresult_tip_result_info, it.tipAmount)
            tvDetails.visibility = VISIBLE
        }
        // The details view is hidden only when neither cash nor tip info exists.
        if (uiState.cashInfo == null && uiState.tipInfo == null) {
            tvDetails.visibility = GONE
        }
    }

    private fun updatePrintButton(
        binding: FragmentTransactionSuccessBinding,
        uiState: TransactionSuccessUiState,
    ) = with(binding.notificationAndButtons.btnPrint) {
        visibility = if (uiState.showPrintButton) VISIBLE else GONE
        // While printing, the button stays in its shown or hidden state but is disabled and
        // relabelled, which blocks a second print request.
        isEnabled = !uiState.printingInProgress
        text = getString(
            if (uiState.printingInProgress) {
                string.sumup_l10n_printing
            } else {
                string.sumup_txresult_print_receipt
            },
        )
    }

    private fun updateQrCodeButton(
        binding: FragmentTransactionSuccessBinding,
        uiState: TransactionSuccessUiState,
    ) = with(binding.notificationAndButtons.btnShowQrCode) {
        this?.visibility = if (uiState.showQrCodeButton) VISIBLE else GONE
    }

    private fun updateNotification(
        binding: FragmentTransactionSuccessBinding,
        uiState: TransactionSuccessUiState,
    ) {
        // A null notification leaves the toast as it is; this method only ever makes it visible.
        uiState.transactionSuccessNotification?.let {
            binding.notificationAndButtons.toastNotification.apply {
                // With no title resource, the toast's current title is kept.
                it.titleStringRes?.let { setTitle(getString(it)) }
                setDescription(getString(it.messageStringRes))
                visibility = VISIBLE
            }
        }
    }

    private fun updateDoneButton(
        binding: FragmentTransactionSuccessBinding,
        uiState: TransactionSuccessUiState,
    ) {
        uiState.doneButtonInfo?.let {
            with(binding.notificationAndButtons) {
                // Only visibility depends on progressEnabled; the bar is animated to the new value
                // either way.
                progressBar.visibility = if (it.progressEnabled) VISIBLE else GONE
                setProgressAnimate(progressBar, it.progressSeconds)
                btnDone.apply {
                    text = getDoneButtonTitle(it.isLastPaymentInSale)
                }
            }
        }
    }

    /**
     * Example: progress 3 gives 3 × 1000 = 3000, animated linearly from the bar's current value
     * over one second. Each new state moves the bar smoothly to the next second mark.
     * setAutoCancel(true) cancels an earlier animator on the same bar and property, so overlapping
     * emissions do not compete.
     */
    private fun setProgressAnimate(pb: ProgressBar, progress: Int) {
        val maxProgress = TimeUnit.SECONDS.toMillis(1).toInt()
        val currentProgress = progress * maxProgress
        val progressAnimator = ObjectAnimator.ofInt(
            pb,
            "progress",
            pb.progress,
            currentProgress,
        ).apply {
            duration = TimeUnit.SECONDS.toMillis(1)
            setAutoCancel(true)
        }
        progressAnimator.interpolator = LinearInterpolator()
        progressAnimator.start()
    }

    private fun playSuccessSound() {
        // Launched in viewScope, so the call is tied to the view's coroutine scope rather than
        // blocking onViewCreated.
        viewScope.launch {
            soundPlayer?.playSuccessSound()
        }
    }

    /**
     * The last payment in a sale gets the done label; otherwise the button offers the next
     * payment.
     */
    private fun getDoneButtonTitle(isLastPaymentInSale: Boolean) = getString(
        if (isLastPaymentInSale) {
            string.sumup_btn_done
        } else {
            string.sumup_tx_successful_next_payment
        },
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens right after super.onAttach, before onViewCreated first reads viewModel
        // or soundPlayer.
        TxResultDaggerHandler.getTxResultInternalComponent().inject(this)
    }

    override fun onDestroy() {
        // onDestroy also runs when the fragment is destroyed for a configuration change, so this
        // journal handling happens then too.
        viewModel.handleFiscalizationEventJournal()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Both stop on every pause, for example when another screen covers this one. Only
        // onViewCreated calls handlePrintingSetup again.
        viewModel.cancelAutoPrinting()
        viewModel.stopProgressCountdown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        setupObservers()
        requireActivity().adjustLayout()
        // The value may be null if the argument is missing; it is passed to the view model
        // unchanged.
        val screenData = requireArguments().getParcelable<TransactionSuccessScreenData>(
            SCREEN_DATA,
        )
        // Screen data is handed over before the printing setup is requested.
        viewModel.updateScreenData(screenData)
        viewModel.handlePrintingSetup()
        handleFragmentResult()
        startSuccessStripeAnimation()
        playSuccessSound()
    }

    companion object {
        private const val INITIAL_DELAY_DURATION_MILLIS = 200
        private const val FRAME_DURATION_MILLIS = 100
        private const val SCREEN_DATA = "screen_data"

        /**
         * Stores the data under SCREEN_DATA, the key onViewCreated reads. Because it sits in
         * arguments, it is restored when the system recreates the fragment.
         */
        fun newInstance(
            transactionSuccessScreenData: TransactionSuccessScreenData,
        ): TransactionSuccessFragment = TransactionSuccessFragment().apply {
            arguments = bundleOf(
                SCREEN_DATA to transactionSuccessScreenData,
            )
        }
    }
}
