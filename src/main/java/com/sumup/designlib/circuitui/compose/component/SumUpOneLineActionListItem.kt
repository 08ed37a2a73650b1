package com.sumup.designlib.circuitui.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.sumup.designlib.circuitui.components.SumUpMultiLineActionListItem
import com.sumup.designlib.circuitui.components.SumUpStatusLine
import com.sumup.designlib.circuitui.compose.typography.SumUpTextDecoration
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight
import com.sumup.designlib.circuitui.models.SumUpStatusStyle

/**
 * This component has been deprecated.
 *
 * Use [SumUpListItem][com.sumup.designlib.circuitui.components.listitem.compose.SumUpListItem]
 * instead.
 *
 * @param modifier Modifier instance for customizing the composable's layout or behavior.
 * @param title The title to be displayed on the list item.
 * @param titleColor The title's color. Pass a null value to apply the default color.
 * @param label A subtitle to be displayed on the list item.
 * @param labelColor The label's color. Pass a null value to apply the default color.
 * @param labelDecoration A [SumUpTextDecoration] to be applied to the subtitle.
 * @param labelWeight A [SumUpTextWeight] to be applied to the subtitle.
 * @param description A description to be displayed on the list item.
 * @param descriptionColor The description's color. Pass a null value to apply the default color.
 * @param isMultiLineDescription Determines if the description is displayed in multiple lines.
 * @param leadingType A [SumUpMultiLineActionListItem.LeadingType] to determine which leading item
 * to display. You can pass a null value if you don't want to show one.
 * @param leadingIconRes A drawable resource to be displayed as the leading icon
 * (manadatory only for [LeadingType.IMAGE][SumUpMultiLineActionListItem.LeadingType]).
 * @param secondaryIconRes A drawable resource to be displayed as a second icon before the title.
 * @param leadingIconSize A [SumUpMultiLineActionListItem.IconSize] representing the dimensions of
 * the icon.
 * @param isChecked If the list item has a leadingType (CheckBox) of [LeadingType.CHECKBOX][SumUpMultiLineActionListItem.LeadingType]
 * it values the state of it.
 * @param onCheckBoxChange A lamda callback that is called when the state of the checkbox changes.
 * Only used if the [leadingType] is [LeadingType.CHECKBOX][SumUpMultiLineActionListItem.LeadingType].
 * @param statusStyle A [SumUpStatusStyle] to change the text color of the status line.
 * @param statusLine A text to display as a status line in the list item.
 * @param statusLineIcon A [SumUpStatusLine.Icon] to display a status line icon in the list item.
 * @param isDividerVisible Determines if the list item's dividers are visible.
 * @param onClick A lambda calback called when the list item is clicked. Pass a null value to disabled it.
 */
@Deprecated(
    message = "Please replace the current component with a new `SumUpListItem`.",
    replaceWith = ReplaceWith(
        "SumUpListItem(modifier = modifier, leadingContent = {}, trailingContent = {}, content = {})",
        imports = ["com.sumup.designlib.circuitui.components.listitem.compose.SumUpListItem"]
    )
)
@Composable
public fun SumUpActionListItem(
    modifier: Modifier = Modifier,
    title: String? = null,
    titleColor: Color? = null,
    label: String? = null,
    labelColor: Color? = null,
    labelDecoration: SumUpTextDecoration? = SumUpTextDecoration.None,
    labelWeight: SumUpTextWeight.Body? = SumUpTextWeight.Body.Regular,
    description: String? = null,
    descriptionColor: Color? = null,
    isMultiLineDescription: Boolean = true,
    leadingType: SumUpMultiLineActionListItem.LeadingType? = null,
    @DrawableRes leadingIconRes: Int? = null,
    @DrawableRes secondaryIconRes: Int? = null,
    leadingIconSize: SumUpMultiLineActionListItem.IconSize? = null,
    isChecked: Boolean = false,
    onCheckBoxChange: ((Boolean) -> Unit)? = null,
    statusStyle: SumUpStatusStyle? = null,
    statusLine: String? = null,
    statusLineIcon: SumUpStatusLine.Icon? = null,
    isDividerVisible: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // The view is built once by the factory and then reused; the update block runs again whenever
    // any captured parameter changes, so every setter below must leave the view in the right state
    // on its own.
    AndroidView(
        factory = { SumUpMultiLineActionListItem(it) },
        modifier = modifier,
        update = { component ->
            when (leadingType) {
                // Only the two listed leading types are applied; null or any other value leaves
                // the leading area as the view already has it.
                SumUpMultiLineActionListItem.LeadingType.CHECKBOX -> component.setupCheckbox(isChecked, onCheckBoxChange)
                SumUpMultiLineActionListItem.LeadingType.IMAGE -> component.setupImage(leadingIconRes, leadingIconSize)
                else -> {}
            }

            if (secondaryIconRes != null) {
                // A null secondaryIconRes never clears an icon set by an earlier update; it only
                // skips the call.
                component.setSecondaryImage(secondaryIconRes)
            }

            with(component) {
                // Title, description and label are passed even when null, so the view receives the
                // current value on every update.
                setTitle(title)
                // A null color skips the setter, so the view keeps whatever color it already holds
                // rather than going back to a default.
                if (titleColor != null) {
                    setTitleColor(titleColor.toArgb())
                }

                setDescription(description)
                if (descriptionColor != null) {
                    setDescriptionColor(descriptionColor.toArgb())
                }

                // Set on every update because the flag is a plain Boolean and has no null case to
                // skip.
                isMultilineDescription = isMultiLineDescription

                setLabel(label)

                if (labelWeight != null) setLabelWeight(labelWeight)

                if (labelDecoration != null) setLabelDecoration(labelDecoration)

                if (labelColor != null) {
                    setLabelColor(labelColor.toArgb())
                }

                // A null statusStyle falls back to Neutral, so the status line always gets a
                // concrete style even when the text or icon is null.
                setStatusLine(statusLine, statusLineIcon, statusStyle ?: SumUpStatusStyle.Neutral)

                // Set on every update for the same reason, so divider visibility always follows
                // isDividerVisible.
                setDividerVisibility(isDividerVisible)

                if (onClick != null) {
                    // The listener is set only when onClick is non-null, so changing onClick to
                    // null later keeps the listener from the earlier update in place.
                    setOnClickListener { onClick.invoke() }
                }
            }
        }
    )
}

private fun SumUpMultiLineActionListItem.setupCheckbox(isChecked: Boolean, onCheckBoxChange: ((Boolean) -> Unit)?) {
    showCheckBox()
    setChecked(isChecked)
    // A null callback is swapped for an empty lambda, because the view's setter takes a non-null
    // listener.
    this.onCheckBoxChange = onCheckBoxChange ?: {}
}

private fun SumUpMultiLineActionListItem.setupImage(
    @DrawableRes leadingIconRes: Int?,
    leadingIconSize: SumUpMultiLineActionListItem.IconSize?
) {
    // The icon is set only when both the resource and the size are given; if either is null, no
    // leading image is applied.
    if (leadingIconRes != null && leadingIconSize != null) {
        setIcon(leadingIconRes, leadingIconSize)
    }
}

@Preview
@Composable
private fun SumUpActionListItemPreview() {
    // Only the title and label are set here, so the preview shows the layout with the default
    // arguments for everything else.
    SumUpActionListItem(
        Modifier.fillMaxWidth(),
        title = "Title",
        label = "Label"
    )
}
