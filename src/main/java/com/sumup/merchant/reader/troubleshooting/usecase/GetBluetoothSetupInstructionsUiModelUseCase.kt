/*
 * Turns a troubleshooted reader into the data for a Bluetooth setup screen, or null. invoke first
 * asks the reader type's canBluetoothBeTurnedOff extension, then looks up a picture, and only when
 * both pass does it fetch the step list and pack it with one fixed title. The picture lookup and
 * the step list are two separate exhaustive whens over the same reader types, so they must agree:
 * a type given a picture but left on the empty branch would yield a screen with no steps. The
 * class holds no state, so one injected instance can serve any number of calls.
 */
package com.sumup.merchant.reader.troubleshooting.usecase

import androidx.annotation.DrawableRes
import com.sumup.android.logging.Log
import com.sumup.merchant.reader.R
import com.sumup.merchant.reader.models.Reader.Type.AIR
import com.sumup.merchant.reader.models.Reader.Type.AIR_LITE
import com.sumup.merchant.reader.models.Reader.Type.PIN_PLUS
import com.sumup.merchant.reader.models.Reader.Type.PIN_PLUS_CLESS
import com.sumup.merchant.reader.models.Reader.Type.PIN_PLUS_LITE
import com.sumup.merchant.reader.models.Reader.Type.SOLO
import com.sumup.merchant.reader.models.Reader.Type.SOLO_UL
import com.sumup.merchant.reader.models.Reader.Type.THREE_G
import com.sumup.merchant.reader.models.extensions.canBluetoothBeTurnedOff
import com.sumup.merchant.reader.troubleshooting.model.Instruction
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootedReader
import com.sumup.merchant.reader.troubleshooting.ui.BluetoothSetupInstructionsUiModel
import javax.inject.Inject

/**
 * Builds the Bluetooth setup screen; returns null when Bluetooth cannot be turned off on the
 * reader or no picture exists for it.
 */
class GetBluetoothSetupInstructionsUiModelUseCase @Inject constructor() {

    /**
     * Example: if THREE_G passes the turn-off check, it gets the three_g picture, the shared
     * title, couldRequireSoftwareUpdate false and four steps, while SOLO gets three steps and the
     * flag true.
     */
    operator fun invoke(reader: TroubleshootedReader): BluetoothSetupInstructionsUiModel? {
        // only readers whose Bluetooth can be turned off have instructions
        if (!reader.readerType.canBluetoothBeTurnedOff()) {
            Log.d("The Bluetooth on ${reader.readerType} cannot be turned off, instructions do not exist.")
            // Returning here skips the picture lookup, so these types never write the missing-icon
            // log line.
            return null
        }

        val readerImage = getReaderImage(reader)
        // Only SOLO and THREE_G have a picture, so every other type yields null here even when it
        // passes the turn-off check.
        if (readerImage != null) {
            val readerBluetoothSetupInstructions = getReaderBluetoothSetupInstructions(reader)
            // Only the picture, the step list and the update flag vary by reader; the title is the
            // same string resource for every type.
            return BluetoothSetupInstructionsUiModel(
                readerImg = readerImage,
                title = R.string.sumup_troubleshooting_how_to_turn_on_bluetooth,
                couldRequireSoftwareUpdate = reader.readerType == SOLO,
                instructions = readerBluetoothSetupInstructions,
            )
        }
        // Reached by types that pass the turn-off check but have no picture; the caller gets the
        // same null as for a failed check and cannot tell the two apart.
        return null
    }

    @DrawableRes
    private fun getReaderImage(reader: TroubleshootedReader): Int? {
        // AIR has a reset picture but none for setup, so it is in the null group here.
        return when (reader.readerType) {
            // SOLO and THREE_G use the same drawables here as on the reset screen.
            SOLO -> R.drawable.sumup_troubleshooting_bt_help_solo
            THREE_G -> R.drawable.sumup_troubleshooting_bt_setup_three_g
            PIN_PLUS,
            PIN_PLUS_LITE,
            AIR,
            AIR_LITE,
            PIN_PLUS_CLESS,
            SOLO_UL,
            -> {
                Log.d("${reader.readerType} bluetooth setup icon do not exist.")
                null
            }
        }
    }

    /**
     * Order matters: items are shown as numbered steps in this order.
     */
    private fun getReaderBluetoothSetupInstructions(reader: TroubleshootedReader): List<Instruction> {
        // There is no else branch, so a new reader type fails to compile until it is placed here
        // and in getReaderImage.
        return when (reader.readerType) {
            SOLO -> listOf(
                Instruction(
                    R.string.sumup_bt_setup_instruction_solo_1_title,
                    R.string.sumup_bt_setup_instruction_solo_1_description,
                ),
                Instruction(
                    R.string.sumup_bt_setup_instruction_solo_2_title,
                    R.string.sumup_bt_setup_instruction_solo_2_description,
                ),
                Instruction(
                    R.string.sumup_bt_setup_instruction_solo_3_title,
                    R.string.sumup_bt_setup_instruction_solo_3_description,
                ),
            )

            // Steps 2 and 4 are built with a title only, relying on Instruction's single-argument
            // form.
            THREE_G -> listOf(
                Instruction(
                    R.string.sumup_bt_setup_instruction_three_g_1_title,
                    R.string.sumup_bt_setup_instruction_three_g_1_description,
                ),
                Instruction(
                    R.string.sumup_bt_setup_instruction_three_g_2_title,
                ),
                Instruction(
                    R.string.sumup_bt_setup_instruction_three_g_3_title,
                    R.string.sumup_bt_setup_instruction_three_g_3_description,
                ),
                Instruction(
                    R.string.sumup_bt_setup_instruction_three_g_4_title,
                ),
            )

            // invoke never reaches this branch, since getReaderImage returns null for every type
            // in this group.
            PIN_PLUS,
            PIN_PLUS_LITE,
            AIR,
            AIR_LITE,
            PIN_PLUS_CLESS,
            SOLO_UL,
            -> emptyList()
        }
    }
}
