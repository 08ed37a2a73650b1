package com.sumup.designlib.circuitui.components

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.models.SumUpTooltipArrowPosition
import com.sumup.designlib.circuitui.utils.ViewUtils
import com.sumup.designlib.circuitui.utils.visible

class SumUpTooltip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Holds only the most recent balloon; each show call replaces it. dismiss() before the first
     * show throws UninitializedPropertyAccessException.
     */
    private lateinit var balloon: Balloon

    /**
     * This is used to construct a SumUpTooltip.
     *
     * @param anchorView View where the tooltip points at.
     * @param arrowPosition This is where the arrow is positioned on the view side.
     * @param headline Headline of the tooltip.
     * @param subHeadline Main description of the tooltip.
     * @param headlineIcon Headline icon of the tooltip.
     * @param lifecycleOwner LifecycleOwner of the tooltip.
     * @param sharedPreferencesKey Preference name to save in shared preferences.
     * @param showCounts It is possible to limit how often the tooltip is shown. Setting a value
     * here will limit the times this tooltip will be shown at this anchor point. This will only
     * be applied if [sharedPreferencesKey] is also set.
     * @param xOffset This is used to adjust the horizontal position of a pop up or tooltip.
     * @param yOffset This is used to adjust the vertical position of a pop up or tooltip.
     * @param width The width that the tooltip should have.
     * @param height The height that the tooltip should have. If this is null the height will be
     * inferred.
     * @param dismissWhenTouchOutside If this is set to true, then a touch event outside the popup
     * will be consumed and close the popup, if set to false this will not close then popup when
     * touched outside the popup. onTouchOutsideClicked is stronger if provided.
     * @param onDismissButtonClicked Callback when a dismiss button is clicked.
     * @param onTouchOutsideClicked Callback touch event outisde.
     * @param hasDismissButton If this is set to true, then it is possible the close the tooltip.
     * @param autoDismissDuration Set the tooltip dismiss automatically after the delay.
     */
    fun show(
        /* The anchor View at which the tooltip will be show. The arrow will point at the start,
          center or end of the anchored view. */
        anchorView: View,
        /* The position of the arrow anchored to the parent view. */
        arrowPosition: SumUpTooltipArrowPosition,
        /* Headline of the tooltip. */
        @StringRes
        headline: Int? = null,
        /* Description of the tooltip. */
        @StringRes
        subHeadline: Int,
        /* Optional icon inside the tooltip. */
        @DrawableRes
        headlineIcon: Int? = null,
        /* Owner to listens a destroy event to dispose. */
        lifecycleOwner: LifecycleOwner?,
        /* Preference name to save in shared preferences. */
        sharedPreferencesKey: String? = null,
        /* Count to limit how often the tooltip is shown. */
        showCounts: Int = 1,
        /* This is used to adjust the horizontal position of a pop up or tooltip. */
        xOffset: Int = 0,
        /* This is used to adjust the vertical position of a pop up or tooltip.. */
        yOffset: Int = 0,
        /* The width that the tooltip should have. */
        @Px
        width: Int,
        /* The height that the tooltip should have. Null for wrap content. */
        @Px
        height: Int? = null,
        /* Dismiss when touched outside. Will be overwritten if onTouchOutsideClicked is set */
        dismissWhenTouchOutside: Boolean = false,
        /* Will be executed if the dismiss button is clicked. */
        onDismissButtonClicked: (() -> Unit)? = null,
        /* Will be executed if the tooltip is touched outside. */
        onTouchOutsideClicked: (() -> Unit)? = null,
        /* Dismiss button to close the tooltip view. */
        hasDismissButton: Boolean = true,
        /* auto dismisses the tooltip after the given delay in ms. */
        autoDismissDuration: Long? = null
    ) {
        val builder = Balloon.Builder(context).apply {
            setLayout(R.layout.sumup_tooltip)
            setWidth(width)
            // Int.MIN_VALUE lets the balloon wrap its content
            setHeight(height ?: Int.MIN_VALUE)
            setArrowOrientation(getArrowOrientation(arrowPosition))
            // ALIGN_BALLOON makes the fraction from getArrowPosition relative to the balloon
            // itself rather than to the anchor, so a *_LEFT arrow stays near the balloon's left
            // edge whatever the anchor's size.
            setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
            setArrowPosition(getArrowPosition(arrowPosition))
            setArrowSize(10)
            setCornerRadius(8f)
            setArrowElevation(0)
            setElevation(0)
            setOverlayPadding(0f)
            setPadding(0)
            setTooltipMargin(arrowPosition)
            setBalloonAnimation(BalloonAnimation.NONE)
            setLifecycleOwner(lifecycleOwner)
            // Closes the tooltip when the lifecycle owner pauses, in addition to the destroy
            // disposal that comes from setLifecycleOwner.
            setDismissWhenLifecycleOnPause(true)
            autoDismissDuration?.let { setAutoDismissDuration(autoDismissDuration) }
            // A touch-outside callback forces outside-touch dismissal on, overriding
            // dismissWhenTouchOutside, as the parameter docs state.
            if (onTouchOutsideClicked != null) {
                setOnBalloonOutsideTouchListener { _, _ -> onTouchOutsideClicked() }
                setDismissWhenTouchOutside(true)
            } else {
                setDismissWhenTouchOutside(dismissWhenTouchOutside)
            }
            // Show counts and the preference name are only set together when a key is given;
            // without a key, showCounts is ignored.
            sharedPreferencesKey?.let {
                setShowCounts(showCounts)
                setPreferenceName(it)
            }
        }
        // The balloon must be built before its content view can be filled, because the views below
        // come from the inflated sumup_tooltip layout.
        balloon = builder.build()

        with(balloon.getContentView()) {
            val descriptionTextView = findViewById<TextView>(R.id.tooltip_description)
            descriptionTextView.setText(subHeadline)

            val headlineTextView = findViewById<TextView>(R.id.tooltip_title)
            headlineTextView.visible(headline != null)
            // Without a headline, the description's layout params are replaced with zero-margin
            // wrap-content params, which drops any margins or constraints it had in the layout.
            if (headline != null) {
                headlineTextView.setText(headline)
            } else {
                val params = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                params.setMargins(0, 0, 0, 0)
                descriptionTextView.layoutParams = params
            }

            val dismiss = findViewById<AppCompatImageView>(R.id.tooltip_dismiss)
            dismiss.visible(hasDismissButton)
            // The listener is attached even when the button is hidden; the callback runs before
            // the balloon is dismissed.
            dismiss.setOnClickListener {
                onDismissButtonClicked?.invoke()
                balloon.dismiss()
            }
            // The icon is only made visible when one is given; otherwise it keeps the visibility
            // set in the layout.
            headlineIcon?.let { icon ->
                with(findViewById<AppCompatImageView>(R.id.tooltip_title_icon)) {
                    setImageResource(icon)
                    visibility = VISIBLE
                }
            }

            val stepsTextView = findViewById<TextView>(R.id.tooltip_steps)
            val nextTextView = findViewById<TextView>(R.id.tooltip_next)
            nextTextView.paintFlags = nextTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        // Shows the balloon only after the content is set up, so it is never displayed with
        // unfilled views.
        show(
            balloon = balloon,
            anchorView,
            arrowPosition = arrowPosition,
            xOffset = xOffset,
            yOffset = yOffset
        )
    }

    fun dismiss() {
        balloon.dismiss()
    }

    /**
     * Leaves no margin on the side that carries the arrow, so the arrow can reach the anchor, and
     * 20 on the other three sides. For example, BOTTOM_CENTER gives top, right and left 20 and
     * bottom 0.
     */
    private fun Balloon.Builder.setTooltipMargin(arrowPosition: SumUpTooltipArrowPosition) {
        val marginDp = 20
        setMarginTop(if (getArrowOrientation(arrowPosition) == ArrowOrientation.TOP) 0 else marginDp)
        setMarginRight(
            if (getArrowOrientation(arrowPosition) == ArrowOrientation.END) 0 else marginDp
        )
        setMarginBottom(
            if (getArrowOrientation(arrowPosition) == ArrowOrientation.BOTTOM) 0 else marginDp
        )
        setMarginLeft(
            if (getArrowOrientation(arrowPosition) == ArrowOrientation.START) 0 else marginDp
        )
    }

    /**
     * Maps each position to the edge that holds the arrow: the first word of the name picks the
     * edge, so RIGHT_* maps to END and LEFT_* to START.
     */
    private fun getArrowOrientation(arrowPosition: SumUpTooltipArrowPosition): ArrowOrientation {
        return when (arrowPosition) {
            SumUpTooltipArrowPosition.TOP_LEFT,
            SumUpTooltipArrowPosition.TOP_CENTER,
            SumUpTooltipArrowPosition.TOP_RIGHT -> ArrowOrientation.TOP
            SumUpTooltipArrowPosition.RIGHT_TOP,
            SumUpTooltipArrowPosition.RIGHT_CENTER,
            SumUpTooltipArrowPosition.RIGHT_BOTTOM -> ArrowOrientation.END
            SumUpTooltipArrowPosition.BOTTOM_LEFT,
            SumUpTooltipArrowPosition.BOTTOM_CENTER,
            SumUpTooltipArrowPosition.BOTTOM_RIGHT -> ArrowOrientation.BOTTOM
            SumUpTooltipArrowPosition.LEFT_TOP,
            SumUpTooltipArrowPosition.LEFT_CENTER,
            SumUpTooltipArrowPosition.LEFT_BOTTOM -> ArrowOrientation.START
        }
    }

    /**
     * Returns where the arrow sits along its edge as a fraction of the balloon's width or height,
     * measured from the start or top. For example, with a 300 px wide balloon TOP_LEFT puts the
     * arrow about 22 px in (0.075 × 300), and TOP_RIGHT about 277 px in.
     */
    private fun getArrowPosition(arrowPosition: SumUpTooltipArrowPosition): Float {
        return when (arrowPosition) {
            SumUpTooltipArrowPosition.TOP_LEFT -> 0.075f
            SumUpTooltipArrowPosition.TOP_CENTER,
            SumUpTooltipArrowPosition.RIGHT_CENTER,
            SumUpTooltipArrowPosition.BOTTOM_CENTER,
            SumUpTooltipArrowPosition.LEFT_CENTER -> 0.5f
            SumUpTooltipArrowPosition.TOP_RIGHT -> 0.925f
            SumUpTooltipArrowPosition.RIGHT_TOP,
            SumUpTooltipArrowPosition.LEFT_TOP -> 0.25f
            SumUpTooltipArrowPosition.RIGHT_BOTTOM,
            SumUpTooltipArrowPosition.LEFT_BOTTOM -> 0.75f
            SumUpTooltipArrowPosition.BOTTOM_LEFT -> 0.075f
            SumUpTooltipArrowPosition.BOTTOM_RIGHT -> 0.925f
        }
    }

    private fun show(
        balloon: Balloon,
        anchorView: View,
        arrowPosition: SumUpTooltipArrowPosition,
        xOffset: Int = 0,
        yOffset: Int = 0
    ) {
        // The arrow sits on the side facing the anchor, so the balloon opens on the opposite side:
        // TOP_* arrows show below the anchor, RIGHT_* to its left, BOTTOM_* above it and LEFT_* to
        // its right.
        when (arrowPosition) {
            SumUpTooltipArrowPosition.TOP_LEFT, SumUpTooltipArrowPosition.TOP_CENTER, SumUpTooltipArrowPosition.TOP_RIGHT -> balloon.showAlignBottom(
                anchorView,
                xOff = xOffset,
                yOff = yOffset,
            )
            SumUpTooltipArrowPosition.RIGHT_TOP, SumUpTooltipArrowPosition.RIGHT_CENTER, SumUpTooltipArrowPosition.RIGHT_BOTTOM -> balloon.showAlignLeft(
                anchorView,
                xOff = xOffset,
                yOff = yOffset,
            )
            SumUpTooltipArrowPosition.BOTTOM_LEFT, SumUpTooltipArrowPosition.BOTTOM_CENTER, SumUpTooltipArrowPosition.BOTTOM_RIGHT -> balloon.showAlignTop(
                anchorView,
                xOff = xOffset,
                yOff = yOffset,
            )
            SumUpTooltipArrowPosition.LEFT_TOP, SumUpTooltipArrowPosition.LEFT_CENTER, SumUpTooltipArrowPosition.LEFT_BOTTOM -> balloon.showAlignRight(
                anchorView,
                xOff = xOffset,
                yOff = yOffset,
            )
        }
    }
}
