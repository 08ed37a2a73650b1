/*
 * Maps each reader type to the drawable shown for it, with models that share a picture grouped
 * into one branch.
 */
package com.sumup.merchant.reader.troubleshooting.usecase

import androidx.annotation.DrawableRes
import com.sumup.merchant.reader.R
import com.sumup.merchant.reader.models.Reader
import javax.inject.Inject

/** The picture shown for a reader in the reader selection list and the troubleshooting screens. */
class GetReaderSelectionIconUseCase @Inject constructor() {

    /**
     * The when has no else branch, so it must cover every Reader.Type; a type added to the enum
     * stops this from compiling until it is given a picture.
     */
    @DrawableRes
    operator fun invoke(reader: Reader.Type): Int = when (reader) {
        Reader.Type.AIR,
        Reader.Type.AIR_LITE,
        -> R.drawable.sumup_troubleshooting_bt_help_air
        Reader.Type.SOLO,
        Reader.Type.SOLO_UL,
        -> R.drawable.sumup_troubleshooting_bt_help_solo
        Reader.Type.THREE_G -> R.drawable.sumup_troubleshooting_bt_setup_three_g
        Reader.Type.PIN_PLUS,
        Reader.Type.PIN_PLUS_CLESS,
        Reader.Type.PIN_PLUS_LITE,
        -> R.drawable.sumup_vector_bt_reset_option_reader
    }
}
