/*
 * Builds a tablet side navigation bar as a ConstraintLayout whose child views come from one of two
 * layouts, picked once at construction from the contextual navigation style attribute. The view
 * lookups below are lazy, so each runs on first use, after init has inflated the chosen layout.
 * Callers then push content through setConfiguration and wire clicks through the listener setters.
 * Item selection and tab clicks go to the embedded SumUpContextualNavigation, while the top and
 * bottom listeners go to plain views.
 */
package com.sumup.designlib.circuitui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.models.SumUpContextualNavigationStyle
import com.sumup.designlib.circuitui.models.SumUpTabletSideNavigationConfig
import com.sumup.designlib.circuitui.models.getSumUpContextualNavigationStyleFromIndex

/**
 * Side navigation used on tablet layouts.
 */
public class SumUpSideNavigationComponent @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributes, defStyleAttr) {

    /**
     * Tapping anywhere in this container fires the top button listener, not just the top icon
     * inside it.
     */
    private val topView by lazy { findViewById<LinearLayout>(R.id.side_nav_top_view) }
    private val backChevron by lazy { findViewById<ImageView>(R.id.side_nav_chevron) }
    private val topIcon by lazy { findViewById<ImageView>(R.id.side_nav_top_icon) }
    private val contextualNavigation by lazy { findViewById<SumUpContextualNavigation>(R.id.side_nav_contextual_navigation) }
    private val bottomIcon by lazy { findViewById<ImageView>(R.id.side_nav_bottom_icon) }

    init {
        // The attributes come from the XML plus defStyleAttr, and the TypedArray must be recycled
        // once the style has been read.
        val typedArray = context.obtainStyledAttributes(attributes, R.styleable.SumUpSideNavigationComponent, defStyleAttr, 0)
        try {
            // If the attribute is absent, index 0 is passed on, so a default style is still
            // chosen.
            val contextualNavigationStyle = getSumUpContextualNavigationStyleFromIndex(
                typedArray.getInt(
                    R.styleable.SumUpSideNavigationComponent_sumupContextualNavigationStyle,
                    0
                )
            )

            // The when covers both style values with no else branch, so a new enum value won't
            // compile until it gets a layout here.
            val styleLayout =  when (contextualNavigationStyle) {
                SumUpContextualNavigationStyle.NORMAL -> R.layout.sumup_side_navigation_component_normal
                SumUpContextualNavigationStyle.ICONS_ONLY -> R.layout.sumup_side_navigation_component_icons_only
            }

            // This inflates the layout straight into this view as its parent, which fills in the
            // ids the lazy fields look up.
            inflate(context, styleLayout, this)
        } finally {
            // Recycling sits in finally so it still runs if inflation throws.
            typedArray.recycle()
        }
    }

    /**
     * Sets the selected contextual navigation item.
     */
    public fun setContextualNavigationSelectedItem(index: Int) {
        contextualNavigation.selectedIndex = index
    }

    /**
     * Listener to handle when the user clicks on a contextual navigation item.
     */
    public fun setContextualNavigationClickListener(onTabClickedListener: (selectedIndex: Int, fromUser: Boolean) -> Unit) {
        contextualNavigation.setOnTabClickedListener(onTabClickedListener)
    }

    public fun setTopButtonListener(action: () -> Unit) {
        topView.setOnClickListener { action() }
    }

    public fun setBottomButtonListener(action: () -> Unit) {
        bottomIcon.setOnClickListener { action() }
    }

    /**
     * Applies the icons, visibilities and contextual navigation entries from the given config
     */
    public fun setConfiguration(config: SumUpTabletSideNavigationConfig) {
        // A null drawable leaves the current icon in place instead of clearing it.
        config.topIconDrawable?.let { topIcon.setImageResource(it) }

        setBackChevronVisibility(config.isBackChevronVisible)
        setContextualNavigationVisibility(config.isContextualNavigationVisible)
        // The list is spread into the vararg setItems, which swaps in the new entries on each
        // call.
        contextualNavigation.setItems(*config.menuItems.toTypedArray())
        config.bottomIconDrawable?.let { bottomIcon.setImageResource(it) }
    }

    private fun setBackChevronVisibility(isVisible: Boolean) {
        backChevron.isVisible = isVisible
    }

    private fun setContextualNavigationVisibility(isVisible: Boolean) {
        contextualNavigation.isVisible = isVisible
    }

    private fun setContextualNavigationLabels(labelsArrayId: Int?) {
        labelsArrayId?.let {
            context.resources.getStringArray(it).let { labelsList ->
                contextualNavigation.itemCount = labelsList.size
                labelsList.forEachIndexed { index, label ->
                    contextualNavigation.setItemLabelAt(index, label)
                }
            }
        }
    }

    private fun setContextualNavigationIcons(iconsArrayId: Int?) {
        iconsArrayId?.let {
            context.resources.obtainTypedArray(it).apply {
                // The item count is set from the array length before the loop so every index in
                // range already exists.
                contextualNavigation.itemCount = length()
                for (i in 0 until length()) {
                    // Entries whose drawable lookup returns null keep their current icon.
                    AppCompatResources.getDrawable(context, getResourceId(i, 0))?.let { drawable ->
                        contextualNavigation.setItemIconAt(i, drawable)
                    }
                }
                recycle()
            }
        }
    }
}
