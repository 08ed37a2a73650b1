package com.sumup.tts.ui.views

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sumup.tts.R
import com.sumup.tts.databinding.TextToSpeechButtonViewBinding
import com.sumup.tts.ui.model.TextToSpeechButtonState

/**
 * Custom view showing a text-to-speech start button, a stop/replay button and a progress
 * indicator, driven by a [TextToSpeechButtonState].
 */
public class TextToSpeechButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy inflation lets the init block reach the views; the binding attaches itself to this
     * layout.
     */
    private val binding by lazy {
        TextToSpeechButtonViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // region API contract (natural method style)

    /**
     * Registers a callback to be invoked when the start button is clicked.
     */
    public fun setOnStartClickListener(listener: OnClickListener) {
        binding.btnStart.setOnClickListener(listener)
    }

    /**
     * Updates the view state and reflects the changes in all UI components.
     * This method handles:
     * - Visibility of start/stop/replay buttons and progress indicator
     * - Icon and background updates for the TTS button
     * - Progress indicator for playing state
     * - Button enabled state
     */
    public fun setState(state: TextToSpeechButtonState) {
        // The state is stored before the updates run because each update reads the field, not the
        // argument.
        this.state = state

        updateVisibility()
        updateEnabled()
        updateProgress()
    }

    // endregion

    // region State Mangement

    public var replayClickListener: OnClickListener? = null
    public var stopClickListener: OnClickListener? = null

    /**
     * Current state of the text-to-speech button view.
     * Use [setState] to change it so that all UI elements are updated accordingly.
     */
    private var state: TextToSpeechButtonState = TextToSpeechButtonState.EntryPoint

    init {
        // One button serves both stop and replay; its meaning is chosen from the state at click
        // time, and clicks in other states are ignored.
        binding.btnTts.setOnClickListener { view ->
            when (state) {
                is TextToSpeechButtonState.Playing -> stopClickListener?.onClick(view)
                TextToSpeechButtonState.Replay -> replayClickListener?.onClick(view)
                else -> Unit
            }
        }
        // Applies the initial EntryPoint layout so visibility matches the state before any
        // setState call.
        setState(state)
    }

    // endregion

    // region Private methods

    /**
     * Updates the enabled state and appearance of the TTS button.
     * Synchronizes the button's visual state with its internal state.
     */
    private fun updateEnabled() {
        // EntryPoint leaves the button untouched because updateVisibility hides it in that state.
        when (state) {
            is TextToSpeechButtonState.EntryPoint -> {}
            is TextToSpeechButtonState.Playing -> {
                binding.btnTts.isEnabled = true
                binding.btnTts.setImageResource(R.drawable.ic_stop)
                binding.btnTts.setBackgroundResource(R.drawable.btn_tts_playing_background)
            }

            TextToSpeechButtonState.Replay -> {
                binding.btnTts.isEnabled = true
                binding.btnTts.setImageResource(R.drawable.ic_speaker)
                binding.btnTts.setBackgroundResource(R.drawable.btn_tts_replay_background)
            }

            TextToSpeechButtonState.Disabled -> {
                binding.btnTts.isEnabled = false
                binding.btnTts.setImageResource(R.drawable.ic_speaker)
                binding.btnTts.setBackgroundResource(R.drawable.btn_tts_replay_background)
            }
        }
    }

    private fun updateProgress() {
        // Outside Playing the bar is reset to 0, so Replay shows an empty ring.
        if (state !is TextToSpeechButtonState.Playing) {
            binding.progress.isIndeterminate = false
            binding.progress.setProgress(0)
            return
        }

        val playingState = state as TextToSpeechButtonState.Playing

        // Progress 0 switches to indeterminate mode; e.g. 40 gives a determinate bar at 40 of 100.
        val isIndeterminate = playingState.progress == 0
        binding.progress.isIndeterminate = isIndeterminate
        if (!isIndeterminate) {
            binding.progress.max = 100
            binding.progress.progress = playingState.progress
        }
    }

    /**
     * Updates the visibility of UI elements based on the current state.
     * Shows/hides the start button, TTS button, and progress indicator.
     */
    private fun updateVisibility() {
        when (state) {
            is TextToSpeechButtonState.EntryPoint -> {
                binding.btnStart.visibility = VISIBLE
                binding.btnTts.visibility = GONE
                binding.progress.visibility = GONE
            }

            TextToSpeechButtonState.Disabled -> {
                binding.btnStart.visibility = GONE
                binding.btnTts.visibility = VISIBLE
                binding.progress.visibility = GONE
            }

            is TextToSpeechButtonState.Playing,
            TextToSpeechButtonState.Replay,
            -> {
                binding.btnStart.visibility = GONE
                binding.btnTts.visibility = VISIBLE
                binding.progress.visibility = VISIBLE
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is Bundle) {
            super.onRestoreInstanceState(state)
            return
        }
        val bundle = state

        // The view's own saved state is nested under its own key and must be handed back to the
        // superclass.
        val superState = bundle.getParcelable<Parcelable>(SUPER_STATE_KEY)
        super.onRestoreInstanceState(superState)

        // A missing or unreadable saved state falls back to EntryPoint.
        this.state = bundle.getParcelable(STATE_KEY) ?: TextToSpeechButtonState.EntryPoint
        // Re-applies the restored state so all views are refreshed, not just the field.
        setState(this.state)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        // Both keys must match those read in onRestoreInstanceState; the state is Parcelable
        // through @Parcelize.
        bundle.putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState())
        bundle.putParcelable(STATE_KEY, state)
        return bundle
    }

    private companion object {
        private const val SUPER_STATE_KEY = "superState"
        private const val STATE_KEY = "buttonState"
    }
}
