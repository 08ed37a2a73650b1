package com.tormetra.android.pos.data.network

/**
 * An error of the device setup with Wicloud, as the message shown to the user.
 */
data class WicloudError(val errMsg: String)
