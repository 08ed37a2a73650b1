package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Divider
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpContentScope
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpContentScopeInstance
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpLeadingScope
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpLeadingScopeInstance
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpTrailingScope
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpTrailingScopeInstance
import com.sumup.designlib.circuitui.compose.theme.CircuitUi

/**
 * Simple List Item component
 *
 * @param modifier modifier that will be applied to the component
 * @param onClick the function that will be triggered on click if blank the component is not clickable
 * @param showTopDivider set if need show divider on top item
 * @param showBottomDivider set if need show divider on bottom item
 * @param showIndentedDivider set if need show indented divider on bottom item
 * @param leadingContent the content (eg. Icon, AsyncImage) do be placed at the start of the list item
 * @param trailingContent the content (eg. Icon, arrow) do be placed and the end of the list item
 * @param content the container for the main content of the list item
 */
@Composable
fun SumUpListItem(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    showTopDivider: Boolean = false,
    showBottomDivider: Boolean = false,
    showIndentedDivider: Boolean = false,
    leadingContent: @Composable (SumUpLeadingScope.() -> Unit) = {},
    trailingContent: @Composable (SumUpTrailingScope.() -> Unit) = {},
    content: @Composable SumUpContentScope.() -> Unit
) {
    // With a null onClick no clickable modifier is added, so the item has no ripple and does not
    // take focus or clicks.
    val clickable = if (onClick != null) {
        // The interaction source is remembered only on this branch; if onClick switches between
        // null and non-null across recompositions, the call sequence changes.
        val interactionSource = remember { MutableInteractionSource() }
        Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick
            )
    } else {
        Modifier
    }
    // Merging descendants makes accessibility services read the whole item as one node; the click
    // modifier comes after it so the ripple and click cover the full-width item.
    val modifierColumn = modifier
        .fillMaxWidth()
        .semantics(mergeDescendants = true) {}
        .then(clickable)
    Column(
        modifier = modifierColumn,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showTopDivider) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = CircuitUi.Colors.Borders.divider,
                thickness = 0.5.dp
            )
        }
        // Intrinsic min height lets the leading, content and trailing boxes use fillMaxHeight
        // against the tallest child, so each is vertically centred on the same row height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Fixed start padding comes before the leading content even when leadingContent is
            // empty.
            Spacer(modifier = Modifier.width(CircuitUi.Spaces.mega))
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.CenterStart
            ) {
                leadingContent(SumUpLeadingScopeInstance)
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Weight here makes the inner row take the column height left over after the
                // optional indented divider.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        content(SumUpContentScopeInstance)
                    }
                    // Trailing content takes its widest intrinsic width but is capped at 210dp, so
                    // long trailing text cannot squeeze the main content; the main content box
                    // takes whatever width remains.
                    Box(
                        modifier = Modifier
                            .width(IntrinsicSize.Max)
                            .widthIn(min = 0.dp, max = 210.dp)
                            .fillMaxHeight(),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        trailingContent(SumUpTrailingScopeInstance)
                    }
                }
                // The indented divider sits inside the content column, so it starts after the
                // leading spacer and leading content; when the full-width bottom divider is also
                // requested it is suppressed so only one line is drawn.
                if (showIndentedDivider && !showBottomDivider) {
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = CircuitUi.Colors.Borders.divider,
                        thickness = 0.5.dp
                    )
                }
            }
        }
        // Top and bottom dividers span the full item width, unlike the indented one.
        if (showBottomDivider) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = CircuitUi.Colors.Borders.divider,
                thickness = 0.5.dp
            )
        }
    }
}
