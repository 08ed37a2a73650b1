/*
 * Builds a fixed-height top bar from an inflated layout. The layout holds a navigation icon (or a
 * chevron plus home icon pair), a title, a superscript title, an action item and an overflow menu
 * item. Construction reads the SumUpHeaderBar XML attributes once and passes each through the same
 * private setters the public methods delegate to, so XML and code show and hide views the same
 * way. Texts and icons hide themselves when given null, blank or zero values. Scroll listeners can
 * be attached afterwards to raise the bar's elevation once content scrolls away from the top.
 */
package com.sumup.designlib.circuitui.components

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.ScrollView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.databinding.SumupHeaderBarBinding
import com.sumup.designlib.circuitui.extensions.gone
import com.sumup.designlib.circuitui.extensions.visible
import com.sumup.designlib.circuitui.models.SumUpHeaderBarStyle
import com.sumup.designlib.circuitui.models.SumUpHeaderBarTitleSuperscriptTitleStyle
import com.sumup.designlib.circuitui.utils.ViewUtils

class SumUpHeaderBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as parent attaches the layout's views directly to the bar. It must be
     * initialised before the init block, because Kotlin runs initialisers in declaration order and
     * every attribute handler touches binding.
     */
    val binding = SumupHeaderBarBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Attributes are resolved with no default style attribute or resource, so the
        // constructor's defStyleAttr does not affect them. handleAttributes recycles the array.
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SumUpHeaderBar, 0, 0)

        handleAttributes(typedArray)
    }

    /**
     * The same action goes to all three navigation views, because which one is visible depends on
     * the current SumUpHeaderBarStyle. This way the click keeps working after a later style
     * switch.
     */
    fun setNavigationOnClickListener(action: () -> Unit) {
        binding.navigationIcon.setOnClickListener { action() }
        binding.chevronNavigationIcon.setOnClickListener { action() }
        binding.homeNavigationIcon.setOnClickListener { action() }
    }

    fun setOnActionItemClickListener(action: () -> Unit) {
        binding.actionItem.setOnClickListener { action() }
    }

    fun setOnOverflowMenuItemClickListener(action: () -> Unit) {
        binding.overflowMenuItem.setOnClickListener { action() }
    }

    /**
     * Either scroll view may be null and is then skipped. Calling again replaces the earlier
     * listener on the same view, since setOnScrollChangeListener holds only one listener.
     */
    fun setOnScrollHeaderBarDividingLine(
        scrollView: ScrollView? = null,
        nestedScrollView: NestedScrollView? = null,
    ) {
        // A view casts its elevation shadow from its background outline, so a theme background
        // colour is set when none exists. A background that is already set is kept.
        if (background == null) {
            this.setBackgroundColor(
                ViewUtils.getColorFromAttr(
                    context,
                    R.attr.circuitUi_tokens_background_Normal,
                ),
            )
        }

        scrollView?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            setElevation(scrollY)
        }
        nestedScrollView?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            setElevation(scrollY)
        }
    }

    /**
     * Any positive offset gives the full header elevation, and returning to the top removes it.
     * For example, scrollY 1 or 500 both give the dimension value, while scrollY 0 gives 0f.
     */
    private fun setElevation(scrollY: Int) {
        this.elevation =
            if (scrollY > 0) resources.getDimension(R.dimen.sumup_header_bar_elevation) else 0f
    }

    fun setStyle(headerBarStyle: SumUpHeaderBarStyle) = setHeaderBarStyle(headerBarStyle)

    fun setSuperscriptTitle(superscriptTitle: CharSequence?) =
        setSuperscriptTitleText(superscriptTitle)

    fun setTitle(titleText: CharSequence?) = setTitleText(titleText)

    fun setActionIcon(@DrawableRes resourceId: Int) = setActionItemIcon(resourceId)

    fun setActionIcon(drawableIcon: Drawable?) = setActionItemIcon(drawableIcon)

    fun setActionIconContentDescription(description: String?) {
        binding.actionItem.contentDescription = description
    }

    fun setOverflowMenuIcon(@DrawableRes resourceId: Int) = setOverflowMenuItem(resourceId)

    fun setOverflowMenuIcon(drawableIcon: Drawable?) = setOverflowMenuItem(drawableIcon)

    fun setOverflowMenuIconContentDescription(description: String?) {
        binding.overflowMenuItem.contentDescription = description
    }

    fun setActionEnabled(enabled: Boolean) = setActionItemEnabled(enabled)

    fun setTitleAndSuperscriptStyles(style: SumUpHeaderBarTitleSuperscriptTitleStyle) =
        setTitleSuperscriptTitleStyle(style)

    /**
     * Texts and icons are applied before the two styles, and the enabled flag comes last. Every
     * read must happen before recycle, after which the array must not be touched.
     */
    private fun handleAttributes(typedArray: TypedArray) {
        handleSuperscriptTitle(typedArray)
        handleTitle(typedArray)
        handleActionItemIcon(typedArray)
        handleOverflowMenuItemIcon(typedArray)
        handleHeaderBarStyle(typedArray)
        handleHeaderBarTitleSuperscriptTitleStyle(typedArray)
        handleActionItemEnabled(typedArray)

        typedArray.recycle()
    }

    private fun handleSuperscriptTitle(typedArray: TypedArray) {
        setSuperscriptTitleText(
            typedArray.getString(R.styleable.SumUpHeaderBar_sumupHeaderBarSuperscriptTitle),
        )
    }

    /**
     * Null or blank text, for example only spaces, hides the superscript line with gone so it
     * takes no layout space. Any other text shows it.
     */
    private fun setSuperscriptTitleText(
        headerSuperscriptTitle: CharSequence?,
    ) {
        with(binding.superscriptTitleText) {
            text = headerSuperscriptTitle

            if (headerSuperscriptTitle.isNullOrBlank()) {
                gone()
            } else {
                visible()
            }
        }
    }

    private fun handleTitle(typedArray: TypedArray) {
        setTitleText(typedArray.getString(R.styleable.SumUpHeaderBar_sumupHeaderBarTitle))
    }

    private fun setTitleText(headerTitle: CharSequence?) {
        with(binding.titleText) {
            text = headerTitle

            if (headerTitle.isNullOrBlank()) {
                gone()
            } else {
                visible()
            }

            // The title is flagged as an accessibility heading on every call, whether the title
            // ends up shown or hidden.
            ViewCompat.setAccessibilityHeading(this, true)
        }
    }

    /**
     * A fresh TypedValue has resourceId 0, so when the attribute is absent setActionItemIcon hides
     * the action item. The content description is read separately and may be null.
     */
    private fun handleActionItemIcon(typedArray: TypedArray) {
        val value = TypedValue()
        typedArray.getValue(R.styleable.SumUpHeaderBar_sumupHeaderBarActionItemIcon, value)
        setActionItemIcon(value.resourceId)
        setActionIconContentDescription(
            typedArray.getString(R.styleable.SumUpHeaderBar_sumupHeaderBarActionItemContentDescription),
        )
    }

    private fun setActionItemIcon(@DrawableRes resourceId: Int) {
        with(binding.actionItem) {
            // 0 means no resource, so it hides the item instead of loading an image.
            if (resourceId == 0) {
                gone()
            } else {
                this.setImageResource(resourceId)
                visible()
            }
        }
    }

    private fun setActionItemIcon(drawableIcon: Drawable?) {
        with(binding.actionItem) {
            if (drawableIcon == null) {
                gone()
            } else {
                this.setImageDrawable(drawableIcon)
                visible()
            }
        }
    }

    /**
     * Same flow as the action item: an unset attribute leaves resourceId 0 and hides the overflow
     * menu item.
     */
    private fun handleOverflowMenuItemIcon(typedArray: TypedArray) {
        val value = TypedValue()

        typedArray.getValue(
            R.styleable.SumUpHeaderBar_sumupHeaderBarOverflowMenuItemIcon,
            value,
        )
        setOverflowMenuItem(value.resourceId)
        setOverflowMenuIconContentDescription(
            typedArray.getString(
                R.styleable.SumUpHeaderBar_sumupHeaderBarOverflowMenuItemContentDescription,
            ),
        )
    }

    private fun setOverflowMenuItem(@DrawableRes resourceId: Int) {
        with(binding.overflowMenuItem) {
            if (resourceId == 0) {
                gone()
            } else {
                this.setImageResource(resourceId)
                visible()
            }
        }
    }

    private fun setOverflowMenuItem(drawableIcon: Drawable?) {
        with(binding.overflowMenuItem) {
            if (drawableIcon == null) {
                gone()
            } else {
                this.setImageDrawable(drawableIcon)
                visible()
            }
        }
    }

    private fun handleActionItemEnabled(typedArray: TypedArray) {
        // The default is true, so the action item stays enabled unless XML turns it off.
        setActionEnabled(
            typedArray.getBoolean(R.styleable.SumUpHeaderBar_sumupHeaderBarActionItemEnabled, true),
        )
    }

    private fun setActionItemEnabled(enabled: Boolean) {
        with(binding.actionItem) {
            isEnabled = enabled
            // A disabled action item both ignores clicks and is drawn at 38% opacity. Enabling it
            // restores full opacity.
            alpha = if (enabled) 1.0f else 0.38f
        }
    }

    /**
     * With Normal, the title view gets headline 4 and the superscript view gets body text at 12.
     * Swapped exchanges the two, so the superscript view becomes the headline and the title view
     * the small body text.
     */
    private fun setTitleSuperscriptTitleStyle(style: SumUpHeaderBarTitleSuperscriptTitleStyle) {
        var titleView = binding.titleText
        var superscriptView = binding.superscriptTitleText

        if (style == SumUpHeaderBarTitleSuperscriptTitleStyle.Swapped) {
            titleView = binding.superscriptTitleText
            superscriptView = binding.titleText
        }

        superscriptView.setTextAppearance(R.style.SumUpTextBody)
        // This is set after setTextAppearance, because applying the appearance would replace the
        // size. 12f is in sp, the unit TextView.setTextSize uses by default.
        superscriptView.textSize = SUPERSCRIPT_TEXT_SIZE
        titleView.setTextAppearance(R.style.SumUpTextHeadline_4)
    }

    private fun handleHeaderBarStyle(typedArray: TypedArray) {
        // first throws NoSuchElementException if XML holds a value no SumUpHeaderBarStyle has. An
        // absent attribute falls back to Navigational.
        val styleAttribute = typedArray.getInt(
            R.styleable.SumUpHeaderBar_sumupHeaderBarStyle,
            SumUpHeaderBarStyle.Navigational.attributeValue,
        )
        val style =
            SumUpHeaderBarStyle.values().first { it.attributeValue == styleAttribute }
        setHeaderBarStyle(style)
    }

    private fun handleHeaderBarTitleSuperscriptTitleStyle(typedArray: TypedArray) {
        val styleAttribute = typedArray.getInt(
            R.styleable.SumUpHeaderBar_sumupHeaderBarTitleSuperscriptTitleStyle,
            SumUpHeaderBarTitleSuperscriptTitleStyle.Normal.attributeValue,
        )
        // Same lookup with Normal as the fallback; an unmatched value throws here too.
        val style =
            SumUpHeaderBarTitleSuperscriptTitleStyle.values
                .first { it.attributeValue == styleAttribute }

        setTitleSuperscriptTitleStyle(style)
    }

    /**
     * Navigational and Closable share one setup, a single icon whose drawable comes from the enum
     * entry. BackToHome shows the chevron and home icon pair instead.
     */
    private fun setHeaderBarStyle(headerBarStyle: SumUpHeaderBarStyle) {
        when (headerBarStyle) {
            SumUpHeaderBarStyle.Navigational -> setUpPrimaryNavigationType(headerBarStyle.navigationIcon)
            SumUpHeaderBarStyle.Closable -> setUpPrimaryNavigationType(headerBarStyle.navigationIcon)
            SumUpHeaderBarStyle.BackToHome -> setUpSecondaryNavigationType(headerBarStyle.navigationIcon)
        }
    }

    /**
     * The chevron and home pair is hidden before the single icon is shown, so switching away from
     * BackToHome leaves only one navigation control visible.
     */
    private fun setUpPrimaryNavigationType(@DrawableRes navigationIcon: Int) {
        setBackToHomeVisibility(View.GONE)

        with(binding.navigationIcon) {
            visibility = View.VISIBLE
            setImageResource(navigationIcon)
        }
    }

    /**
     * This mirrors the primary setup: the single icon is hidden and the chevron and home icon are
     * shown. Only the home icon takes the style's drawable, so the chevron keeps its inflated
     * image.
     */
    private fun setUpSecondaryNavigationType(@DrawableRes navigationIcon: Int) {
        binding.navigationIcon.visibility = View.GONE

        setBackToHomeVisibility(View.VISIBLE)

        with(binding.homeNavigationIcon) {
            setImageResource(navigationIcon)
        }
    }

    private fun setBackToHomeVisibility(visibility: Int) {
        binding.chevronNavigationIcon.visibility = visibility
        binding.homeNavigationIcon.visibility = visibility
    }

    // The header height is always the theme's action bar size.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // actionBarSize is read from the theme in pixels and truncated to Int for an exact height
        // spec.
        val headerHeight =
            ViewUtils.obtainDimenAttributeValueInPx(context, android.R.attr.actionBarSize)

        super.onMeasure(
            makeMeasureSpec(widthMeasureSpec, EXACTLY),
            makeMeasureSpec(headerHeight.toInt(), EXACTLY),
        )
    }

    companion object {
        /**
         * Size in sp for whichever view acts as the superscript after
         * setTitleSuperscriptTitleStyle.
         */
        private const val SUPERSCRIPT_TEXT_SIZE = 12f
    }
}
