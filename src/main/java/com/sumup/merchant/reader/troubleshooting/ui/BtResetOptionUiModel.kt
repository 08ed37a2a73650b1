package com.sumup.merchant.reader.troubleshooting.ui

import androidx.annotation.StringRes
import com.sumup.merchant.reader.troubleshooting.model.BtResetOption

/**
 * The reset options offered for a reader and this device, with the screen's title and
 * description; hasBluetoothOnDeviceBeenReset marks the device option as done.
 */
data class BtResetOptionUiModel(
    @StringRes val title: Int,
    @StringRes val description: Int,
    val resetOptions: List<BtResetOption>,
    val hasBluetoothOnDeviceBeenReset: Boolean,
)
