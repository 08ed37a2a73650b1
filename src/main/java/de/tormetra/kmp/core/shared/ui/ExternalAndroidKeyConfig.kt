package de.tormetra.kmp.core.shared.ui

/**
 * Alias of the device key pair in the Android key store; the host app keeps the key pair.
 */
data class ExternalAndroidKeyConfig(val keyAlias: String)
