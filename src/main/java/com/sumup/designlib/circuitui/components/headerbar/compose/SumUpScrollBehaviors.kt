/*
 * Three NestedScrollConnection implementations turn the content's nested scroll deltas into
 * SumUpHeaderBarState changes. Negative y means the content moves up; heightOffset goes from 0
 * toward the negative limit as the bar collapses, and the state's setter clamps every write.
 * Pre-scroll hooks let the bar take a delta before the content moves, post-scroll hooks see what
 * the content consumed and left. After a fling, the two collapsing behaviors hand the leftover
 * velocity to settleAppBar.
 */
package com.sumup.designlib.circuitui.components.headerbar.compose

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * The header bar stays at its full height; only the content offset follows the scrolled content,
 * so the container colour can change once the content has moved under the bar.
 */
internal class SumUpPinnedScrollBehavior(
    override val state: SumUpHeaderBarState,
    val canScroll: () -> Boolean = { true },
) : SumUpHeaderBarScrollBehavior {
    override val isPinned: Boolean = true
    override val snapAnimationSpec: AnimationSpec<Float>? = null
    override val flingAnimationSpec: DecayAnimationSpec<Float>? = null
    override val nestedScrollConnection = object : NestedScrollConnection {
        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            // With canScroll false the offsets stay as they are and the whole scroll passes on.
            if (!canScroll()) return Offset.Zero
            // Consumed 0 with a positive available delta means the content refused a downward
            // scroll, so it is at its top and any drift in the running sum is dropped.
            if (consumed.y == 0f && available.y > 0f) {
                // The content is back at its top.
                state.contentOffset = 0f
            } else {
                // contentOffset sums consumed deltas: scrolling the content up by 30, then 20,
                // gives -50.
                state.contentOffset += consumed.y
            }
            // Nothing is reported consumed, so the parent gets all the content left.
            return Offset.Zero
        }
    }
}

/**
 * The bar collapses as the content scrolls up and expands again only once the content has
 * scrolled back to its top.
 */
internal class SumUpExitUntilCollapsedScrollBehavior(
    override val state: SumUpHeaderBarState,
    override val snapAnimationSpec: AnimationSpec<Float>?,
    override val flingAnimationSpec: DecayAnimationSpec<Float>?,
    val canScroll: () -> Boolean = { true },
) : SumUpHeaderBarScrollBehavior {
    override val isPinned: Boolean = false
    override val nestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            // Only an upward scroll collapses the bar before the content moves.
            if (!canScroll() || available.y > 0f) return Offset.Zero
            val prevHeightOffset = state.heightOffset
            state.heightOffset = state.heightOffset + available.y
            // The whole available y is reported, not just what the clamp let through: offset -90,
            // limit -100 and available -30 stop the offset at -100 yet report -30, so the content
            // does not move this frame.
            return if (prevHeightOffset != state.heightOffset) available.copy(x = 0f) else Offset.Zero
        }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            if (!canScroll()) return Offset.Zero
            // Tracks the content's own movement whether or not the bar moves.
            state.contentOffset += consumed.y
            if (available.y < 0f || consumed.y < 0f) {
                // Collapsing: the bar takes what the content left over.
                val oldHeightOffset = state.heightOffset
                // The change is what is reported as consumed, so at the limit the clamp makes it
                // 0.
                state.heightOffset = state.heightOffset + consumed.y
                return Offset(0f, state.heightOffset - oldHeightOffset)
            }
            if (available.y > 0f) {
                // The content reached its top: the bar expands with the rest of the scroll.
                val oldHeightOffset = state.heightOffset
                // With offset -100 and available 40 at the content's top, the offset becomes -60
                // and 40 is reported consumed.
                state.heightOffset = state.heightOffset + available.y
                return Offset(0f, state.heightOffset - oldHeightOffset)
            }
            return Offset.Zero
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            // The default onPostFling consumes nothing, so the result is whatever settleAppBar
            // reports for the leftover velocity.
            val superConsumed = super.onPostFling(consumed, available)
            return superConsumed + settleAppBar(state, available.y, flingAnimationSpec, snapAnimationSpec)
        }
    }
}

/**
 * The bar collapses as the content scrolls up and expands at once on any downward scroll.
 */
internal class SumUpEnterAlwaysScrollBehavior(
    override val state: SumUpHeaderBarState,
    override val snapAnimationSpec: AnimationSpec<Float>?,
    override val flingAnimationSpec: DecayAnimationSpec<Float>?,
    val canScroll: () -> Boolean = { true },
) : SumUpHeaderBarScrollBehavior {
    override val isPinned: Boolean = false
    override val nestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            // Unlike the exit-until-collapsed behavior, both directions go to the bar first, so a
            // downward drag expands it before the content moves, wherever the content is.
            if (!canScroll()) return Offset.Zero
            val prevHeightOffset = state.heightOffset
            state.heightOffset = state.heightOffset + available.y
            // As above, the whole available y is reported once the offset changed at all.
            return if (prevHeightOffset != state.heightOffset) available.copy(x = 0f) else Offset.Zero
        }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            if (!canScroll()) return Offset.Zero
            state.contentOffset += consumed.y
            // The reset to 0 applies only while the bar is fully expanded or fully collapsed.
            if (state.heightOffset == 0f || state.heightOffset == state.heightOffsetLimit) {
                if (consumed.y == 0f && available.y > 0f) {
                    // The content is back at its top.
                    state.contentOffset = 0f
                }
            }
            // Content movement also shifts the bar, held within its range by the setter's clamp.
            state.heightOffset = state.heightOffset + consumed.y
            // Nothing is reported consumed, so leftover scroll still reaches the parent.
            return Offset.Zero
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            val superConsumed = super.onPostFling(consumed, available)
            // The default onPostFling consumes nothing, so settleAppBar decides how much velocity
            // is used.
            return superConsumed + settleAppBar(state, available.y, flingAnimationSpec, snapAnimationSpec)
        }
    }
}
