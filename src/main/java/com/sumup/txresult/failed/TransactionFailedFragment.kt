/*
 * Shows a failed transaction from the TransactionFailedScreenData stored in the fragment's
 * arguments. onAttach injects the view model factory and the optional sound player. onViewCreated
 * starts collecting the view model's state and effects, then hands the screen data to the view
 * model. Each state redraws the whole screen and wires the buttons back to the view model; each
 * effect plays a failed or cancelled sound when a player is present.
 */
package com.sumup.txresult.failed

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle.State.STARTED
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import com.sumup.base.common.extensions.viewBinding
import com.sumup.base.common.extensions.viewScope
import com.sumup.txresult.R.layout
import com.sumup.txresult.api.AndroidTerminalTransactionSoundPlayer
import com.sumup.txresult.api.TransactionResultFragment
import com.sumup.txresult.api.di.dagger.TxResultDaggerHandler
import com.sumup.txresult.api.model.TransactionFailedScreenData
import com.sumup.txresult.databinding.FragmentTransactionFailedBinding
import com.sumup.txresult.failed.model.IconAnimation
import com.sumup.txresult.failed.model.TransactionFailedUiState
import java.util.Optional
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.launch

/**
 * The failed transaction screen: the animated icon, amount, title and description of the screen
 * data, and its primary and optional secondary action, which are handed to the TxResultApi.
 */
class TransactionFailedFragment :
    TransactionResultFragment(layout.fragment_transaction_failed) {
    private val binding: FragmentTransactionFailedBinding by viewBinding(
        FragmentTransactionFailedBinding::bind,
    )

    @Inject
    internal lateinit var viewModelFactory: TransactionFailedViewModel.TransactionFailedViewModelFactory
    /**
     * Created on first use, which comes after onAttach has injected viewModelFactory; touching it
     * earlier throws, because the lateinit factory is still unset.
     */
    private val viewModel: TransactionFailedViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TransactionFailedViewModel::class.java]
    }

    @Inject
    lateinit var soundPlayerOptional: Optional<AndroidTerminalTransactionSoundPlayer>

    private fun setupObservers() {
        viewScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns. The
            // two flows are collected in parallel child coroutines.
            repeatOnLifecycle(STARTED) {
                launch {
                    viewModel.uiState.collect { handleNewUiState(it) }
                }
                launch {
                    viewModel.effect.collect { handleEffect(it) }
                }
            }
        }
    }

    private fun handleNewUiState(uiState: TransactionFailedUiState) = with(binding) {
        // Every state that carries an animation starts it again, and each start is reported
        // through onAnimationPlayed.
        uiState.animation?.let { startIconAnimation(it) }
        tvAmount.text = uiState.totalAmount
        tvAmount.isVisible = uiState.totalAmount != null
        tvTitle.text = uiState.title
        tvDescription.text = uiState.description
        btnPrimary.text = getString(uiState.primaryAction.titleRes)
        // Listeners are replaced on every state, so a click always acts on the action of the
        // latest state drawn.
        btnPrimary.setOnClickListener { viewModel.buttonClicked(uiState.primaryAction) }
        // With no secondary action the button is only hidden; its previous text and listener are
        // kept.
        btnSecondary.isVisible = uiState.secondaryAction != null
        uiState.secondaryAction?.let { action ->
            btnSecondary.text = getString(action.titleRes)
            btnSecondary.setOnClickListener { viewModel.buttonClicked(action) }
        }
    }

    private fun handleEffect(effect: TransactionFailedViewModel.Effect) {
        // With an empty Optional the effect is dropped without sound.
        val soundPlayer = soundPlayerOptional.getOrNull() ?: return
        // The sound plays in its own coroutine on the view scope, so effect collection does not
        // wait for it.
        viewScope.launch {
            when (effect) {
                TransactionFailedViewModel.Effect.PlayFailedSound -> soundPlayer.playErrorSound()
                TransactionFailedViewModel.Effect.PlayCancelledSound -> soundPlayer.playCancelledSound()
            }
        }
    }

    private fun startIconAnimation(animation: IconAnimation) = with(binding) {
        val animationDrawable = AnimationDrawable()
        // Frames whose drawable cannot be loaded are skipped; each kept frame lasts frameDuration
        // milliseconds.
        animation.frames.forEach { drawable ->
            AppCompatResources.getDrawable(requireContext(), drawable)?.let { frame ->
                animationDrawable.addFrame(frame, animation.frameDuration)
            }
        }
        // Plays once and stays on the last frame.
        animationDrawable.isOneShot = true
        ivIcon.setImageDrawable(animationDrawable)
        // The animation starts after startDelay milliseconds, posted to the icon.
        // onAnimationPlayed below runs at once, before the animation actually starts.
        ivIcon.postDelayed({ animationDrawable.start() }, animation.startDelay.toLong())
        viewModel.onAnimationPlayed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach and before onViewCreated, so the lateinit fields are set
        // before the view model is first used.
        TxResultDaggerHandler.getTxResultInternalComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupObservers()
        // requireArguments throws when the fragment has no arguments; a missing SCREEN_DATA entry
        // passes null to updateScreenData.
        viewModel.updateScreenData(
            requireArguments().getParcelable<TransactionFailedScreenData>(SCREEN_DATA),
        )
    }

    companion object {
        private const val SCREEN_DATA = "screen_data"

        /**
         * Stores the data under SCREEN_DATA in the fragment's arguments, which the platform
         * restores when the fragment is recreated.
         */
        fun newInstance(
            transactionFailedScreenData: TransactionFailedScreenData,
        ): TransactionFailedFragment = TransactionFailedFragment().apply {
            arguments = bundleOf(
                SCREEN_DATA to transactionFailedScreenData,
            )
        }
    }
}
