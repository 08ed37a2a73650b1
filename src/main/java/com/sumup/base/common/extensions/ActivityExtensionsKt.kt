/*
 * Activity helpers: look up a NavController by container id, restart with a new intent, read a
 * typed intent extra on first use, and observe LiveData with a plain callback.
 */
package com.sumup.base.common.extensions

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun AppCompatActivity.getNavController(id: Int): NavController {
    // Throws if no fragment has this id or it is not a NavHostFragment.
    return supportFragmentManager.findFragmentById(id)
        .let { it as NavHostFragment }
        .navController
}

fun Activity.recreateWithIntent(
    intent: Intent,
    overrideTransition: Boolean = true,
) {
    finish()
    startActivity(intent)
    if (overrideTransition) {
        // Zero for both animations suppresses the transition between finishing and starting.
        overridePendingTransition(0, 0)
    }
}

/**
 * Lazy, so the intent is read on first access rather than at property creation.
 */
inline fun <reified T : Any> Activity.extra(key: String) = lazy {
    val value = intent.extras?.get(key)
    // A missing extra or one of another type fails with IllegalArgumentException.
    require(value is T) { "didn't find extra with key $key" }
    value
}

inline fun <reified T : Any> LifecycleOwner.observe(liveData: LiveData<T>, crossinline callback: (T) -> Unit) =
  liveData.observe(this) { callback(it) }
