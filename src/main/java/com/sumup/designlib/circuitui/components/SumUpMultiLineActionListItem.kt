/*
 * A ConstraintLayout list row that inflates its child views through a view binding, configures
 * them once from XML styled attributes during construction, and then exposes setters that update
 * text, images, colours and visibility. Construction reads the attributes, runs one setup step per
 * part, recycles the attribute array, and only then makes the row clickable and clears its
 * padding. The leadingType field, fixed during setup, decides whether the icon or the checkbox
 * counts as the leading view for setChecked, isChecked and showLeadingView. The separator between
 * description and status line depends on both texts, so setDescription and setStatusLine each
 * recompute it after changing their own view.
 */
package com.sumup.designlib.circuitui.components

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.google.android.material.checkbox.MaterialCheckBox
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.compose.typography.SumUpTextDecoration
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight
import com.sumup.designlib.circuitui.databinding.SumupMultiLineActionListItemBinding
import com.sumup.designlib.circuitui.extensions.gone
import com.sumup.designlib.circuitui.extensions.visible
import com.sumup.designlib.circuitui.models.SumUpStatusStyle

/**
 * A universal list item component suitable for various use cases in the circuit.
 *
 * Supports: leading icon, label, title, description, status line, secondary image and checkbox.
 *
 * ```
 * ┌──────────────────────────────────────────────────┐
 * │ [Icon/CheckBox]  Label                           │
 * │     Title                                        │
 * │     Description                                  │
 * │     [Status Icon] Status Text                    │
 * └──────────────────────────────────────────────────┘
 * ```
 */
class SumUpMultiLineActionListItem @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributes, defStyleAttr) {

    /**
     * The available icon sizes.
     */
    enum class IconSize(val attributeValue: Int, @DimenRes val iconSize: Int) {
        /**
         * attributeValue is the integer expected from the sumupIconSize attribute, and iconSize is
         * the dimension resource that setIconSize turns into pixels for both width and height.
         */
        SMALL(attributeValue = 0, iconSize = R.dimen.sumup_image_view_small_size),
        MEDIUM(attributeValue = 1, iconSize = R.dimen.sumup_image_view_medium_size),
        LARGE(attributeValue = 2, iconSize = R.dimen.sumup_image_view_large_size),
    }

    /**
     * Decides which view getLeadingView returns; attributeValue matches the sumupLeadingType
     * attribute.
     */
    enum class LeadingType(val attributeValue: Int) {
        IMAGE(attributeValue = 0),
        CHECKBOX(attributeValue = 1),
        ;

        companion object {
            fun create(value: Int): LeadingType {
                // Unknown values fall back to IMAGE: create(1) gives CHECKBOX, while create(7)
                // gives IMAGE.
                return entries.find { it.attributeValue == value } ?: IMAGE
            }
        }
    }

    /**
     * Passing this as the parent attaches the inflated children directly to this layout, so the
     * binding's views are children of this ConstraintLayout.
     */
    private val binding = SumupMultiLineActionListItemBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Only setupLeadingType assigns this, during construction; showCheckBox does not change it.
     */
    private var leadingType = LeadingType.IMAGE

    /**
     * If you want to listen for click events from the whole row, set using setOnClickListener instead.
     */
    var onCheckBoxChange: (Boolean) -> Unit = {}
        set(value) {
            // The initial empty lambda is not wired to the checkbox; the listener is installed
            // only once this setter runs, and each assignment replaces the previous listener.
            field = value
            binding.checkbox.setOnCheckedChangeListener { _, isChecked -> value(isChecked) }
        }

    init {
        // No default style resource is passed, so values come only from the XML attributes, the
        // theme and defStyleAttr.
        val array = context.theme.obtainStyledAttributes(
            attributes, R.styleable.SumUpMultiLineActionListItem, defStyleAttr, 0
        )
        // Setup runs before the padding reset, so setPadding also removes any padding that the
        // background set during setup could have added.
        setUpInternalComponents(array)

        // Ensure we enable the click effect and clear any padding
        enable(clickable = true)
        setPadding(0, 0, 0, 0)
    }

    /**
     * The result follows leadingType, not which view is currently visible.
     */
    private fun getLeadingView(): View = when (leadingType) {
        LeadingType.IMAGE -> binding.icon
        LeadingType.CHECKBOX -> binding.checkbox
    }

    /**
     * Get the [ImageView] of the icon view.
     */
    val iconView: ImageView
        get() = binding.icon

    /**
     * Get the [ImageView] of the secondary image view.
     */
    val secondaryImageView: ImageView
        get() = binding.secondaryImage

    /**
     * Get the [MaterialCheckBox] of the checkbox view.
     */
    val checkbox: MaterialCheckBox
        get() = binding.checkbox

    /**
     * The order matters because leadingType is assigned in setupLeadingType. The finally block
     * recycles the TypedArray even if a step throws, for example when the icon size lookup finds
     * no match.
     */
    private fun setUpInternalComponents(typedAttributes: TypedArray) {
        try {
            setupTitle(typedAttributes)
            setupDescription(typedAttributes)
            setupLeadingType(typedAttributes)
            setupSecondaryImage(typedAttributes)
            setupLabel(typedAttributes)
            setupStatusLine(typedAttributes)

            setBackgroundResource(R.drawable.sumup_list_item_background)

            // This assignment goes through the property setter. Because the setter returns early
            // when the value is unchanged, a false attribute leaves the description's inflated
            // layout parameters as they are.
            isMultilineDescription = typedAttributes.getBoolean(
                R.styleable.SumUpMultiLineActionListItem_sumupMultilineDescription,
                false
            )
        } finally {
            typedAttributes.recycle()
        }
    }

    private fun setupTitle(typedAttributes: TypedArray) {
        // getString returns null when the attribute is absent, so the title is cleared in that
        // case.
        setTitle(typedAttributes.getString(R.styleable.SumUpMultiLineActionListItem_sumupTitle))
        // The colour is applied only when the attribute is present; otherwise the layout's own
        // text colour stays.
        typedAttributes.getColorStateList(R.styleable.SumUpMultiLineActionListItem_sumupTitleColor)?.let {
            binding.title.setTextColor(it)
        }
    }

    private fun setupDescription(typedAttributes: TypedArray) {
        setDescription(typedAttributes.getString(R.styleable.SumUpMultiLineActionListItem_sumupDescription))
        typedAttributes.getColorStateList(R.styleable.SumUpMultiLineActionListItem_sumupDescriptionColor)?.let {
            binding.description.setTextColor(it)
        }
    }

    private fun setupLabel(typedAttributes: TypedArray) {
        setLabel(typedAttributes.getString(R.styleable.SumUpMultiLineActionListItem_sumupLabel))
        // A missing attribute yields -1, which the mapper's else branch turns into None; weight
        // below falls back to Regular the same way.
        setLabelDecoration(
            textDecoration = mapTextDecorationAttribute(
                value = typedAttributes.getInt(
                    R.styleable.SumUpMultiLineActionListItem_sumupLabelDecoration,
                    -1
                )
            )
        )
        setLabelWeight(
            textWeight = mapTextWeightAttribute(
                value = typedAttributes.getInt(
                    R.styleable.SumUpMultiLineActionListItem_sumupLabelWeight,
                    -1
                )
            )
        )
        typedAttributes.getColorStateList(R.styleable.SumUpMultiLineActionListItem_sumupLabelColor)?.let {
            binding.label.setTextColor(it)
        }
    }

    private fun setupLeadingType(attributes: TypedArray) {
        val type = attributes.getInt(
            R.styleable.SumUpMultiLineActionListItem_sumupLeadingType,
            LeadingType.IMAGE.attributeValue
        )
        // Values with no matching entry, or a missing attribute, end up as IMAGE.
        leadingType = LeadingType.create(type)

        when (leadingType) {
            LeadingType.IMAGE -> setupIcon(attributes)
            LeadingType.CHECKBOX -> setupLeadingCheckbox()
        }
    }

    /**
     * Hides the icon, shows the checkbox and makes a tap anywhere on the row toggle it. Any click
     * listener set earlier is replaced, and a later setOnClickListener call replaces this toggle.
     */
    private fun setupLeadingCheckbox() {
        binding.icon.visibility = GONE
        binding.checkbox.visible()

        // Handle click on the whole item
        setOnClickListener {
            // Toggling isChecked fires the checkbox's change listener, so onCheckBoxChange is
            // notified for row taps as well.
            binding.checkbox.isChecked = !binding.checkbox.isChecked
        }
    }

    private fun setupIcon(attributes: TypedArray) {
        // A missing drawable attribute gives null, which hides the icon.
        setIcon(attributes.getDrawable(R.styleable.SumUpMultiLineActionListItem_sumupIcon))

        val iconSizeAttributeValue = attributes.getInt(
            R.styleable.SumUpMultiLineActionListItem_sumupIconSize,
            IconSize.LARGE.attributeValue
        )
        // first throws NoSuchElementException when the value matches no entry; with no attribute
        // set, LARGE is used.
        val iconSize = IconSize.entries.first { it.attributeValue == iconSizeAttributeValue }
        setIconSize(iconSize)
    }

    private fun setupSecondaryImage(attributes: TypedArray) {
        setSecondaryImage(attributes.getDrawable(R.styleable.SumUpMultiLineActionListItem_sumupSecondaryImage))
    }

    private fun setupStatusLine(attributes: TypedArray) {
        val text = attributes.getString(R.styleable.SumUpMultiLineActionListItem_sumupStatusLineText)
        val iconAttributeValue = attributes.getInt(R.styleable.SumUpMultiLineActionListItem_sumupStatusLineIcon, -1)
        // icon is null when no entry matches the attribute value, including the -1 default.
        val icon = SumUpStatusLine.Icon.entries.find {
            it.attributeValue == iconAttributeValue
        }
        val styleAttributeValue = attributes.getInt(
            R.styleable.SumUpMultiLineActionListItem_sumupStatusStyle,
            SumUpStatusStyle.Neutral.attributeValue
        )
        val style = SumUpStatusStyle.entries.find {
            it.attributeValue == styleAttributeValue
        }
        // If the style value matches no entry, setStatusLine is skipped, so the status line and
        // separator keep their inflated state.
        style?.let {
            setStatusLine(
                text = text,
                icon = icon,
                style = it
            )
        }
    }

    /**
     * leadingType stays unchanged here, so setChecked and isChecked still follow the leading type
     * read from XML.
     */
    fun showCheckBox() = setupLeadingCheckbox()

    /**
     * @param icon Icon drawable resource. If provided (not 0), the icon will be shown, hidden otherwise.
     */
    fun setIcon(@DrawableRes icon: Int) {
        binding.icon.setImageResource(icon)
        // Resource id 0 both clears the image and hides the view.
        binding.icon.isVisible = icon != 0
    }

    /**
     * @param icon Icon drawable. If provided the icon will be shown, hidden otherwise.
     */
    fun setIcon(icon: Drawable?) {
        binding.icon.setImageDrawable(icon)
        binding.icon.isVisible = icon != null
    }

    fun setIconSize(size: IconSize) {
        binding.icon.apply {
            // The dimension is converted to whole pixels. The existing layout params are changed
            // in place and requestLayout is called, because changing the fields alone does not
            // trigger a new layout.
            val iconSize = context.resources.getDimensionPixelSize(size.iconSize)
            layoutParams.height = iconSize
            layoutParams.width = iconSize
            requestLayout()
        }
    }

    fun setIcon(@DrawableRes iconResId: Int, iconSize: IconSize) {
        // Applies the image first, then the size; a 0 id still resizes the hidden icon.
        setIcon(iconResId)
        setIconSize(iconSize)
    }

    /**
     * @param icon Icon drawable resource. If provided (not 0), the icon will be shown, hidden otherwise.
     */
    fun setSecondaryImage(@DrawableRes icon: Int) {
        binding.secondaryImage.setImageResource(icon)
        binding.secondaryImage.isVisible = icon != 0
    }

    /**
     * @param icon Icon drawable. If provided the icon will be shown, hidden otherwise.
     */
    fun setSecondaryImage(icon: Drawable?) {
        binding.secondaryImage.setImageDrawable(icon)
        binding.secondaryImage.isVisible = icon != null
    }

    /**
     * @param text The text to display alongside the icon.
     * If null or blank, the status line is hidden.
     */
    fun setStatusLine(
        text: String?,
        icon: SumUpStatusLine.Icon?,
        style: SumUpStatusStyle = SumUpStatusStyle.Neutral
    ) {
        // Blank text such as "  " also hides the line; the separator is recomputed in both
        // branches.
        if (text.isNullOrBlank()) {
            binding.statusLine.gone()
        } else {
            binding.statusLine.apply {
                this.text = text
                this.style = style
                this.icon = icon
                visible()
            }
        }
        updateSecondLineContentSeparatorVisibility()
    }

    @Deprecated(
        message = "Please, use setStatusLine(String?, SumUpStatusLine.Icon?, SumUpStatusStyle) method instead.",
        replaceWith = ReplaceWith("setStatusLine(text?.toString(), icon, style)"),
    )
    fun setStatusLine(
        text: CharSequence?,
        icon: SumUpStatusLine.Icon?,
        style: SumUpStatusStyle = SumUpStatusStyle.Neutral
    ) = setStatusLine(text?.toString(), icon, style)

    fun setTitle(title: String?) {
        binding.title.text = title
    }

    @Deprecated(
        message = "Please, use setTitle(String?) method instead.",
        replaceWith = ReplaceWith("setTitle(title?.toString())"),
    )
    fun setTitle(title: CharSequence?) = setTitle(title?.toString())

    fun setTitleColor(@ColorInt color: Int) {
        binding.title.setTextColor(color)
    }

    fun setTitleColorStateList(colorStateList: ColorStateList) {
        binding.title.setTextColor(colorStateList)
    }

    fun setDescription(description: String?) {
        binding.description.text = description
        // Blank descriptions keep their text but hide the view, and the separator check then
        // treats them as empty.
        binding.description.isVisible = !description.isNullOrBlank()
        updateSecondLineContentSeparatorVisibility()
    }

    @Deprecated(
        message = "Please, use setDescription(String?) method instead.",
        replaceWith = ReplaceWith("setDescription(description?.toString())"),
    )
    fun setDescription(description: CharSequence?) = setDescription(description?.toString())

    fun setDescriptionColor(@ColorInt color: Int) {
        binding.description.setTextColor(color)
    }

    fun setDescriptionColorStateList(colorStateList: ColorStateList) {
        binding.description.setTextColor(colorStateList)
    }

    fun setDividerVisibility(showDivider: Boolean) {
        binding.divider.visibility = if (showDivider) VISIBLE else GONE
    }

    /**
     * Set the divider line at the end of the list item (full width),
     * has no effect if the divider line is not visible.
     */
    fun setDividerLast(isVisible: Boolean) {
        // clone copies the current constraints of every child. Only the divider's start edge is
        // then cleared and reconnected, and applyTo writes the whole set back to this layout.
        ConstraintSet().apply {
            clone(this@SumUpMultiLineActionListItem)

            clear(R.id.divider, ConstraintSet.START)
            if (isVisible) {
                // Full width: the divider starts at the parent's start edge instead of after the
                // leading barrier.
                connect(R.id.divider, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            } else {
                connect(R.id.divider, ConstraintSet.START, R.id.leading_barrier, ConstraintSet.END)
            }

            applyTo(this@SumUpMultiLineActionListItem)
        }
    }

    /**
     * true lets the description wrap to any number of lines at its natural height. false fixes it
     * to one line at the inner line height and turns ellipsizing on.
     */
    var isMultilineDescription = false
        set(value) {
            // Skipping unchanged values avoids a needless relayout, but it also means the initial
            // false never runs the single-line branch below.
            if (field == value) return

            field = value

            if (field) {
                binding.description.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                binding.description.maxLines = Integer.MAX_VALUE
                binding.description.ellipsize = false
            } else {
                binding.description.layoutParams.height =
                    binding.description.resources.getDimensionPixelSize(R.dimen.sumup_list_item_inner_line_height)
                binding.description.maxLines = 1
                binding.description.ellipsize = true
            }

            // The height was changed on the existing layout params, so a relayout has to be
            // requested explicitly.
            binding.description.requestLayout()
        }

    /**
     * Set the label of the list item.
     *
     * @param label The text to label, if blank, it hides the label.
     */
    fun setLabel(label: String?) {
        binding.label.text = label
        // Null or blank labels are hidden with GONE, so they take no space in the layout.
        binding.label.visibility = if (!label.isNullOrBlank()) VISIBLE else GONE
    }

    @Deprecated(
        message = "Please, use setLabel(String?) method instead.",
        replaceWith = ReplaceWith("setLabel(label?.toString())"),
    )
    fun setLabel(label: CharSequence?) = setLabel(label?.toString())

    fun setLabelColor(@ColorInt color: Int) {
        binding.label.setTextColor(color)
    }

    fun setLabelDecoration(textDecoration: SumUpTextDecoration) {
        binding.label.setTextDecoration(textDecoration)
    }

    fun setLabelWeight(textWeight: SumUpTextWeight.Body) {
        binding.label.setTextWeight(textWeight)
    }

    /**
     * Only works if checkbox is used as leading view.
     */
    fun setChecked(isChecked: Boolean) {
        (getLeadingView() as? MaterialCheckBox)?.isChecked = isChecked
    }

    /**
     * Only works if checkbox is used as leading view. Returns null otherwise
     */
    fun isChecked(): Boolean? {
        // In IMAGE mode the cast fails, so the result is null rather than false.
        return (getLeadingView() as? MaterialCheckBox)?.isChecked
    }

    fun showLeadingView(show: Boolean) {
        when (leadingType) {
            // In checkbox mode, hiding the leading view also makes the row neither clickable nor
            // focusable, and showing it restores both; in IMAGE mode clickability is left as it
            // is.
            LeadingType.CHECKBOX -> enable(show)
            else -> {}
        }
        getLeadingView().visibility = if (show) VISIBLE else GONE
    }

    private fun enable(clickable: Boolean) {
        isClickable = clickable
        isFocusable = clickable
    }

    private fun updateSecondLineContentSeparatorVisibility() {
        // Reads the views' current text, so the result reflects whichever setter ran most recently
        // for either view.
        val descriptionHasText = !binding.description.text.isNullOrBlank()
        val statusLineHasText = !binding.statusLine.text.isNullOrBlank()

        with(binding.secondLineContentSeparator) {
            // Example: description "Paid" and status text "Pending" show the separator; if the
            // status is blank, it is hidden.
            visibility = if (descriptionHasText && statusLineHasText) VISIBLE else GONE
        }
    }

    /**
     * Maps the sumupLabelWeight integers 0 to 2 to Regular, Semibold and Bold; any other value,
     * including the -1 default, gives Regular.
     */
    private fun mapTextWeightAttribute(value: Int): SumUpTextWeight.Body {
        return when (value) {
            0 -> SumUpTextWeight.Body.Regular
            1 -> SumUpTextWeight.Body.Semibold
            2 -> SumUpTextWeight.Body.Bold
            else -> SumUpTextWeight.Body.Regular
        }
    }

    /**
     * Maps the sumupLabelDecoration integers 0 to 2 to None, Italic and StrikeThrough; anything
     * else gives None.
     */
    private fun mapTextDecorationAttribute(value: Int): SumUpTextDecoration {
        return when (value) {
            0 -> SumUpTextDecoration.None
            1 -> SumUpTextDecoration.Italic
            2 -> SumUpTextDecoration.StrikeThrough
            else -> SumUpTextDecoration.None
        }
    }
}
