/*
 * Pairs instructions model with reader name for the title text.
 */
package com.sumup.merchant.reader.troubleshooting.ui

data class BluetoothResetInstructionsUiState(
    val bluetoothResetInstructionsUiModel: BluetoothResetInstructionsUiModel,
    val readerMarketingName: String,
)
