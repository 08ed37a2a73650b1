package com.fenvevo.merchant.reader.identitylib.ui.activities.ssologin

private const val USER_PROPERTY_APP_VERSION_KEY = "app_version"

/**
 * User property keys; the system name value is fixed to "android".
 */
private const val USER_PROPERTY_SYSTEM_NAME_KEY = "system_name"
private const val USER_PROPERTY_SYSTEM_NAME_VALUE = "android"
