/*
 * Assembles the reset option screen from fixed title and description strings, the options list,
 * and the reset flag passed through unchanged.
 */
package com.sumup.merchant.reader.troubleshooting.usecase

import com.sumup.merchant.reader.R
import com.sumup.merchant.reader.models.Reader
import com.sumup.merchant.reader.troubleshooting.model.BtResetOption
import com.sumup.merchant.reader.troubleshooting.ui.BtResetOptionUiModel
import javax.inject.Inject

/**
 * Builds the reset option list: the reader's own reset when it has reset instructions (Air, Solo,
 * 3G), then this phone or tablet.
 */
class GetBtResetOptionUiModelUseCase @Inject constructor() {

    operator fun invoke(
        readerType: Reader.Type,
        isTablet: Boolean,
        hasBluetoothOnDeviceBeenReset: Boolean,
    ): BtResetOptionUiModel {
        // Any reader type other than these three gets no reader option, and listOfNotNull drops
        // that null below.
        val readerOption = when (readerType) {
            Reader.Type.AIR -> BtResetOption.Air
            Reader.Type.SOLO -> BtResetOption.Solo
            Reader.Type.THREE_G -> BtResetOption.ThreeG
            else -> null
        }
        val deviceOption = if (isTablet) BtResetOption.Tablet else BtResetOption.Phone

        // The reader option comes first, then the device option. AIR on a phone gives [Air,
        // Phone], and any other type on a tablet gives [Tablet], so the list is never empty.
        return BtResetOptionUiModel(
            title = R.string.sumup_bt_reset_option_title,
            description = R.string.sumup_bt_reset_option_description,
            resetOptions = listOfNotNull(readerOption, deviceOption),
            hasBluetoothOnDeviceBeenReset = hasBluetoothOnDeviceBeenReset,
        )
    }
}
