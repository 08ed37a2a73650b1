package com.sumup.base.common.permission

import com.sumup.base.common.storage.PreferenceStorageBuilder
import javax.inject.Inject

/**
 * Stored answers to permission requests; handed to [PermissionManager].
 */
class PermissionPreferenceStorage @Inject constructor(
    private val preferenceStorageBuilder: PreferenceStorageBuilder,
)
