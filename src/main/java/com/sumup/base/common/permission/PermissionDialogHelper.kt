package com.sumup.base.common.permission

import javax.inject.Inject

/**
 * Dialogs that explain a permission request; handed to [PermissionManager].
 */
class PermissionDialogHelper @Inject constructor()
