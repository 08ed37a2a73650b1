package com.sumup.merchant.reader.troubleshooting.ui

/** State of the Bluetooth reset option screen. */
data class BtResetOptionUiState(
    val btResetOptionUiModel: BtResetOptionUiModel,
)
