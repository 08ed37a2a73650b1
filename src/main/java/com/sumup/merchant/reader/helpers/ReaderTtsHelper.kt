/*
 * Speaks accessibility instructions for a card payment through a text-to-speech engine, but only
 * when the saved reader is a Solo or Solo UL that passes a minimum software version check and the
 * accessibility feature flag is on. initializeTts starts the engine and builds a context in the
 * engine's language, and instruction strings are resolved against that context. Reader and PIN
 * instructions asked for before activate are held in one pending slot and spoken right after the
 * activation prompt; once activated, they are spoken directly. When activated, a success or
 * failure result speaks a final line, stops the engine once that line finishes, and resets the
 * per-transaction state. Button state changes go back to callers through TtsButtonStateCallback.
 */
package com.sumup.merchant.reader.helpers

import android.content.Context
import android.content.res.Configuration
import com.sumup.android.logging.Log
import com.sumup.base.common.util.formatAmountDecimal
import com.sumup.checkout.core.OrderModel
import com.sumup.merchant.reader.R
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.models.Reader
import com.sumup.merchant.reader.util.StringUtils
import com.sumup.tts.api.TextToSpeechApi
import com.sumup.tts.api.model.SpeechCallback
import com.sumup.tts.api.model.TextToSpeechInitCallback
import com.sumup.tts.api.model.TextToSpeechStatus
import com.sumup.tts.ui.model.TextToSpeechButtonState
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ReaderTtsHelper @Inject constructor(
    private val textToSpeechApi: TextToSpeechApi,
    private val readerAccessibilityFeatureFlag: ReaderAccessibilityFeatureFlag,
    private val readerPreferencesManager: ReaderPreferencesManager,
    private val orderModel: OrderModel,
    internal val context: Context
) {
    private companion object {
        private const val PRESENT_CARD_SCREEN_REF = "present_card_screen"
        private const val PIN_SCREEN_REF = "1"
        private const val SOLO_SUPPORTED_VERSION = "3.3.33.0"
        private const val SOLO_UL_SUPPORTED_VERSION = "2.2.1.19"
    }

    /**
     * Set by activate and cleared by clearTransaction; while false, instructions are stored
     * instead of spoken, and a transaction result only stops the engine.
     */
    private var isActivated = false
    /**
     * Holds at most one pending instruction, so a second request before activation overwrites the
     * first.
     */
    private var afterActivationInstruction: Instruction? = null
    /**
     * Every instruction passed to readInstruction lands here, including the activation and result
     * lines, and replayLast speaks it again.
     */
    private var lastText: Instruction? = null
    /**
     * Filled lazily from ReaderPreferencesManager and cleared per transaction, so a different
     * reader is picked up next time.
     */
    private var cachedReaderType: Reader.Type? = null
    private var cachedReaderMainSoftwareVersion: String? = null
    /**
     * Stays null until the engine reports ready; readInstruction falls back to context until then.
     */
    internal var localizedContext: Context? = null

    fun activate(
        callback: TtsButtonStateCallback
    ) {
        isActivated = true
        readInstruction(Instruction.Activation, callback)
        // The pending instruction is passed with skipQueue false so it is meant to follow the
        // activation prompt rather than be handled like it.
        afterActivationInstruction?.let {
            readInstruction(it, callback, false)
            afterActivationInstruction = null
        }
    }

    fun initializeTts(
        callback: TtsButtonStateCallback
    ) {
        // The support check reads and caches the saved reader type and version before the engine
        // is started.
        if (readerSupportsTts() && readerAccessibilityFeatureFlag.isEnabled()) {
            textToSpeechApi.startEngine(object : TextToSpeechInitCallback {
                override fun onEngineReady() {
                    callback.onTtsButtonStateChanged(TextToSpeechButtonState.EntryPoint)
                    // A copy of the app configuration with the engine's locale makes getString
                    // return text in the language the engine speaks.
                    val config = Configuration(context.resources.configuration)
                    config.setLocale(textToSpeechApi.getLanguage())
                    localizedContext = context.createConfigurationContext(config)
                }

                override fun onEngineInitializationFailed() {
                    callback.onTtsButtonStateChanged(null)
                }

                // Only logged; button state and localizedContext are left as they are.
                override fun onEngineInitializationAlreadyCalled() {
                    Log.dAndCrashTracker("TTS engine initialization already called.")
                }
            })
        } else {
            Log.w("TTS is not supported by reader or disabled.")
            callback.onTtsButtonStateChanged(null)
        }
    }

    fun instructionsForScreenRef(
        screenRef: String,
        callback: TtsButtonStateCallback
    ) {
        // Any other screen ref is ignored.
        when (screenRef) {
            PRESENT_CARD_SCREEN_REF -> readerInstructions(callback)
            PIN_SCREEN_REF -> pinInstructions(callback)
        }
    }

    fun replayLast(callback: TtsButtonStateCallback) {
        lastText?.let { readInstruction(it, callback) }
    }

    fun stopSpeaking() {
        textToSpeechApi.stopSpeaking()
    }

    fun transactionFailure() {
        // Without activation nothing is spoken: the engine stops at once and the transaction state
        // is not cleared.
        if (!isActivated) {
            textToSpeechApi.stopEngine()
            return
        }
        // The engine stop waits for the Finished status, but clearTransaction runs right away, so
        // replayLast has nothing to replay afterwards.
        readInstruction(Instruction.TransactionFailed, stopEngineAfterSpeaking = true)
        clearTransaction()
    }

    fun transactionSuccess() {
        if (!isActivated) {
            textToSpeechApi.stopEngine()
            return
        }
        readInstruction(Instruction.TransactionSuccess, stopEngineAfterSpeaking = true)
        clearTransaction()
    }

    private fun readInstruction(
        instruction: Instruction,
        ttsButtonStateCallback: TtsButtonStateCallback? = null,
        skipQueue: Boolean = true,
        stopEngineAfterSpeaking: Boolean = false
    ) {
        // Recorded before speaking, so even an instruction the engine fails on can be replayed.
        lastText = instruction
        textToSpeechApi.speak(
            instruction.getText(localizedContext ?: context),
            instruction.name,
            skipQueue,
            object : SpeechCallback {
                override fun onNewStatus(status: TextToSpeechStatus) {
                    // The callback is optional; result lines pass none, so their statuses change
                    // no button.
                    ttsButtonStateCallback?.onTtsButtonStateChanged(
                        TextToSpeechButtonState.fromTextToSpeechStatus(status)
                    )
                    // Only a Finished status stops the engine; other statuses leave it running.
                    if (status is TextToSpeechStatus.Finished && stopEngineAfterSpeaking) {
                        Log.d("Stopping TTS engine since instruction '${instruction.name}' has been spoken.")
                        textToSpeechApi.stopEngine()
                    }
                }
            }
        )
    }

    private fun pinInstructions(
        ttsButtonStateCallback: TtsButtonStateCallback
    ) {
        if (!isActivated) {
            // The PIN text is chosen for the reader type at request time, not when activation
            // happens.
            afterActivationInstruction = determinePinInstructionForCardReaderType()
            return
        }
        readInstruction(determinePinInstructionForCardReaderType(), ttsButtonStateCallback)
    }

    /**
     * Any reader that fails the Solo UL check, including a Solo UL below the minimum version, gets
     * the Solo PIN text.
     */
    private fun determinePinInstructionForCardReaderType(): Instruction {
        return when {
            isSoloUlWithSupportedVersion() -> Instruction.SoloUlPinEntry
            else -> Instruction.SoloPinEntry
        }
    }

    private fun readerInstructions(
        ttsButtonStateCallback: TtsButtonStateCallback
    ) {
        // Amount and currency are read from the order when the screen ref arrives and are kept in
        // the instruction, even if it is spoken later.
        val readerInstruction = Instruction.ReaderInstructions(
            orderModel.totals.grossAmount(),
            orderModel.currency
        )
        if (!isActivated) {
            afterActivationInstruction = readerInstruction
            return
        }
        // Unlike the PIN line, this one is passed with skipQueue false.
        readInstruction(readerInstruction, ttsButtonStateCallback, skipQueue = false)
    }

    private fun readerSupportsTts() = isSoloUlWithSupportedVersion() || isSoloWithSupportedVersion()

    /**
     * The saved version, which may be null, is compared against the minimum by StringUtils, with
     * the minimum passed first.
     */
    private fun isSoloUlWithSupportedVersion() =
        getReaderType() == Reader.Type.SOLO_UL &&
            StringUtils.isGreaterOrEqualToSoftwareVersion(
                SOLO_UL_SUPPORTED_VERSION,
                getReaderMainSoftwareVersion()
            )

    private fun isSoloWithSupportedVersion() =
        getReaderType() == Reader.Type.SOLO &&
            StringUtils.isGreaterOrEqualToSoftwareVersion(
                SOLO_SUPPORTED_VERSION,
                getReaderMainSoftwareVersion()
            )

    private fun clearTransaction() {
        isActivated = false
        afterActivationInstruction = null
        lastText = null
        cachedReaderType = null
        cachedReaderMainSoftwareVersion = null
    }

    /**
     * A null saved version is not cached, so preferences are read again on each call until a value
     * exists.
     */
    private fun getReaderMainSoftwareVersion(): String? {
        return cachedReaderMainSoftwareVersion
            ?: readerPreferencesManager.savedReaderMainSoftwareVersion.also {
                cachedReaderMainSoftwareVersion = it
            }
    }

    private fun getReaderType(): Reader.Type? {
        return cachedReaderType
            ?: readerPreferencesManager.savedReaderType.also {
                cachedReaderType = it
            }
    }

    /**
     * The name goes to the engine with the text and appears in the stop log; textResource is
     * resolved against the context passed to getText.
     */
    sealed class Instruction(
        val name: String,
        val textResource: Int
    ) {
        open fun getText(context: Context): String = context.getString(textResource)

        /**
         * As a data class, two instructions with the same amount and currency are equal.
         */
        data class ReaderInstructions(
            val amount: BigDecimal,
            val currency: String
        ) : Instruction(
            name = "reader",
            textResource = R.string.sumup_tts_reader_payment_instructions
        ) {
            // As the checkout shows it: the device's number format with the currency's decimals, e.g. "10,20".
            override fun getText(context: Context): String =
                context.getString(textResource, amount.formatAmountDecimal(currency), currency)
        }

        data object Activation : Instruction(
            name = "activation",
            textResource = R.string.sumup_tts_activation
        )

        data object SoloPinEntry : Instruction(
            name = "soloPin",
            textResource = R.string.sumup_tts_solo_pin_entry_instructions
        )

        data object SoloUlPinEntry : Instruction(
            name = "soloUlPin",
            textResource = R.string.sumup_tts_solo_ul_pin_entry_instructions
        )

        data object TransactionFailed : Instruction(
            name = "txFail",
            textResource = R.string.sumup_tts_transaction_failure
        )

        data object TransactionSuccess : Instruction(
            name = "txSuccess",
            textResource = R.string.sumup_tts_transaction_success
        )
    }

    /**
     * A null state is sent when TTS is unsupported, disabled or failed to start.
     */
    internal fun interface TtsButtonStateCallback {
        fun onTtsButtonStateChanged(newState: TextToSpeechButtonState?)
    }
}
