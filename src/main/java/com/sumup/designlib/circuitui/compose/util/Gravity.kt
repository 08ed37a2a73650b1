package com.sumup.designlib.circuitui.compose.util

import android.view.View
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

/**
 * Convert a [android.view.Gravity] value to a horizontal bias.
 *
 * @param resolvedLayoutDirection, Resolved layout direction used to resolve
 * [android.view.Gravity.LEFT] and [android.view.Gravity.RIGHT]
 * @param defaultBias Default bias used when [Gravity] cannot be resolved.
 */
public fun Int.toHorizontalBias(resolvedLayoutDirection: Int, defaultBias: Float = -1f): Float {
    // Order matters: START and END contain the LEFT and RIGHT bits, and LEFT and RIGHT contain the
    // CENTER_HORIZONTAL bit, so the more specific masks must be tested first. Zero or no
    // horizontal bits falls through to defaultBias.
    return when {
        this and android.view.Gravity.START == android.view.Gravity.START -> -1f
        this and android.view.Gravity.END == android.view.Gravity.END -> 1f
        // LEFT and RIGHT are absolute, so in RTL they flip: LEFT gives 1f and RIGHT gives -1f.
        // START and END already follow the layout direction.
        this and android.view.Gravity.LEFT == android.view.Gravity.LEFT ->
            if (resolvedLayoutDirection == View.LAYOUT_DIRECTION_RTL) 1f else -1f
        this and android.view.Gravity.RIGHT == android.view.Gravity.RIGHT ->
            if (resolvedLayoutDirection == View.LAYOUT_DIRECTION_RTL) -1f else 1f
        this and android.view.Gravity.CENTER_HORIZONTAL == android.view.Gravity.CENTER_HORIZONTAL ||
                this and android.view.Gravity.CENTER == android.view.Gravity.CENTER -> 0f
        else -> defaultBias
    }
}

/**
 * Convert a [android.view.Gravity] value to a vertical bias.
 *
 * @param defaultBias Default bias used when [Gravity] cannot be resolved.
 */
public fun Int.toVerticalBias(defaultBias: Float = -1f): Float {
    // TOP and BOTTOM both contain the CENTER_VERTICAL bit, so they must be tested before the
    // centre case. Zero vertical bits gives defaultBias.
    return when {
        this and android.view.Gravity.TOP == android.view.Gravity.TOP -> -1f
        this and android.view.Gravity.BOTTOM == android.view.Gravity.BOTTOM -> 1f
        this and android.view.Gravity.CENTER_VERTICAL == android.view.Gravity.CENTER_VERTICAL ||
                this and android.view.Gravity.CENTER == android.view.Gravity.CENTER -> 0f
        else -> defaultBias
    }
}

/**
 * Convert a [android.view.Gravity] value to a [BiasAlignment].
 *
 * @param resolvedLayoutDirection Resolved layout direction used to resolve
 * [android.view.Gravity.LEFT] and [android.view.Gravity.RIGHT]
 * @param defaultHorizontalBias Default bias used when [Gravity] cannot be resolved.
 * @param defaultVerticalBias Default bias used when [Gravity] cannot be resolved.
 */
public fun Int.toAlignment(
    resolvedLayoutDirection: Int,
    defaultHorizontalBias: Float = -1f,
    defaultVerticalBias: Float = -1f,
): Alignment = BiasAlignment(
    horizontalBias = toHorizontalBias(resolvedLayoutDirection, defaultHorizontalBias),
    verticalBias = toVerticalBias(defaultVerticalBias),
)

/**
 * Convert a [android.view.Gravity] value to a [Alignment.Vertical].
 *
 * @param defaultAlignment Default Alignment used when [Gravity] vertical part cannot be resolved.
 */
@Suppress("BooleanPropertyNaming")
public fun Int.toVerticalAlignment(defaultAlignment: Alignment.Vertical = Alignment.Top): Alignment.Vertical {
    // Uses the same test order as toVerticalBias, but returns an Alignment.Vertical instead of a
    // bias.
    return when {
        this and android.view.Gravity.TOP == android.view.Gravity.TOP -> Alignment.Top
        this and android.view.Gravity.BOTTOM == android.view.Gravity.BOTTOM -> Alignment.Bottom
        this and android.view.Gravity.CENTER_VERTICAL == android.view.Gravity.CENTER_VERTICAL ||
                this and android.view.Gravity.CENTER == android.view.Gravity.CENTER -> Alignment.CenterVertically
        else -> defaultAlignment
    }
}
