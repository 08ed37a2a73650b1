package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

/**
 * A null fling or snap spec turns off that phase of settling.
 */
interface SumUpHeaderBarScrollBehavior {
    val isPinned: Boolean
    val nestedScrollConnection: NestedScrollConnection
    val flingAnimationSpec: DecayAnimationSpec<Float>?
    val snapAnimationSpec: AnimationSpec<Float>?
    val state: SumUpHeaderBarState
}

/**
 * Runs after a fling, and returns the vertical velocity the decay did not use so it can go on to
 * other scroll consumers.
 */
internal suspend fun settleAppBar(
    state: SumUpHeaderBarState,
    velocity: Float,
    flingAnimationSpec: DecayAnimationSpec<Float>?,
    snapAnimationSpec: AnimationSpec<Float>?,
): Velocity {
    // Check if the app bar is completely collapsed/expanded. If so, no need to settle the app bar,
    // and just return Zero Velocity.
    // Note that we don't check for 0f due to float precision with the collapsedFraction
    // calculation.
    if (state.collapsedFraction < 0.01f || state.collapsedFraction == 1f) {
        return Velocity.Zero
    }
    var remainingVelocity = velocity
    // In case there is an initial velocity that was left after a previous user fling, animate to
    // continue the motion to expand or collapse the app bar.
    if (flingAnimationSpec != null && abs(velocity) > 1f) {
        // The decay starts from 0, so the offset is moved by the change since the previous frame,
        // not by the absolute decay value.
        var lastValue = 0f
        AnimationState(initialValue = 0f, initialVelocity = velocity).animateDecay(
            flingAnimationSpec,
        ) {
            val delta = value - lastValue
            val initialHeightOffset = state.heightOffset
            state.heightOffset = initialHeightOffset + delta
            // This is less than delta when the state does not take the full change, which ends the
            // decay.
            val consumed = abs(initialHeightOffset - state.heightOffset)
            lastValue = value
            remainingVelocity = this.velocity
            // avoid rounding errors and stop if anything remains unconsumed
            if (abs(delta - consumed) > 0.5f) this.cancelAnimation()
        }
    }
    // Snap if animation specs were provided.
    if (snapAnimationSpec != null) {
        // Snaps only when partly collapsed, strictly between fully expanded (0) and the limit.
        if (state.heightOffset < 0 && state.heightOffset > state.heightOffsetLimit) {
            AnimationState(initialValue = state.heightOffset).animateTo(
                if (state.collapsedFraction < 0.5f) {
                    0f
                } else {
                    state.heightOffsetLimit
                },
                animationSpec = snapAnimationSpec,
            ) { state.heightOffset = value }
        }
    }

    // This is the decay velocity at its last frame, or the input velocity unchanged if no decay
    // ran.
    return Velocity(0f, remainingVelocity)
}
