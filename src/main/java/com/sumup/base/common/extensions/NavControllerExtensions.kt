/*
 * Both helpers check that the current destination defines the action first, so when it lacks the
 * action or there is no destination, nothing happens.
 */
package com.sumup.base.common.extensions

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

// Navigates only when the current destination knows the action.
fun NavController.navigateSafe(direction: NavDirections) {
    currentDestination?.getAction(direction.actionId)?.run { navigate(direction) }
}

/**
 * Same check, but for a raw action id passed with arguments and options.
 */
fun NavController.navigateSafeWithBundle(direction: Int, bundle: Bundle?, navOptions: NavOptions? = null) {
    currentDestination?.getAction(direction)?.run { navigate(direction, bundle, navOptions) }
}
