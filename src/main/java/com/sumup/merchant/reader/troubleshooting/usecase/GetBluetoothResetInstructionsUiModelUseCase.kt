/*
 * Builds the UI model for the Bluetooth reset help screen of a troubleshot reader, or returns null
 * when no help can be shown. invoke first checks canBluetoothBeReset, then picks a title, an image
 * and a list of steps, each from its own when on the reader type. A model is returned only when an
 * image exists, so only SOLO, THREE_G and AIR can ever produce one. The class keeps no state and
 * has no dependencies.
 */
package com.sumup.merchant.reader.troubleshooting.usecase

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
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
import com.sumup.merchant.reader.models.extensions.canBluetoothBeReset
import com.sumup.merchant.reader.troubleshooting.model.Instruction
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootedReader
import com.sumup.merchant.reader.troubleshooting.ui.BluetoothResetInstructionsUiModel
import javax.inject.Inject

class GetBluetoothResetInstructionsUiModelUseCase @Inject constructor() {

    operator fun invoke(reader: TroubleshootedReader): BluetoothResetInstructionsUiModel? {
        // only readers whose Bluetooth can be reset have instructions
        if (!reader.readerType.canBluetoothBeReset()) {
            // Returns before any resource is looked up, so types that fail this check never reach
            // the when expressions below.
            Log.d("The Bluetooth on ${reader.readerType} cannot be reset, instructions do not exist.")
            return null
        }

        // The title is looked up before the image check, so it is computed even when the image is
        // missing and null is returned.
        val title = getTitle(reader)
        val readerImage = getReaderImage(reader)
        // The image acts as a second gate: a type that passes canBluetoothBeReset but has no
        // drawable, such as PIN_PLUS, still yields null.
        if (readerImage != null) {
            val readerBluetoothResetInstructions = getReaderBluetoothResetInstructions(reader)

            // couldRequireSoftwareUpdate is true only for SOLO; THREE_G and AIR get false.
            return BluetoothResetInstructionsUiModel(
                readerImg = readerImage,
                title = title,
                couldRequireSoftwareUpdate = reader.readerType == SOLO,
                instructions = readerBluetoothResetInstructions,
            )
        }

        // Reached only when the reader type has no reset image.
        return null
    }

    @DrawableRes
    private fun getReaderImage(reader: TroubleshootedReader): Int? {
        // There is no else branch, so this when must cover every reader type, and a new type has
        // to be added to one of these branches.
        return when (reader.readerType) {
            SOLO -> R.drawable.sumup_troubleshooting_bt_help_solo
            THREE_G -> R.drawable.sumup_troubleshooting_bt_setup_three_g
            AIR -> R.drawable.sumup_troubleshooting_bt_help_air
            PIN_PLUS,
            PIN_PLUS_LITE,
            AIR_LITE,
            PIN_PLUS_CLESS,
            SOLO_UL,
            -> {
                // Logs and returns null for the five types without a drawable, which makes invoke
                // return null for them.
                Log.d("${reader.readerType} bluetooth reset icon do not exist.")
                null
            }
        }
    }

    /**
     * The AIR gets a "reset Bluetooth" title, every other reader a "turn Bluetooth off and on" title.
     *
     * @param reader the reader to get the title for.
     * @return the string resource id of the title that should be displayed.
     */
    @StringRes
    private fun getTitle(reader: TroubleshootedReader): Int {
        return if (reader.readerType == AIR) {
            R.string.sumup_reset_bluetooth_on_reader
        } else {
            R.string.sumup_turn_bluetooth_off_on_on_reader
        }
    }

    /**
     * Returns the steps in the order they are written: two for SOLO, four for THREE_G and three
     * for AIR.
     */
    private fun getReaderBluetoothResetInstructions(reader: TroubleshootedReader): List<Instruction> {
        return when (reader.readerType) {
            SOLO -> listOf(
                Instruction(
                    R.string.sumup_bt_reset_instruction_solo_1_title,
                    R.string.sumup_bt_reset_instruction_solo_1_description,
                ),
                Instruction(
                    R.string.sumup_bt_reset_instruction_solo_2_title,
                    R.string.sumup_bt_reset_instruction_solo_2_description,
                ),
            )

            // Step 2 of THREE_G is built from a title only, with no description resource.
            THREE_G -> listOf(
                Instruction(
                    R.string.sumup_bt_reset_instruction_three_g_1_title,
                    R.string.sumup_bt_reset_instruction_three_g_1_description,
                ),
                Instruction(
                    R.string.sumup_bt_reset_instruction_three_g_2_title,
                ),
                Instruction(
                    R.string.sumup_bt_reset_instruction_three_g_3_title,
                    R.string.sumup_bt_reset_instruction_three_g_3_description,
                ),
                Instruction(
                    R.string.sumup_bt_reset_instruction_three_g_4_title,
                    R.string.sumup_bt_reset_instruction_three_g_4_description,
                ),
            )

            AIR -> listOf(
                Instruction(
                    R.string.sumup_bt_reset_instruction_air_1_title,
                    R.string.sumup_bt_reset_instruction_air_1_description,
                ),
                Instruction(
                    R.string.sumup_bt_reset_instruction_air_2_title,
                    R.string.sumup_bt_reset_instruction_air_2_description,
                ),
                Instruction(
                    R.string.sumup_bt_reset_instruction_air_3_title,
                    R.string.sumup_bt_reset_instruction_air_3_description,
                ),
            )

            // invoke calls this only after an image was found, so these five types never reach
            // this branch from there.
            PIN_PLUS,
            PIN_PLUS_LITE,
            AIR_LITE,
            PIN_PLUS_CLESS,
            SOLO_UL,
            -> emptyList()
        }
    }
}
