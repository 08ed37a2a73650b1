package com.sumup.merchant.reader.troubleshooting.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The Bluetooth connection failure screen: the title takes the reader's name, the description the
 * name of this device type.
 */
data class BtConnectionFailureUiModel(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val readerImg: Int,
)
