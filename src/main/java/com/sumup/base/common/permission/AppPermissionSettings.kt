package com.sumup.base.common.permission

import javax.inject.Inject

/**
 * The app's permission settings screen; handed to [PermissionManager].
 */
class AppPermissionSettings @Inject constructor()
