/*
 * Deprecated Compose wrapper that renders a multi-line navigation list item through the view
 * implementation. The factory creates the view empty, and update pushes every argument on each
 * recomposition. These cover the icons, title, description, label and detail with their weight,
 * decoration and optional colour, and the content and list item styles. They also cover two status
 * pills, a status line, divider and trailing visibility, the tier indicator and the click
 * listener. Compose colours are converted to ARGB ints before they reach the view. The previews at
 * the end each show one combination of these options.
 */
package com.sumup.designlib.circuitui.compose.component

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.SumUpMultiLineNavigationListItem
import com.sumup.designlib.circuitui.components.SumUpStatusLine
import com.sumup.designlib.circuitui.components.tier.SumUpTierIndicatorSize
import com.sumup.designlib.circuitui.components.tier.SumUpTierIndicatorType
import com.sumup.designlib.circuitui.compose.theme.CircuitUi
import com.sumup.designlib.circuitui.compose.typography.SumUpTextDecoration
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight
import com.sumup.designlib.circuitui.models.SumUpListItemStyle
import com.sumup.designlib.circuitui.models.SumUpMultilineContentStyle
import com.sumup.designlib.circuitui.models.SumUpStatusStyle

@Composable
@Deprecated(
    message = "Please replace the current component with a new `SumUpListItem`.",
    replaceWith = ReplaceWith(
        expression = "SumUpListItem(modifier = modifier, leadingContent = {}, trailingContent = {}, content = {})",
        imports = ["com.sumup.designlib.circuitui.components.listitem.compose.SumUpListItem"],
    ),
)
/**
 * Every parameter has a default. A call with no arguments builds an item with no texts, resource 0
 * for both icons, PAIR content, Plain list style, Neutral status styles, tier size M, and a
 * visible divider, trailing area and label chevron.
 */
fun SumUpMultiLineNavigationListItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = 0,
    iconDrawable: Drawable? = null,
    title: String? = null,
    titleColor: Color? = null,
    label: String? = null,
    labelColor: Color? = null,
    labelDecoration: SumUpTextDecoration = SumUpTextDecoration.None,
    labelWeight: SumUpTextWeight.Body = SumUpTextWeight.Body.Regular,
    isLabelChevronVisible: Boolean = true,
    detail: String? = null,
    detailColor: Color? = null,
    detailDecoration: SumUpTextDecoration = SumUpTextDecoration.None,
    detailWeight: SumUpTextWeight.Body = SumUpTextWeight.Body.Regular,
    description: String? = null,
    descriptionColor: Color? = null,
    @DrawableRes secondaryIconRes: Int = 0,
    secondaryIconDrawable: Drawable? = null,
    contentStyle: SumUpMultilineContentStyle = SumUpMultilineContentStyle.PAIR,
    statusPillText: String? = null,
    statusPillStyle: SumUpStatusStyle = SumUpStatusStyle.Neutral,
    statusPillEndText: String? = null,
    statusPillEndStyle: SumUpStatusStyle = SumUpStatusStyle.Neutral,
    statusLineText: String? = null,
    statusLineStyle: SumUpStatusStyle = SumUpStatusStyle.Neutral,
    tierIndicatorType: SumUpTierIndicatorType? = null,
    tierIndicatorSize: SumUpTierIndicatorSize = SumUpTierIndicatorSize.M,
    listItemStyle: SumUpListItemStyle = SumUpListItemStyle.Plain,
    statusLineIcon: SumUpStatusLine.Icon? = null,
    isDividerVisible: Boolean = true,
    isTrailingVisible: Boolean = true,
    isMultilineDescription: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // The factory takes only the context, so the view carries nothing from the arguments until
    // update runs. Texts, styles and status values are passed even when null. The optional colours
    // and the click action are applied only when present, so passing null for one of those leaves
    // the value set earlier on the view.
    AndroidView(
        factory = { SumUpMultiLineNavigationListItem(it) },
        modifier = modifier,
        update = { view ->

            // The resource is always applied; a drawable, if given, then replaces it.
            view.setIcon(iconRes)
            if (iconDrawable != null) {
                view.setIcon(iconDrawable)
            }

            view.setSecondaryImage(secondaryIconRes)
            if (secondaryIconDrawable != null) {
                // The secondary image follows the same order: resource first, then a non-null
                // drawable replacing it.
                view.setSecondaryImage(secondaryIconDrawable)
            }

            view.setTitle(title)
            titleColor?.let { view.setTitleColor(it.toArgb()) }
            view.setDescription(description)
            descriptionColor?.let { view.setDescriptionColor(it.toArgb()) }
            view.isMultilineDescription = isMultilineDescription
            view.setLabel(label)
            view.setLabelWeight(labelWeight)
            view.setLabelDecoration(labelDecoration)
            view.setLabelChevronVisibility(isLabelChevronVisible)
            labelColor?.let { view.setLabelColor(it.toArgb()) }
            view.setDetail(detail)
            view.setDetailWeight(detailWeight)
            view.setDetailDecoration(detailDecoration)
            detailColor?.let { view.setDetailColor(it.toArgb()) }
            view.setContentStyle(contentStyle)
            view.setListItemStyle(listItemStyle)
            view.setStatusPill(statusPillText, statusPillStyle)
            view.setStatusPillEnd(statusPillEndText, statusPillEndStyle)
            view.setStatusLine(
                statusLineText,
                statusLineIcon,
                statusLineStyle,
            )
            view.setDividerVisibility(isDividerVisible)
            view.setTrailingVisibility(isTrailingVisible)
            view.setTierIndicator(tierIndicatorType, tierIndicatorSize)
            onClick?.let { clickAction -> view.setOnClickListener { clickAction() } }
        },
    )
}

@Composable
@Preview
private fun MultilineNavigationSimplePreview() {
    // Minimal content: title and label only, with the default PAIR content and visible chevron.
    SumUpMultiLineNavigationListItem(
        modifier = Modifier.fillMaxWidth(),
        title = "Navigation: Multi-line",
        label = "Label",
    )
}

@Composable
@Preview
private fun MultilineNavigationIconLabelDescPreview() {
    // Adds a leading icon resource and a description to the title and label.
    SumUpMultiLineNavigationListItem(
        modifier = Modifier.fillMaxWidth(),
        iconRes = R.drawable.sumup_ic_sumup_card_24,
        title = "Navigation: Multi-line, icon, description",
        label = "Label",
        description = "Description",
    )
}

@Composable
@Preview
private fun MultilineNavigationIconLabelStatusLinePreview() {
    // Status line with Confirm style and the matching icon, plus a detail value next to the label.
    SumUpMultiLineNavigationListItem(
        modifier = Modifier.fillMaxWidth(),
        iconRes = R.drawable.sumup_ic_sumup_card_24,
        title = "Navigation: Multi-line, icon, status line",
        label = "Label",
        detail = "Detail",
        statusLineText = "Status line",
        statusLineStyle = SumUpStatusStyle.Confirm,
        statusLineIcon = SumUpStatusLine.Icon.Confirm,
    )
}

@Composable
@Preview
private fun MultilineNavigationLabelDescStatusPreview() {
    // Alert status line with its icon under a description, without a leading icon.
    SumUpMultiLineNavigationListItem(
        modifier = Modifier.fillMaxWidth(),
        title = "Navigation: Multi-line,desc, status line",
        label = "Label",
        description = "Description",
        statusLineText = "Status line",
        statusLineStyle = SumUpStatusStyle.Alert,
        statusLineIcon = SumUpStatusLine.Icon.Alert,
    )
}

@Composable
@Preview
private fun MultilineNavigationLabelNoStatusIconPreview() {
    // Status line with statusLineIcon set to null, so only its text and style are passed.
    SumUpMultiLineNavigationListItem(
        modifier = Modifier.fillMaxWidth(),
        title = "Navigation: Multi-line,desc, status line",
        label = "Label",
        statusLineText = "Status line without icon",
        statusLineStyle = SumUpStatusStyle.Neutral,
        statusLineIcon = null,
    )
}

@Composable
@Preview
private fun MultilineNavigationLabelDescIconSecondaryPreview() {
    // Leading and secondary icons both taken from the same resource.
    SumUpMultiLineNavigationListItem(
        modifier = Modifier.fillMaxWidth(),
        iconRes = R.drawable.sumup_ic_sumup_card_24,
        title = "Navigation: Multi-line, icon, description",
        label = "Label",
        description = "Description",
        secondaryIconRes = R.drawable.sumup_ic_sumup_card_24,
    )
}

@Composable
@Preview
private fun MultilineNavigationTrailingInvisiblePreview() {
    // Passes isTrailingVisible as false alongside a label and description.
    SumUpMultiLineNavigationListItem(
        modifier = Modifier.fillMaxWidth(),
        title = "Navigation: Multi-line, description",
        label = "Label",
        description = "Description",
        isTrailingVisible = false,
    )
}

@Composable
@Preview
private fun MultilineNavigationPairPreview() {
    // PAIR_INVERTED content style with only title and description, and the trailing area turned
    // off.
    SumUpMultiLineNavigationListItem(
        modifier = Modifier.fillMaxWidth(),
        title = "Navigation: Multi-line, description, pair",
        description = "Description",
        contentStyle = SumUpMultilineContentStyle.PAIR_INVERTED,
        isTrailingVisible = false,
    )
}

@Composable
@Preview
private fun MultilineNavigationTierIndicatorPreview() {
    // Tier indicator of type Plus at size M beside the leading icon.
    SumUpMultiLineNavigationListItem(
        modifier = Modifier.fillMaxWidth(),
        iconRes = R.drawable.sumup_ic_sumup_card_24,
        title = "Navigation: Multi-line, description",
        description = "Description",
        tierIndicatorType = SumUpTierIndicatorType.Plus,
        tierIndicatorSize = SumUpTierIndicatorSize.M,
    )
}

@Composable
@Preview
private fun MultilineNavigationLabelCustomizationPreview() {
    // Label and detail coloured with the theme's danger foreground, with the label in Semibold and
    // the detail struck through. Both colours go through toArgb in update.
    SumUpMultiLineNavigationListItem(
        modifier = Modifier.fillMaxWidth(),
        title = "Navigation: Multi-line, label customization",
        label = "Failed",
        labelColor = CircuitUi.Colors.Foregrounds.danger,
        labelWeight = SumUpTextWeight.Body.Semibold,
        detail = "100.00 EUR",
        detailColor = CircuitUi.Colors.Foregrounds.danger,
        detailDecoration = SumUpTextDecoration.StrikeThrough,
        description = "Description",
    )
}
