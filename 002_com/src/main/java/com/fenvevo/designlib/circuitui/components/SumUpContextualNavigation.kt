package com.fenvevo.designlib.circuitui.components

// Negative counts show no badge, counts above 99 are capped as "99+".
internal fun Int.toBadgeString(): CharSequence? =
    when {
        // A negative count hides the badge by returning null.
        this < 0 -> null
        // Example: 150 becomes "99+", while 99 stays "99".
        this > 99 -> "99+"
        else -> toString()
    }

private const val BADGE_TAG = "badge"
