package com.sumup.merchant.reader.helpers

import android.content.Context
import javax.inject.Inject

/**
 * Bluetooth adapter state changes of the app's context; injected into the reader screens.
 */
class BluetoothStateChangeHelper @Inject constructor(
    private val context: Context,
)
