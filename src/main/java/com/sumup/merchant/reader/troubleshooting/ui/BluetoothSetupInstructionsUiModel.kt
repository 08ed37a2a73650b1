package com.sumup.merchant.reader.troubleshooting.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sumup.merchant.reader.troubleshooting.model.Instruction

/**
 * The Bluetooth setup screen of one reader: its picture, the title, whether the
 * software update hint shows, and the numbered instructions.
 */
data class BluetoothSetupInstructionsUiModel(
    @DrawableRes val readerImg: Int,
    @StringRes val title: Int,
    val couldRequireSoftwareUpdate: Boolean,
    val instructions: List<Instruction>,
)
