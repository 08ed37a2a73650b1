package com.sumup.merchant.reader.models.extensions

import com.sumup.merchant.reader.models.Reader

/**
 * The readers that offer their own Bluetooth reset (Air, Solo, 3G), the ones the troubleshooting
 * flow has reset instructions for.
 */
fun Reader.Type.canBluetoothBeReset(): Boolean =
    this == Reader.Type.AIR || this == Reader.Type.SOLO || this == Reader.Type.THREE_G

/**
 * The readers whose Bluetooth can be switched off in their own menu (Solo, 3G).
 */
fun Reader.Type.canBluetoothBeTurnedOff(): Boolean =
    this == Reader.Type.SOLO || this == Reader.Type.THREE_G
