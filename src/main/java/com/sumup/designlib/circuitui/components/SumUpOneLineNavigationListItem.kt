/*
 * Builds a fixed-height, one-line list row from a binding-inflated layout: a leading icon, a
 * title, one end slot and a chevron. The constructor reads styled attributes and applies them
 * through the same public setters that callers use later. Label, status pill and tier indicator
 * share one end slot. Showing any of them hides the other two, so the last non-null one applied
 * wins. Enabled state set on the row is copied to every direct child.
 */
package com.sumup.designlib.circuitui.components

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.tier.SumUpTierIndicatorSize
import com.sumup.designlib.circuitui.components.tier.SumUpTierIndicatorType
import com.sumup.designlib.circuitui.compose.typography.SumUpTextDecoration
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight
import com.sumup.designlib.circuitui.databinding.SumupOneLineNavigationListItemBinding
import com.sumup.designlib.circuitui.extensions.gone
import com.sumup.designlib.circuitui.models.SumUpListItemStyle
import com.sumup.designlib.circuitui.models.SumUpStatusStyle

/**
 * One-line navigation list item with an icon, a title, an end slot (label, status pill or
 * tier indicator) and a chevron. This class can be created in code directly or inflated from XML.
 */
class SumUpOneLineNavigationListItem
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    // Every setup and setter method reads this binding, so it is inflated first in init, before
    // any attribute is applied.
    private val binding: SumupOneLineNavigationListItemBinding

    init {
        binding = SumupOneLineNavigationListItemBinding.inflate(LayoutInflater.from(context), this)
        // Gives the row a default of full width and the one-line height dimension, for rows added
        // without their own layout params.
        layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.sumup_list_item_one_line_height),
            )
        val typedAttributes: TypedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SumUpOneLineNavigationItem,
                defStyleAttr,
                0,
            )
        // The order matters: setupLabel, setupStatusPill and setupTierIndicator each hide the
        // other end slots when they show their own. With all three attributes set, the tier
        // indicator wins; with only a label and a status text set, the pill wins.
        try {
            setupListItemStyle(typedAttributes)
            setupIcon(typedAttributes)
            setupTitle(typedAttributes)
            setupLabel(typedAttributes)
            setupStatusPill(typedAttributes)
            setupTierIndicator(typedAttributes)
            // The current isEnabled is the fallback, so the state only changes when
            // android:enabled is given. The call goes through the overridden setEnabled, which
            // also updates the children.
            isEnabled = typedAttributes.getBoolean(
                R.styleable.SumUpOneLineNavigationItem_android_enabled,
                isEnabled,
            )
        } finally {
            typedAttributes.recycle()
        }
        isClickable = true
        isFocusable = true
        // Runs after setListItemStyle has set the background. A background drawable can bring its
        // own padding, so the row ends up with zero padding whatever the style drawable holds.
        setPadding(0, 0, 0, 0)
    }

    val iconView: ImageView
        get() = binding.icon

    private fun setupTitle(typedAttributes: TypedArray) {
        setTitle(typedAttributes.getString(R.styleable.SumUpOneLineNavigationItem_sumupTitle))
        val colorStateList =
            typedAttributes.getColorStateList(R.styleable.SumUpOneLineNavigationItem_sumupTitleColor)
        // Without a sumupTitleColor attribute, the title keeps the text color from its layout.
        if (colorStateList != null) {
            binding.title.setTextColor(colorStateList)
        }
    }

    private fun setupLabel(typedAttributes: TypedArray) {
        setLabel(typedAttributes.getString(R.styleable.SumUpOneLineNavigationItem_sumupLabel))
        // The attributes default to -1, which the mappers turn into SumUpTextDecoration.None and
        // SumUpTextWeight.Body.Regular.
        setLabelDecoration(
            mapTextDecorationAttribute(
                typedAttributes.getInt(R.styleable.SumUpOneLineNavigationItem_sumupLabelDecoration, -1),
            ),
        )
        setLabelWeight(
            mapTextWeightAttribute(
                typedAttributes.getInt(R.styleable.SumUpOneLineNavigationItem_sumupLabelWeight, -1),
            ),
        )
        val colorStateList =
            typedAttributes.getColorStateList(R.styleable.SumUpOneLineNavigationItem_sumupLabelColor)
        if (colorStateList != null) {
            binding.label.setTextColor(colorStateList)
        }
    }

    private fun setupListItemStyle(attributes: TypedArray) {
        val styleValue: Int = attributes.getInt(
            R.styleable.SumUpOneLineNavigationItem_sumupListItemStyle,
            SumUpListItemStyle.Plain.attributeValue,
        )
        // The attribute value must equal one entry's attributeValue, because first throws
        // NoSuchElementException when nothing matches. The default is Plain's value.
        setListItemStyle(SumUpListItemStyle.entries.first { styleValue == it.attributeValue })
    }

    fun setListItemStyle(sumUpListItemStyle: SumUpListItemStyle) {
        setBackgroundResource(sumUpListItemStyle.background)
        // Only the Inset style touches the divider. Switching back to another style does not show
        // it again, so use setDividerEnabled(true) for that.
        if (sumUpListItemStyle == SumUpListItemStyle.Inset) binding.divider.gone()
    }

    private fun setupIcon(attributes: TypedArray) {
        val value = TypedValue()
        // When the attribute is absent, the fresh TypedValue keeps resourceId 0, so setIcon hides
        // the icon.
        attributes.getValue(R.styleable.SumUpOneLineNavigationItem_sumupIcon, value)
        setIcon(value.resourceId)
    }

    fun setIcon(drawable: Int) {
        binding.icon.setImageResource(drawable)
        // A resource id of 0 counts as "no icon" and collapses the view, so the title can take its
        // space.
        binding.icon.visibility = if (drawable != 0) VISIBLE else GONE
    }

    fun setIcon(drawable: Drawable?) {
        binding.icon.setImageDrawable(drawable)
        binding.icon.visibility = if (drawable != null) VISIBLE else GONE
    }

    fun setLabel(label: String?) {
        binding.label.text = label
        // Passing null hides only the label. The status pill and tier indicator keep whatever
        // visibility they had.
        if (label == null) {
            binding.label.visibility = GONE
        } else {
            binding.label.visibility = VISIBLE
            binding.statusPill.visibility = GONE
            binding.tierIndicator.visibility = GONE
        }
    }

    @Deprecated(
        message = "Please, use setLabel(String) method instead.",
        replaceWith = ReplaceWith(expression = "setLabel(label?.toString())"),
    )
    // Delegating through toString drops any spans, such as styling, from the CharSequence.
    fun setLabel(label: CharSequence?) {
        setLabel(label?.toString())
    }

    fun setLabelColor(color: Int) {
        binding.label.setTextColor(color)
    }

    fun setLabelDecoration(textDecoration: SumUpTextDecoration) {
        binding.label.setTextDecoration(textDecoration)
    }

    fun setLabelWeight(textWeight: SumUpTextWeight.Body) {
        binding.label.setTextWeight(textWeight)
    }

    fun setTitle(title: String?) {
        binding.title.text = title
    }

    @Deprecated(
        message = "Please, use setTitle(String) method instead.",
        replaceWith = ReplaceWith(expression = "setTitle(title?.toString())"),
    )
    fun setTitle(title: CharSequence?) {
        setTitle(title?.toString())
    }

    fun setTitleColor(color: Int) {
        binding.title.setTextColor(color)
    }

    fun setTitleColorStateList(colorStateList: ColorStateList) {
        binding.title.setTextColor(colorStateList)
    }

    // The style and text are always written, even for null, which only hides the pill and leaves
    // the other slots alone.
    fun setStatusPill(text: CharSequence?, style: SumUpStatusStyle = SumUpStatusStyle.Neutral) {
        binding.statusPill.style = style
        binding.statusPill.text = text

        if (text == null) binding.statusPill.visibility = GONE else {
            binding.statusPill.visibility = VISIBLE
            binding.label.visibility = GONE
            binding.tierIndicator.visibility = GONE
        }
    }

    /**
     * Set [SumUpTierIndicator] to the component's end slot, or clear it with `null`.
     *
     * When non-null it is shown and the plain-label/status-pill is hidden. When `null` it is
     * hidden without touching the other slots' visibility.
     */
    fun setTierIndicator(
        type: SumUpTierIndicatorType?,
        size: SumUpTierIndicatorSize = SumUpTierIndicatorSize.M,
    ) {
        if (type != null) {
            binding.tierIndicator.type = type
            binding.tierIndicator.size = size
            binding.tierIndicator.visibility = VISIBLE
            binding.label.visibility = GONE
            binding.statusPill.visibility = GONE
        } else {
            binding.tierIndicator.visibility = GONE
        }
    }

    // This is the only method that can show the divider again after the Inset style has hidden it.
    fun setDividerEnabled(enabled: Boolean) {
        binding.divider.visibility = if (enabled) VISIBLE else GONE
    }

    fun setChevronVisible(isVisible: Boolean) {
        binding.chevronIcon.visibility = if (isVisible) VISIBLE else GONE
    }

    private fun setupStatusPill(attributes: TypedArray) {
        val text = attributes.getString(R.styleable.SumUpOneLineNavigationItem_sumupStatusText)
        val styleValue =
            attributes.getInt(
                R.styleable.SumUpOneLineNavigationItem_sumupStatusStyle,
                SumUpStatusStyle.Neutral.attributeValue,
            )
        // An unknown style value skips setStatusPill entirely, so the pill keeps its layout
        // visibility. A null text with a valid style hides the pill.
        SumUpStatusStyle.entries.firstOrNull { styleValue == it.attributeValue }?.let {
            setStatusPill(text, it)
        }
    }

    private fun setupTierIndicator(attributes: TypedArray) {
        val tierType =
            when (attributes.getInt(R.styleable.SumUpOneLineNavigationItem_tierIndicatorType, -1)) {
                // Only 0 maps to a type. Any other value, including the missing-attribute default
                // -1, gives null, which hides the tier indicator.
                0 -> SumUpTierIndicatorType.Plus
                else -> null
            }
        val allSizes = SumUpTierIndicatorSize.entries
        val sizeValue =
            attributes.getInt(R.styleable.SumUpOneLineNavigationItem_tierIndicatorSize, -1)
        // The size attribute is used as an index into the entries' declaration order. For example,
        // -1 or a value beyond the last entry falls back to M.
        val tierSize =
            if (sizeValue in allSizes.indices) allSizes[sizeValue] else SumUpTierIndicatorSize.M
        setTierIndicator(tierType, tierSize)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // This updates only direct children. It runs for every isEnabled assignment, including the
        // one in init.
        children.forEach { it.isEnabled = enabled }
    }

    // Maps 0, 1 and 2 in order. Any other value, such as -1 for a missing attribute, gives
    // Regular.
    private fun mapTextWeightAttribute(value: Int): SumUpTextWeight.Body = when (value) {
        0 -> SumUpTextWeight.Body.Regular
        1 -> SumUpTextWeight.Body.Semibold
        2 -> SumUpTextWeight.Body.Bold
        else -> SumUpTextWeight.Body.Regular
    }

    // Maps 0, 1 and 2 in order. Any other value, such as -1 for a missing attribute, gives None.
    private fun mapTextDecorationAttribute(value: Int): SumUpTextDecoration = when (value) {
        0 -> SumUpTextDecoration.None
        1 -> SumUpTextDecoration.Italic
        2 -> SumUpTextDecoration.StrikeThrough
        else -> SumUpTextDecoration.None
    }
}
