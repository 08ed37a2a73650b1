/*
 * Holds everything the device setup screen shows as one immutable value: loading flags and text,
 * the scanned code, the registration result or error, and which splash screen or dialog is
 * visible.
 */
package com.tormetra.android.pos.ui

import com.tormetra.android.pos.data.RegistrationQRCode
import com.tormetra.android.pos.data.network.WicloudError

/**
 * Every field has a default, so the no-argument constructor gives the start state: splash shown,
 * nothing loading, nothing registered; changes are made with copy.
 */
data class SetupDeviceUiState(
    val isLoading: Boolean = false,
    val hasDeviceSession : Boolean = false,
    val scannedQRCode: String? = null,
    val loadingText: String? = null,
    val isRegisteredAtWicloud: Boolean = false,
    val registerDeviceError: WicloudError? = null,
    val showSplashScreen: Boolean = true,
    val showRegistrationDialog: Boolean = false,
    val registrationQRCode: RegistrationQRCode? = null,
    val showNoPrincipalSetDialog: Boolean = false,
    val showInvalidCashdeskSerialDialog: Boolean = false,
    val isLicenceUpdated: Boolean = false,
    val isWicloudLoading: Boolean = false
)
