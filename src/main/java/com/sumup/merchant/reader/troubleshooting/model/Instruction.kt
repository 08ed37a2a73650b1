package com.sumup.merchant.reader.troubleshooting.model

import androidx.annotation.StringRes

/** One numbered step of a Bluetooth instruction list: a title and an optional description. */
data class Instruction(
    @StringRes val title: Int,
    @StringRes val description: Int? = null,
)
