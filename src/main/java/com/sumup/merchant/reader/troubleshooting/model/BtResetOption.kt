/*
 * Pairs each reset target with the icon and text resource that BtResetOptionAdapter shows,
 * formatting the text with the reader's marketing name.
 */
package com.sumup.merchant.reader.troubleshooting.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sumup.merchant.reader.R

/**
 * Where Bluetooth can be reset: on the reader (Air, Solo, 3G; reset by hand following the reset
 * instructions) or on this phone or tablet (switched off and on by the app).
 */
sealed class BtResetOption(
    @DrawableRes val icon: Int,
    @StringRes val text: Int,
) {
    /**
     * Air, Solo and ThreeG share one icon and one text and differ only as objects. Because each is
     * an object, two references to the same option are always equal, and the adapter's diffing
     * relies on that.
     */
    object Air : BtResetOption(R.drawable.sumup_vector_bt_reset_option_reader, R.string.sumup_bt_reset_option_reader)

    object Solo : BtResetOption(R.drawable.sumup_vector_bt_reset_option_reader, R.string.sumup_bt_reset_option_reader)

    object ThreeG : BtResetOption(R.drawable.sumup_vector_bt_reset_option_reader, R.string.sumup_bt_reset_option_reader)

    object Phone : BtResetOption(
        R.drawable.sumup_vector_bt_reset_option_mobile_device,
        R.string.sumup_bt_reset_option_phone,
    )

    object Tablet : BtResetOption(
        R.drawable.sumup_vector_bt_reset_option_mobile_device,
        R.string.sumup_bt_reset_option_tablet,
    )
}
