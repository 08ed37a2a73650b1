/*
 * Lays out a list row with a leading icon or radio button, title, description, label, detail,
 * chevrons, status pills, status line, tier indicator, secondary image and divider, all from one
 * inflated binding. The init block reads the SumUpMultiLineNavigationListItem attributes and feeds
 * them, in a fixed order, through the same public setters callers use later. Later setters
 * therefore depend on state left by earlier ones, such as label text for trailing visibility or
 * icon visibility for the radio button. Title and description colours given by XML or code are
 * remembered, so setContentStyle falls back to defaults only where none was supplied.
 */
package com.sumup.designlib.circuitui.components

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.tier.SumUpTierIndicatorSize
import com.sumup.designlib.circuitui.components.tier.SumUpTierIndicatorType
import com.sumup.designlib.circuitui.compose.typography.SumUpTextDecoration
import com.sumup.designlib.circuitui.compose.typography.SumUpTextSize
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight
import com.sumup.designlib.circuitui.databinding.SumupMultiLineNavigationListItemBinding
import com.sumup.designlib.circuitui.extensions.gone
import com.sumup.designlib.circuitui.extensions.visible
import com.sumup.designlib.circuitui.models.SumUpListItemInsetTrailingVisibility
import com.sumup.designlib.circuitui.models.SumUpListItemStates
import com.sumup.designlib.circuitui.models.SumUpListItemStyle
import com.sumup.designlib.circuitui.models.SumUpMultilineContentStyle
import com.sumup.designlib.circuitui.models.SumUpStatusStyle
import com.sumup.designlib.circuitui.utils.ViewUtils

/**
 * Composite view for a multi-line navigation list item.
 */
class SumUpMultiLineNavigationListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Order matters here. setupLabel and setupDetail run before setupTrailing, which reads their
     * text. setupStatusPill runs before setupStatusLine, so a status line with text is shown even
     * if the pill hid it. setupIcon runs before setupRadioButton, which shows the radio only when
     * the icon is not visible. setupTitle and setupDescription store colours before
     * setupContentStyle reads them.
     */
    private fun setUpInternalComponents(typedAttributes: TypedArray) {
        try {
            setupIcon(typedAttributes)
            setupTitle(typedAttributes)
            setupDescription(typedAttributes)
            setupLabel(typedAttributes)
            setupDetail(typedAttributes)
            setupListItemStyle(typedAttributes)
            setupSecondaryImage(typedAttributes)
            setupStatusPill(typedAttributes)
            setupStatusPillEnd(typedAttributes)
            setupStatusLine(typedAttributes)
            setupTierIndicator(typedAttributes)
            setupTrailing(typedAttributes)
            setupListItemState(typedAttributes)
            setupRadioButton(typedAttributes)
            setupContentStyle(typedAttributes)
            // This is read last and assigned through the property setter, which changes the layout
            // only when the value differs from the current false.
            isMultilineDescription = typedAttributes.getBoolean(
                R.styleable.SumUpMultiLineNavigationListItem_sumupMultilineDescription,
                false,
            )
        } finally {
            // Recycling in finally releases the array even when a lookup with first throws on an
            // unknown attribute value.
            typedAttributes.recycle()
        }
    }

    private fun setupTitle(typedAttributes: TypedArray) {
        setTitle(typedAttributes.getString(R.styleable.SumUpMultiLineNavigationListItem_sumupTitle))
        // The colour is stored, not applied here. It reaches the title view through
        // setContentStyle for the PAIR styles, which prefers it over the default; null leaves the
        // default in place.
        titleColorStateList =
            typedAttributes.getColorStateList(R.styleable.SumUpMultiLineNavigationListItem_sumupTitleColor)
    }

    private fun setupDescription(typedAttributes: TypedArray) {
        setDescription(typedAttributes.getString(R.styleable.SumUpMultiLineNavigationListItem_sumupDescription))
        descriptionColorStateList =
            typedAttributes.getColorStateList(R.styleable.SumUpMultiLineNavigationListItem_sumupDescriptionColor)
    }

    private fun setupLabel(typedAttributes: TypedArray) {
        setLabel(typedAttributes.getString(R.styleable.SumUpMultiLineNavigationListItem_sumupLabel))

        // -1 marks an unset attribute and maps to None; the weight below likewise maps -1 to
        // Regular.
        setLabelDecoration(
            mapTextDecorationAttribute(
                typedAttributes.getInt(
                    R.styleable.SumUpMultiLineNavigationListItem_sumupLabelDecoration,
                    -1,
                ),
            ),
        )
        setLabelWeight(
            mapTextWeightAttribute(
                typedAttributes.getInt(R.styleable.SumUpMultiLineNavigationListItem_sumupLabelWeight, -1),
            ),
        )

        // An XML label colour is applied straight to the label, which setContentStyle never
        // touches.
        typedAttributes.getColorStateList(R.styleable.SumUpMultiLineNavigationListItem_sumupLabelColor)
            ?.let { binding.label.setTextColor(it) }
    }

    private fun setupDetail(typedAttributes: TypedArray) {
        setDetail(typedAttributes.getString(R.styleable.SumUpMultiLineNavigationListItem_sumupDetail))

        setDetailDecoration(
            mapTextDecorationAttribute(
                typedAttributes.getInt(
                    R.styleable.SumUpMultiLineNavigationListItem_sumupDetailDecoration,
                    -1,
                ),
            ),
        )
        setDetailWeight(
            mapTextWeightAttribute(
                typedAttributes.getInt(R.styleable.SumUpMultiLineNavigationListItem_sumupDetailWeight, -1),
            ),
        )

        typedAttributes.getColorStateList(R.styleable.SumUpMultiLineNavigationListItem_sumupDetailColor)
            ?.let { binding.detail.setTextColor(it) }
    }

    private fun setupContentStyle(attributes: TypedArray) {
        // first throws NoSuchElementException for a value no style has. An absent attribute falls
        // back to PAIR.
        val style = attributes
            .getInt(
                R.styleable.SumUpMultiLineNavigationListItem_sumupMultilineContentStyle,
                SumUpMultilineContentStyle.PAIR.attributeValue,
            ).let { styleAttr ->
                SumUpMultilineContentStyle.entries.first { it.attributeValue == styleAttr }
            }

        setContentStyle(style)
    }

    private fun setupListItemStyle(attributes: TypedArray) {
        val style = attributes
            .getInt(
                R.styleable.SumUpMultiLineNavigationListItem_sumupListItemStyle,
                SumUpListItemStyle.Plain.attributeValue,
            ).let { styleAttr ->
                SumUpListItemStyle.entries.first { styleAttr == it.attributeValue }
            }

        setListItemStyle(style)
    }

    private fun setupIcon(attributes: TypedArray) {
        setIcon(
            attributes.getDrawable(
                R.styleable.SumUpMultiLineNavigationListItem_sumupIcon,
            ),
        )
        // The tint is applied only when given, so otherwise the icon keeps whatever tint the
        // layout sets.
        attributes.getColorStateList(R.styleable.SumUpMultiLineNavigationListItem_sumupIconTint)
            ?.let { binding.icon.imageTintList = it }
    }

    private fun setupSecondaryImage(attributes: TypedArray) {
        setSecondaryImage(
            attributes.getDrawable(
                R.styleable.SumUpMultiLineNavigationListItem_sumupSecondaryImage,
            ),
        )
    }

    private fun setupStatusPill(attributes: TypedArray) {
        val statusText = attributes.getString(R.styleable.SumUpMultiLineNavigationListItem_sumupStatusPillText)
        // The start and end pills read the same sumupStatusStyle attribute, so from XML they
        // always share one style.
        val statusStyle = attributes.getInt(
            R.styleable.SumUpMultiLineNavigationListItem_sumupStatusStyle,
            SumUpStatusStyle.Neutral.attributeValue,
        ).let { styleAttr ->
            SumUpStatusStyle.entries.first { styleAttr == it.attributeValue }
        }
        setStatusPill(statusText, statusStyle)
    }

    private fun setupStatusPillEnd(attributes: TypedArray) {
        val statusText = attributes.getString(R.styleable.SumUpMultiLineNavigationListItem_sumupStatusPillEndText)
        val statusStyle = attributes.getInt(
            R.styleable.SumUpMultiLineNavigationListItem_sumupStatusStyle,
            SumUpStatusStyle.Neutral.attributeValue,
        ).let { styleAttr ->
            SumUpStatusStyle.entries.first { styleAttr == it.attributeValue }
        }
        setStatusPillEnd(statusText, statusStyle)
    }

    private fun setupTierIndicator(attributes: TypedArray) {
        // Only the attribute value 0 maps to Plus. Any other value, or none (-1), gives null,
        // which hides the tier indicator.
        val tierIndicatorType = attributes
            .getInt(R.styleable.SumUpMultiLineNavigationListItem_tierIndicatorType, -1)
            .takeIf { it == 0 }
            ?.let { SumUpTierIndicatorType.Plus }

        // The size attribute is used as an index into the declared sizes. A missing or
        // out-of-range value, for example -1, falls back to M.
        val tierIndicatorSize = SumUpTierIndicatorSize.entries.let { sizes ->
            attributes
                .getInt(R.styleable.SumUpMultiLineNavigationListItem_tierIndicatorSize, -1)
                .takeIf { it in sizes.indices }
                ?.let { sizes[it] }
        } ?: SumUpTierIndicatorSize.M

        setTierIndicator(tierIndicatorType, tierIndicatorSize)
    }

    private fun setupStatusLine(attributes: TypedArray) {
        val statusLineText = attributes.getString(R.styleable.SumUpMultiLineNavigationListItem_sumupStatusLineText)
        // find gives null for -1 or any unknown value, which passes no icon to the status line.
        val statusLineIcon = attributes.getInt(R.styleable.SumUpMultiLineNavigationListItem_sumupStatusLineIcon, -1)
            .let { styleAttr -> SumUpStatusLine.Icon.entries.find { styleAttr == it.attributeValue } }
        val statusText = attributes.getInt(
            R.styleable.SumUpMultiLineNavigationListItem_sumupStatusStyle,
            SumUpStatusStyle.Neutral.attributeValue,
        )
            .let { styleAttr -> SumUpStatusStyle.entries.find { styleAttr == it.attributeValue } }

        // setStatusLine is called only when the style value matches an entry; otherwise the status
        // line stays as inflated.
        statusText?.let { setStatusLine(statusLineText, statusLineIcon, statusText) }
    }

    private fun setupTrailing(typedAttributes: TypedArray) {
        val trailingVisibility =
            typedAttributes.getInt(
                R.styleable.SumUpMultiLineNavigationListItem_sumupListItemTrailingVisibility,
                SumUpListItemInsetTrailingVisibility.VISIBLE.attributeValue,
            ).let { styleAttr ->
                SumUpListItemInsetTrailingVisibility.entries.first { styleAttr == it.attributeValue }
            }

        // This runs after the label is set. With a label, trailing visibility goes to the label,
        // label chevron and detail; without one, it goes to the plain chevron.
        setTrailingVisibility(trailingVisibility.isVisible)
    }

    private fun setupListItemState(typedArray: TypedArray) {
        val state = typedArray.getInt(
            R.styleable.SumUpMultiLineNavigationListItem_sumupListItemState,
            SumUpListItemStates.Default.attributeValue,
        ).let { styleAttr -> SumUpListItemStates.entries.first { styleAttr == it.attributeValue } }

        // Only Selected sets the selected state; every other matched state leaves it false.
        isSelected = state == SumUpListItemStates.Selected
    }

    private fun setupRadioButton(typedAttributes: TypedArray) {
        val useRadioButton =
            typedAttributes.getBoolean(R.styleable.SumUpMultiLineNavigationListItem_sumupLeadingRadioButton, false)
        // The radio button is shown only when requested and the icon is not visible, so an icon
        // set from XML takes the leading slot.
        if (useRadioButton && binding.icon.visibility != VISIBLE) {
            binding.radioButton.visible()
        } else {
            binding.radioButton.gone()
        }
    }

    /**
     * This is declared before init so it exists when setUpInternalComponents runs. Kotlin runs
     * property initialisers and init blocks in textual order, and the functions above use binding
     * only when called from init.
     */
    private val binding = SumupMultiLineNavigationListItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * These are nullable so setContentStyle can tell whether a colour was supplied. Their
     * initialisers run before init, so moving them below it would wipe the XML colours.
     */
    private var titleColorStateList: ColorStateList? = null
    private var descriptionColorStateList: ColorStateList? = null

    val iconView: ImageView
        get() = binding.icon

    val secondaryImageView: ImageView
        get() = binding.secondaryImage

    val radioButton: RadioButton
        get() = binding.radioButton

    /**
     * The setter returns early when unchanged, so the init-time assignment of false keeps the
     * description as inflated. True lets the description wrap to any number of lines. False fixes
     * its height to the inner line height, with one line and ellipsizing.
     */
    var isMultilineDescription: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            binding.description.apply {
                if (value) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    maxLines = Int.MAX_VALUE
                    ellipsize = false
                } else {
                    layoutParams.height =
                        resources.getDimensionPixelSize(R.dimen.sumup_list_item_inner_line_height)
                    maxLines = 1
                    ellipsize = true
                }
                // Needed because changing layoutParams.height in place does not trigger a new
                // layout pass by itself.
                requestLayout()
            }
        }

    init {
        val typedAttributes =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SumUpMultiLineNavigationListItem,
                defStyleAttr,
                0,
            )
        setUpInternalComponents(typedAttributes)
        // The whole row takes presses and focus. Padding is zeroed after attribute setup,
        // replacing any padding from XML or a style.
        isClickable = true
        isFocusable = true
        setPadding(0, 0, 0, 0)
    }

    /**
     * Applies the background of the given [SumUpListItemStyle]; the divider is shown only for [SumUpListItemStyle.Plain].
     */
    fun setListItemStyle(sumUpListItemStyle: SumUpListItemStyle) {
        setBackgroundResource(sumUpListItemStyle.background)
        binding.divider.isVisible = sumUpListItemStyle == SumUpListItemStyle.Plain
    }

    /**
     * If visible it will show chevron icon or label.
     */
    fun setTrailingVisibility(isVisible: Boolean) {
        // Label text decides which trailing views obey the flag. With no label, only the plain
        // chevron follows it and the label chevron stays hidden. With a label, the label and its
        // chevron follow it, and the detail shows only if it also has text.
        if (binding.label.text.isNullOrEmpty()) {
            binding.labelChevron.isVisible = false
            binding.chevron.isVisible = isVisible
        } else {
            binding.label.isVisible = isVisible
            binding.labelChevron.isVisible = isVisible
            binding.detail.isVisible = isVisible && !binding.detail.text.isNullOrEmpty()
        }
    }

    /**
     * Independently set chevron's visibility for label.
     */
    fun setLabelChevronVisibility(isVisible: Boolean) {
        binding.labelChevron.isVisible = isVisible
    }

    /**
     * Sets icon by the given resource. If the given resource value is equal to 0, the icon will be gone.
     */
    fun setIcon(
        @DrawableRes drawable: Int,
    ) {
        // A visible radio button forces the icon gone, which keeps the icon and the radio button
        // out of the leading slot together.
        if (binding.radioButton.isVisible || drawable == 0) {
            binding.icon.gone()
        } else {
            binding.icon.setImageResource(drawable)
            binding.icon.visible()
        }
    }

    /**
     * Sets given drawable. If the given drawable is null, the icon will be gone.
     */
    fun setIcon(
        drawable: Drawable?,
    ) {
        if (binding.radioButton.isVisible || drawable == null) {
            binding.icon.gone()
        } else {
            binding.icon.setImageDrawable(drawable)
            binding.icon.visible()
        }
    }

    /**
     * Sets color to tint icon, takes color resource id.
     */
    fun setIconTint(
        @ColorRes contentColorResId: Int,
    ) {
        binding.icon.imageTintList = AppCompatResources.getColorStateList(context, contentColorResId)
    }

    /**
     * Sets secondary image by the given resource. If the given resource value is equal to 0, the secondary image will be gone.
     */
    fun setSecondaryImage(
        @DrawableRes drawable: Int,
    ) {
        binding.secondaryImage.setImageResource(drawable)
        // Visibility follows the argument, so passing 0 clears and hides the image in one call.
        binding.secondaryImage.isVisible = drawable != 0
    }

    /**
     * Sets given drawable. If the given drawable is null, the secondary image will be gone.
     */
    fun setSecondaryImage(
        drawable: Drawable?,
    ) {
        binding.secondaryImage.setImageDrawable(drawable)
        binding.secondaryImage.isVisible = drawable != null
    }

    /**
     * Sets status pill visibility by checking if provided text is null or blank.
     * Note: Use [setTierIndicator] to display a user tier, as its behaviour is preferred over the status pill.
     *
     * @param statusText text to be displayed in a status pill. Status Pill is gone if this param is null or blank string.
     * @param statusStyle style used for display (default is [SumUpStatusStyle.Neutral])
     */
    fun setStatusPill(
        statusText: CharSequence?,
        statusStyle: SumUpStatusStyle = SumUpStatusStyle.Neutral,
    ) {
        binding.statusPill.text = statusText
        binding.statusPill.style = statusStyle
        // Showing a pill also hides the status line and lets the title take two lines. Hiding the
        // pill leaves the status line and the title's line count unchanged.
        if (statusText.isNullOrBlank()) {
            binding.statusPill.gone()
        } else {
            binding.statusPill.visible()
            binding.statusLine.gone()
            binding.title.maxLines = 2
        }
        // The separator depends on second-line content, so it is refreshed after each change here.
        updateSecondLineContentSeparatorVisibility()
    }

    /**
     * Sets status pill end visibility by checking if provided text is null or blank.
     *
     * @param statusText text to be displayed in a status pill. Status Pill is gone if this param is null or blank string.
     * @param statusStyle style used for display (default is [SumUpStatusStyle.Neutral])
     */
    fun setStatusPillEnd(
        statusText: CharSequence?,
        statusStyle: SumUpStatusStyle = SumUpStatusStyle.Neutral,
    ) {
        binding.statusPillEnd.text = statusText
        binding.statusPillEnd.style = statusStyle
        // Unlike the start pill, the end pill leaves the status line and the title alone.
        binding.statusPillEnd.isVisible = !statusText.isNullOrBlank()
        updateSecondLineContentSeparatorVisibility()
    }

    /**
     * Sets the visibility of the tier indicator. The indicator is made visible if the tier is set to a non-null value;
     * otherwise, the indicator is hidden. Use this method to represent a user tier, as the tier indicator behaves more appropriately than a status pill.
     *
     * @param type The type of tier indicator (e.g., Plus). If null, the indicator is hidden.
     * @param size The size of the tier indicator (defaults to M).
     */
    fun setTierIndicator(
        type: SumUpTierIndicatorType?,
        size: SumUpTierIndicatorSize = SumUpTierIndicatorSize.M,
    ) {
        when (type) {
            // A null type only hides the indicator; the previous type and size stay on the view.
            null -> binding.tierIndicator.visibility = GONE
            else -> {
                binding.tierIndicator.type = type
                binding.tierIndicator.size = size
                binding.tierIndicator.visibility = VISIBLE
            }
        }
    }

    /**
     * Sets status line visibility by checking if provided text is not null or blank string.
     *
     * @param text text displayed in the status line. Status Line is gone if this param is null or blank string.
     * @param icon custom icon for the status line.
     * @param style style used for display (default is [SumUpStatusStyle.Neutral])
     */
    fun setStatusLine(
        text: String?,
        icon: SumUpStatusLine.Icon?,
        style: SumUpStatusStyle = SumUpStatusStyle.Neutral,
    ) {
        // Blank text only hides the line. Text, style and icon are written only when the line will
        // be shown.
        when {
            text.isNullOrBlank() -> {
                binding.statusLine.gone()
            }
            else -> {
                binding.statusLine.text = text
                binding.statusLine.style = style
                binding.statusLine.icon = icon
                binding.statusLine.visible()
            }
        }
        updateSecondLineContentSeparatorVisibility()
    }

    @Deprecated(
        message = "Please, use setStatusLine(String?, SumUpStatusLine.Icon?, SumUpStatusStyle) method instead.",
        ReplaceWith("setStatusLine(text?.toString(), icon, style)"),
    )
    fun setStatusLine(text: CharSequence?, icon: SumUpStatusLine.Icon?, style: SumUpStatusStyle = SumUpStatusStyle.Neutral) =
        setStatusLine(text?.toString(), icon, style)

    /**
     * Sets label text and its visibility accordingly. If the label is set, its trailing visibility affects
     * the label chevron view. If the label is not set, the chevron will be visible by default.
     */
    fun setLabel(
        label: String?,
    ) {
        binding.label.text = label
        // Either the label with its chevron or the plain chevron is shown, never both. A blank
        // label counts as no label.
        val isLabelVisible = !label.isNullOrBlank()
        binding.label.isVisible = isLabelVisible
        binding.labelChevron.isVisible = isLabelVisible
        binding.chevron.isVisible = !isLabelVisible
    }

    @Deprecated(
        message = "Please, use setLabel(String?) method instead.",
        replaceWith = ReplaceWith("setLabel(label?.toString())"),
    )
    fun setLabel(
        label: CharSequence?,
    ) = setLabel(label?.toString())

    /**
     * Sets label color to desired color theme.
     */
    fun setLabelColor(
        @ColorInt color: Int,
    ) {
        binding.label.setTextColor(color)
    }

    fun setLabelDecoration(textDecoration: SumUpTextDecoration) {
        binding.label.setTextDecoration(textDecoration)
    }

    fun setLabelWeight(textWeight: SumUpTextWeight.Body) {
        binding.label.setTextWeight(textWeight)
    }

    fun setDetail(
        detail: String?,
    ) {
        binding.detail.text = detail
        // When a label is present, setTrailingVisibility recomputes this visibility and can hide
        // the detail again.
        binding.detail.isVisible = !detail.isNullOrBlank()
    }

    @Deprecated(
        message = "Please, use setDetail(String?) method instead.",
        replaceWith = ReplaceWith("setDetail(detail?.toString())"),
    )
    fun setDetail(
        detail: CharSequence?,
    ) = setDetail(detail?.toString())

    fun setDetailColor(
        @ColorInt color: Int,
    ) {
        binding.detail.setTextColor(color)
    }

    fun setDetailDecoration(textDecoration: SumUpTextDecoration) {
        binding.detail.setTextDecoration(textDecoration)
    }

    fun setDetailWeight(textWeight: SumUpTextWeight.Body) {
        binding.detail.setTextWeight(textWeight)
    }

    /**
     * Sets title text.
     */
    fun setTitle(
        title: String?,
    ) {
        // Unlike the description, a null or blank title keeps the title view visible.
        binding.title.text = title
    }

    @Deprecated(
        message = "Please, use setTitle(String?) method instead.",
        replaceWith = ReplaceWith("setTitle(title?.toString())"),
    )
    fun setTitle(
        title: CharSequence?,
    ) = setTitle(title?.toString())

    /**
     * Sets title color to desired color theme.
     */
    fun setTitleColor(
        @ColorInt color: Int,
    ) {
        // The single colour is wrapped into a state list so it follows the same stored path as XML
        // colours and survives a later setContentStyle.
        setTitleColorStateList(ColorStateList.valueOf(color))
    }

    /**
     * Set color state list.
     */
    fun setTitleColorStateList(colorStateList: ColorStateList) {
        // The colour is stored as well as applied, so setContentStyle keeps it instead of the
        // default.
        titleColorStateList = colorStateList
        binding.title.setTextColor(titleColorStateList)
    }

    /**
     * Sets description text.
     */
    fun setDescription(
        description: String?,
    ) {
        binding.description.text = description
        binding.description.isVisible = !description.isNullOrBlank()
        // The separator depends on description text, so it is refreshed after every description
        // change.
        updateSecondLineContentSeparatorVisibility()
    }

    @Deprecated(
        message = "Please, use setDescription(String?) method instead.",
        replaceWith = ReplaceWith("setDescription(description?.toString())"),
    )
    fun setDescription(
        description: CharSequence?,
    ) = setDescription(description?.toString())

    /**
     * Sets description color to desired color theme.
     */
    fun setDescriptionColor(
        @ColorInt color: Int,
    ) {
        setDescriptionColorStateList(ColorStateList.valueOf(color))
    }

    /**
     * Sets description color state list.
     */
    fun setDescriptionColorStateList(colorStateList: ColorStateList) {
        descriptionColorStateList = colorStateList
        binding.description.setTextColor(descriptionColorStateList)
    }

    /**
     * Sets the divider visibility using a [Boolean] flag.
     */
    fun setDividerVisibility(showDivider: Boolean) {
        // This overrides the divider visibility chosen by setListItemStyle until the style is set
        // again.
        binding.divider.isVisible = showDivider
    }

    /**
     * Aligns the divider start with the item's start when [isVisible] is true, otherwise with the leading barrier.
     */
    fun setDividerLast(isVisible: Boolean) {
        // The current constraints are cloned, only the divider's start is replaced, and the set is
        // applied back, so every other constraint stays as it was.
        val set = ConstraintSet()
        set.clone(this)
        set.clear(R.id.divider, ConstraintSet.START)

        // True runs the divider from the item's own start edge; false starts it at the end of the
        // leading barrier.
        if (isVisible) {
            set.connect(
                R.id.divider,
                ConstraintSet.START,
                this.id,
                ConstraintSet.START,
            )
        } else {
            set.connect(
                R.id.divider,
                ConstraintSet.START,
                R.id.leading_barrier,
                ConstraintSet.END,
            )
        }
        set.applyTo(this)
    }

    /**
     * A hidden radio button always reads as unchecked, whatever its checked flag holds.
     */
    fun isRadioButtonChecked(): Boolean = binding.radioButton.isVisible && binding.radioButton.isChecked

    fun setRadioButtonChecked(checked: Boolean) {
        // The call is ignored while the radio button is hidden.
        if (binding.radioButton.isVisible) {
            binding.radioButton.isChecked = checked
        }
    }

    /**
     * The default colours, the title selector and the theme's subtle foreground colour, are
     * resolved again on each call.
     */
    fun setContentStyle(style: SumUpMultilineContentStyle) {
        val defaultTitleColorStateList = ContextCompat.getColorStateList(
            context,
            R.color.sumup_list_item_title_color_selector,
        )
        val defaultDescriptionColorStateList = ColorStateList.valueOf(
            ViewUtils.getColorFromAttr(context, R.attr.circuitUi_tokens_foreground_Subtle),
        )

        // PAIR gives the title the larger M size and the title default colour. PAIR_INVERTED swaps
        // the sizes and the default colours, but a stored colour stays with its own view. For
        // example, with a stored title colour and no description colour, PAIR_INVERTED keeps the
        // stored title colour and gives the description the title selector. Other styles change
        // nothing.
        when (style) {
            SumUpMultilineContentStyle.PAIR -> {
                binding.title.setTextSize(SumUpTextSize.Body.M)
                binding.title.setTextColor(titleColorStateList ?: defaultTitleColorStateList)
                binding.description.setTextSize(SumUpTextSize.Body.S)
                binding.description.setTextColor(
                    descriptionColorStateList ?: defaultDescriptionColorStateList,
                )
            }
            SumUpMultilineContentStyle.PAIR_INVERTED -> {
                binding.title.setTextSize(SumUpTextSize.Body.S)
                binding.title.setTextColor(titleColorStateList ?: defaultDescriptionColorStateList)
                binding.description.setTextSize(SumUpTextSize.Body.M)
                binding.description.setTextColor(
                    descriptionColorStateList ?: defaultTitleColorStateList,
                )
            }
            else -> Unit
        }
    }

    // The separator is shown only when both the description and the status line have text.
    private fun updateSecondLineContentSeparatorVisibility() {
        val shouldShowSeparator = !binding.description.text.isNullOrBlank() &&
            !binding.statusLine.text.isNullOrBlank()

        binding.secondLineContentSeparator.isVisible = shouldShowSeparator
    }

    /**
     * Maps the attribute values 0, 1 and 2 to Regular, Semibold and Bold; -1 for unset, and any
     * other value, gives Regular.
     */
    private fun mapTextWeightAttribute(sumupLabelBoldText: Int) = when (sumupLabelBoldText) {
        0 -> SumUpTextWeight.Body.Regular
        1 -> SumUpTextWeight.Body.Semibold
        2 -> SumUpTextWeight.Body.Bold
        else -> SumUpTextWeight.Body.Regular
    }

    /**
     * Same pattern for decoration: 0 gives None, 1 Italic, 2 StrikeThrough, and anything else
     * None.
     */
    private fun mapTextDecorationAttribute(sumupTextDecorationAttribute: Int) =
        when (sumupTextDecorationAttribute) {
            0 -> SumUpTextDecoration.None
            1 -> SumUpTextDecoration.Italic
            2 -> SumUpTextDecoration.StrikeThrough
            else -> SumUpTextDecoration.None
        }
}

private const val TITLE_MAX_LINES = 2
