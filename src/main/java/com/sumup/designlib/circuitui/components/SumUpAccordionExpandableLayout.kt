/*
 * A vertical LinearLayout that reveals its children in proportion to an expansion fraction from 0
 * to 1, shrinking its own height and sliding the children upward. expand, collapse and toggle all
 * go through setExpanded. setExpanded either jumps straight to the target through setExpansion or
 * runs a ValueAnimator that calls setExpansion on every frame. setExpansion updates the state,
 * visibility and fraction, then requests layout so that onMeasure applies the new fraction. Saved
 * state keeps only 0 or 1, so a half-finished animation is restored as fully open or fully closed.
 */
package com.sumup.designlib.circuitui.components

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout

import androidx.annotation.FloatRange
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.setPadding

import com.sumup.designlib.circuitui.R

import kotlin.math.roundToInt

/**
 * An expandable container for the Accordion Expandable Layout.
 *
 * Used to animate the expansion and collapsing of the content in an [SumUpAccordion].
 */
@Suppress("ReturnCount")
class SumUpAccordionExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Called with the requested target as soon as setExpanded accepts a change, before any
     * animation has run.
     */
    var onChevronDrawableResChange: (Boolean) -> Unit = {}
    /**
     * Invoked only from the animation end listener, even after a cancel, and given the current
     * isExpanded; changes made without animation never call it.
     */
    var onExpanded: (Boolean) -> Unit = {}

    private companion object {
        const val DURATION = 300L
        const val KEY_EXPANSION = "expansion"
        const val KEY_SUPER_STATE = "super_state"
    }

    private object State {
        const val COLLAPSED = 0
        const val COLLAPSING = 1
        const val EXPANDING = 2
        const val EXPANDED = 3
    }

    /**
     * Also true while an expansion is animating, so toggle during an expand starts a collapse.
     */
    val isExpanded: Boolean
        get() = state == State.EXPANDING || state == State.EXPANDED

    /**
     * Written by setExpansion on each frame and by ExpansionListener when an animation starts and
     * ends.
     */
    private var state = State.COLLAPSED

    @FloatRange(from = 0.0, to = 1.0)
    private var expansion = 0f

    private var animator: ValueAnimator? = null

    init {
        orientation = VERTICAL
        setPadding(resources.getDimensionPixelSize(R.dimen.sumup_accordion_header_margin_4x))
    }

    override fun onSaveInstanceState(): Parcelable {
        // Snaps an in-flight fraction to the end the state points to, so a restore always sees 0
        // or 1.
        expansion = if (isExpanded) 1f else 0f
        return bundleOf(
            KEY_EXPANSION to expansion,
            KEY_SUPER_STATE to super.onSaveInstanceState(),
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is Bundle) {
            super.onRestoreInstanceState(state)
            return
        }

        expansion = state.getFloat(KEY_EXPANSION)
        // Any stored value other than exactly 1 is restored as collapsed.
        this.state = if (expansion == 1f) State.EXPANDED else State.COLLAPSED
        super.onRestoreInstanceState(state.getParcelable(KEY_SUPER_STATE))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Hidden only when the fraction is zero and the last laid-out height is also zero.
        visibility = if (expansion == 0f && height == 0) GONE else VISIBLE

        // -- here expansion can either be 1f, or 0f or something in between
        val dy = (measuredHeight) - (measuredHeight * expansion)
        // Example: a measured height of 200 and an expansion of 0.25 give a dy of 150, so the
        // children move up by 150 and the reported height becomes 50, showing the bottom 50 pixels
        // of content.
        children.forEach {
            it.translationY = -dy
        }
        setMeasuredDimension(measuredWidth, measuredHeight - dy.roundToInt())
    }

    fun toggle(animate: Boolean) {
        if (isExpanded) {
            collapse(animate)
        } else {
            expand(animate)
        }
    }

    fun expand(animate: Boolean) {
        setExpanded(true, animate)
    }

    fun collapse(animate: Boolean) {
        setExpanded(false, animate)
    }

    private fun setExpanded(expand: Boolean, animate: Boolean) {
        // A repeat request in the direction already under way is ignored, including during an
        // animation.
        if (expand == isExpanded) return
        val toExpansion = if (expand) 1f else 0f

        if (animate) {
            animateSize(toExpansion)
        } else {
            setExpansion(toExpansion)
        }

        onChevronDrawableResChange.invoke(expand)
    }

    private fun setExpansion(expansion: Float) {
        // Returning early on an equal fraction leaves the state untouched.
        if (this.expansion == expansion) return
        val dy = expansion - this.expansion

        state =
            when (expansion) {
                0f -> {
                    State.COLLAPSED
                }
                1f -> {
                    State.EXPANDED
                }
                else -> {
                    // fraction in (0, 1) interval
                    when {
                        (dy < 0f) -> State.COLLAPSING
                        (dy > 0f) -> State.EXPANDING
                        else -> state
                    }
                }
            }

        // Every state other than COLLAPSED, including COLLAPSING, stays visible.
        visibility = if (state == State.COLLAPSED) GONE else VISIBLE

        this.expansion = expansion
        requestLayout()
    }

    private fun animateSize(targetExpansion: Float) {
        // Cancelling fires the old listener's cancel and end callbacks; the new animation starts
        // from the current fraction, so a reversal continues from where the old one stopped.
        animator?.cancel()
        animator = null

        val animator = ValueAnimator.ofFloat(expansion, targetExpansion)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = DURATION
        animator.addUpdateListener {
            setExpansion(it.animatedValue as Float)
        }
        animator.addListener(ExpansionListener(targetExpansion))
        animator.start()
        this.animator = animator
    }

    private inner class ExpansionListener(private val targetExpansion: Float) : Animator.AnimatorListener {

        private var canceled: Boolean = false

        override fun onAnimationStart(animation: Animator) {
            state = if (targetExpansion == 0f) State.COLLAPSING else State.EXPANDING
        }

        override fun onAnimationEnd(animation: Animator) {
            // A cancelled animation skips snapping to its target, so the replacement animator
            // keeps control of the fraction.
            if (!canceled) {
                state = if (targetExpansion == 0f) State.COLLAPSED else State.EXPANDED
                setExpansion(targetExpansion)
            }

            onExpanded.invoke(isExpanded)
        }

        override fun onAnimationCancel(animation: Animator) {
            canceled = true
        }

        override fun onAnimationRepeat(animation: Animator) {}
    }
}
