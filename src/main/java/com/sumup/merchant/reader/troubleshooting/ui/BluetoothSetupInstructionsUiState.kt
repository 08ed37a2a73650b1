package com.sumup.merchant.reader.troubleshooting.ui

/** State shown on a Success view state of the Bluetooth setup screen. */
data class BluetoothSetupInstructionsUiState(
    val bluetoothSetupInstructionsUiModel: BluetoothSetupInstructionsUiModel,
)
