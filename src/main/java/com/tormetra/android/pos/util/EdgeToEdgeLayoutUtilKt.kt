/*
 * On Android 15 and newer, installs an insets listener on the content view. On each inset dispatch
 * it draws the status bar strip at the status-bar height, sets light bar appearances and pads the
 * content clear of system bars, cutout and keyboard. Because it reruns on every dispatch, the
 * strip and padding follow changes such as the keyboard opening. Older versions get no listener.
 */
@file:JvmName("EdgeToEdgeLayoutUtilKt")

package com.tormetra.android.pos.util

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

fun Activity.applyEdgeToEdgeInsets(
    statusBarDrawable: Drawable? = null
) {
    // VANILLA_ICE_CREAM is API level 35.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { v, windowInsets ->
            val systemBars = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
                        or WindowInsetsCompat.Type.ime()
            )
            // The top padding uses this status-bar inset alone rather than the top of the combined
            // insets above.
            val statusBarHeight =
                windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // With the default null drawable, the strip is added but has no background.
            EdgeToEdgeLayoutUtil.applyStatusBarColor(
                window = window,
                statusBarBackground = statusBarDrawable,
                isDecor = true,
                height = statusBarHeight
            )
            // Light appearance means dark icons on both bars, reapplied on every dispatch.
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = true


            // Keep content clear of system bars, cutout and keyboard
            v.updatePadding(
                left = systemBars.left,
                top = statusBarHeight,
                right = systemBars.right,
                bottom = systemBars.bottom
            )

            // Returning the insets unconsumed lets child views still receive them.
            windowInsets
        }
    }
}
