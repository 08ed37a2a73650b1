package com.sumup.designlib.circuitui.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.databinding.SumupAccordionHeaderBinding
import com.sumup.designlib.circuitui.extensions.gone
import com.sumup.designlib.circuitui.extensions.visible

/**
 * A component for displaying accordion-styles expandable content.
 *
 * Includes a header with a title, leading icon, label and trailing icon that is used to expand or collapse the content.
 */
class SumUpAccordion @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Applies the expanded state without animation; used both by the isExpanded setter and by the
     * XML attribute, so neither path animates the container.
     */
    private var expandedValue = false
        set(value) {
            field = value
            if (value) expand(animate = false) else collapse(animate = false)
        }

    /**
     * Inflated without a parent, so it becomes a direct child only through the addView in init.
     */
    val header = SumupAccordionHeaderBinding.inflate(LayoutInflater.from(context))

    private val expandableContainer: SumUpAccordionExpandableLayout = SumUpAccordionExpandableLayout(context)

    var showBottomDivider = true
        set(value) {
            field = value
            if (value) {
                // Detaches the divider first because addView throws if the view already has a
                // parent, which happens when this setter runs twice with true.
                bottomDivider.parent?.let { if (it is ViewGroup) it.removeView(bottomDivider) }
                // The divider is appended last, so it sits below the expandable container.
                addView(bottomDivider)
            } else {
                removeView(bottomDivider)
            }
        }

    var onStateChange: (Boolean) -> Unit = { _ -> Unit }
        set(value) {
            field = value
            // Forwards the callback to the container, which calls it only when an expand or
            // collapse animation ends, not on immediate state changes.
            expandableContainer.onExpanded = value
        }

    private val bottomDivider: View =
        View(context).apply {
            layoutParams =
                LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelSize(R.dimen.sumup_accordion_divider_height),
                )
            background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.sumup_underline_background,
                context.theme,
            )
        }

    /**
     * Only these three views stay direct children of this layout; addView sends every other child
     * into the expandable container.
     */
    private val staticLayoutsList = listOf<View>(header.root, expandableContainer, bottomDivider)

    /**
     * Reads the container's state, so it counts as expanded while an expand animation is still
     * running.
     */
    var isExpanded: Boolean
        get() = expandableContainer.isExpanded
        set(value) {
            expandedValue = value
        }

    /**
     * Stays true until the header is first tapped, so an initial expansion snaps the chevron to
     * -180 degrees instead of animating it.
     */
    private var firstChevronRotation = true

    /**
     * Header and container must be added before attributes are handled, because showBottomDivider
     * appends the divider after them.
     */
    init {
        orientation = VERTICAL
        addView(header.root)
        addView(expandableContainer)

        header.root.setOnClickListener {
            firstChevronRotation = false
            toggle()
        }

        // The chevron callback must be set before handleAttributes, so that an expanded XML
        // attribute also rotates the chevron.
        setChevronRotation()
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.SumUpAccordion, 0, 0)
        handleAttributes(styledAttributes)
    }

    /**
     * Toggles the accordion between expanded and collapsed states.
     *
     * If [animate] is set to true, the transition will include expand/collapse animations, otherwise the toggle will happen immediately.
     * @param animate If set to true, the transition will include expand/collapse animations, otherwise the toggle will happen immediately.
     */
    fun toggle(animate: Boolean = true) = expandableContainer.toggle(animate)

    /**
     * Expands the accordion.
     *
     * If [animate] is set to true, the transition will include expand/collapse animations, otherwise the expansion will happen immediately.
     * @param animate If set to true, the transition will include expand/collapse animations, otherwise the expansion will happen immediately.
     */
    fun expand(animate: Boolean = true) = expandableContainer.expand(animate)

    /**
     * Collapses the accordion.
     * If [animate] is set to true, the transition will include expand/collapse animations, otherwise the collapse will happen immediately.
     * @param animate If set to true, the transition will include expand/collapse animations, otherwise the collapse will happen immediately.
     */
    fun collapse(animate: Boolean = true) = expandableContainer.collapse(animate)

    /**
     * Sets the label text shown in the accordion badge.
     *
     * If called, the [label] will be immediately displayed next to the main header text.
     */
    fun setLabel(label: CharSequence) {
        header.label.apply {
            text = label
            visible()
        }
    }

    /**
     * Sets the icon to displayed as a [leadingIcon].
     *
     * If no icon is passed when inflating the view, then the leadingIcon view element will be hidden.
     */
    fun setLeadingIcon(@DrawableRes leadingIcon: Int) {
        // A resource id of 0 means no icon; the view is left as it is, not hidden.
        if (leadingIcon != 0) {
            header.leadingIcon.apply {
                setImageResource(leadingIcon)
                visible()
            }
        }
    }

    /**
     * Redirects child views declared in XML, or added later, into the collapsible content. The
     * static header, container and divider stay attached to this layout.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) =
        if (staticLayoutsList.contains(child)) {
            super.addView(child, index, params)
        } else {
            expandableContainer.addView(child, index, params)
        }

    private fun setChevronRotation() {
        expandableContainer.onChevronDrawableResChange =
            { expand ->
                if (expand) {
                    if (!firstChevronRotation) {
                        header.trailingIcon.animate().rotation(-180f).setDuration(300).start()
                    } else {
                        header.trailingIcon.rotation = -180f
                    }
                } else {
                    // Collapsing always animates, even when firstChevronRotation is still true.
                    header.trailingIcon.animate().rotation(0f).setDuration(300).start()
                }
            }
    }

    private fun handleAttributes(styledAttributes: TypedArray) {
        setLeadingIcon(styledAttributes)
        setTitle(styledAttributes)
        setLabel(styledAttributes)
        setBottomDivider(styledAttributes)
        setExpanded(styledAttributes)
        // Recycled only after every attribute has been read.
        styledAttributes.recycle()
    }

    private fun setLeadingIcon(styledAttributes: TypedArray) {
        val iconResId = TypedValue()
        styledAttributes.getValue(R.styleable.SumUpAccordion_sumupAccordionLeadingIcon, iconResId)
        header.leadingIcon.run {
            if (iconResId.resourceId != 0) {
                setImageResource(iconResId.resourceId)
                visible()
            } else {
                gone()
            }
        }
    }

    private fun setTitle(styledAttributes: TypedArray) {
        val labelArg = styledAttributes.getString(R.styleable.SumUpAccordion_sumupAccordionTitle)
        // Blank or missing titles keep whatever text the header layout defines.
        if (!labelArg.isNullOrBlank()) {
            header.title.text = labelArg
        }
    }

    private fun setLabel(styledAttributes: TypedArray) {
        val labelArg = styledAttributes.getString(R.styleable.SumUpAccordion_sumupAccordionLabel)
        if (!labelArg.isNullOrBlank()) {
            header.label.apply {
                text = labelArg
                visible()
            }
        }
    }

    private fun setBottomDivider(styledAttributes: TypedArray) {
        showBottomDivider = styledAttributes.getBoolean(R.styleable.SumUpAccordion_sumupAccordionShowBottomDivider, true)
    }

    private fun setExpanded(styledAttributes: TypedArray) {
        val expanded = styledAttributes.getBoolean(R.styleable.SumUpAccordion_sumupIsExpanded, false)
        expandedValue = expanded
    }
}
