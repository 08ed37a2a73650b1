/*
 * Deprecated Compose bridge to the classic SumUpOneLineNavigationListItem view. The factory builds
 * a bare item, and update pushes every argument into it on each run. Compose Color values are
 * converted to ARGB ints for the view's color setters. A null drawable, color or click handler
 * skips its setter entirely, so the view keeps whatever it already had for that input. Two
 * previews inside OneDesignLanguageTheme show colored text and an underlined label.
 */
package com.sumup.designlib.circuitui.compose.component

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.SumUpOneLineNavigationListItem
import com.sumup.designlib.circuitui.components.tier.SumUpTierIndicatorSize
import com.sumup.designlib.circuitui.components.tier.SumUpTierIndicatorType
import com.sumup.designlib.circuitui.compose.theme.OneDesignLanguageTheme
import com.sumup.designlib.circuitui.compose.typography.SumUpTextDecoration
import com.sumup.designlib.circuitui.compose.typography.SumUpTextWeight
import com.sumup.designlib.circuitui.models.SumUpListItemStyle
import com.sumup.designlib.circuitui.models.SumUpStatusStyle

/**
 * ReplaceWith supplies an expression with empty leading, trailing and content slots, and only
 * modifier is carried over. The other arguments have to be moved into those slots by hand after
 * the quick fix.
 */
@Deprecated(
    message = "Please replace the current component with a new `SumUpListItem`.",
    replaceWith = ReplaceWith(
        expression = "SumUpListItem(modifier = modifier, leadingContent = {}, trailingContent = {}," +
                " content = {})",
        imports = [
            "com.sumup.designlib.circuitui.components.listitem.compose.SumUpListItem"
        ],
    ),
)
@Composable
fun SumUpOneLineNavigationListItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = 0,
    iconDrawable: Drawable? = null,
    title: String? = null,
    titleColor: Color? = null,
    label: String? = null,
    labelColor: Color? = null,
    labelDecoration: SumUpTextDecoration = SumUpTextDecoration.None,
    labelWeight: SumUpTextWeight.Body = SumUpTextWeight.Body.Regular,
    statusPillText: String? = null,
    statusPillStyle: SumUpStatusStyle = SumUpStatusStyle.Neutral,
    tierIndicatorType: SumUpTierIndicatorType? = null,
    tierIndicatorSize: SumUpTierIndicatorSize = SumUpTierIndicatorSize.M,
    listItemStyle: SumUpListItemStyle = SumUpListItemStyle.Plain,
    dividerEnabled: Boolean = true,
    isEnabled: Boolean = true,
    isChevronVisible: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // Within update, the resource icon is set first, and a non-null iconDrawable then overrides
    // it; setIcon(iconRes) runs even for the default 0. Colors go through toArgb, so Color.Red,
    // for example, becomes 0xFFFF0000.
    AndroidView(
        factory = { context ->
            SumUpOneLineNavigationListItem(
                context,
            )
        },
        modifier = modifier,
        update = { listItem ->
            listItem.setIcon(iconRes)
            iconDrawable?.let(listItem::setIcon)
            listItem.setTitle(title)
            titleColor?.let { listItem.setTitleColor(it.toArgb()) }
            listItem.setLabel(label)
            listItem.setLabelWeight(labelWeight)
            listItem.setLabelDecoration(labelDecoration)
            labelColor?.let { listItem.setLabelColor(it.toArgb()) }
            listItem.setStatusPill(statusPillText, statusPillStyle)
            listItem.setDividerEnabled(dividerEnabled)
            listItem.setChevronVisible(isChevronVisible)
            listItem.setListItemStyle(listItemStyle)
            listItem.setTierIndicator(tierIndicatorType, tierIndicatorSize)
            listItem.isEnabled = isEnabled
            onClick?.run {
                // The listener wraps onClick, so a click calls the lambda captured in this update
                // run; with onClick null, no listener is set or cleared.
                listItem.setOnClickListener { onClick() }
            }
        },
    )
}

/**
 * Preview with red title and blue label colors next to an icon and a status pill.
 */
@Preview(name = "SumUpOneLineNavigationListItemPreview")
@Composable
private fun SumUpOneLineNavigationListItemPreview() {
    OneDesignLanguageTheme {
        SumUpOneLineNavigationListItem(
            iconRes = R.drawable.sumup_ic_helpcenter_line_72,
            title = "[This]Title",
            titleColor = Color.Red,
            statusPillText = "[this]Status pill",
            label = "[this]Body",
            labelColor = Color.Blue,
        )
    }
}

/**
 * The same content without colors, with the label underlined through
 * SumUpTextDecoration.Underline.
 */
@Preview(name = "SumUpOneLineNavigationListItemLabelPreview")
@Composable
private fun SumUpOneLineNavigationListItemLabelPreview() {
    OneDesignLanguageTheme {
        SumUpOneLineNavigationListItem(
            iconRes = R.drawable.sumup_ic_helpcenter_line_72,
            title = "[This]Title",
            statusPillText = "[this]Status pill",
            label = "[this]Body",
            labelDecoration = SumUpTextDecoration.Underline,
        )
    }
}
