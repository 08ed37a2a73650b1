/*
 * Draws a sample column of two list items. Both use the same flag image, chevron and
 * label-with-description content, and they differ only in the state flags passed to each. Equal
 * giga-height spacers pad the top and bottom, and the children stack from the top, aligned to the
 * start edge.
 */
package com.sumup.designlib.circuitui.components.listitem.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.listitem.compose.content.SumUpListItemContentLabelDetails
import com.sumup.designlib.circuitui.components.listitem.compose.leading.SumUpListItemLeadingImage
import com.sumup.designlib.circuitui.components.listitem.compose.trailing.SumUpListItemTrailingChevron
import com.sumup.designlib.circuitui.compose.theme.CircuitUi

/**
 * As an object with an invoke operator, it is rendered by calling SumUpListItemSamplesLambda6()
 * from a composable context.
 */
internal object SumUpListItemSamplesLambda6 {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(CircuitUi.Spaces.giga))
            // Sets isEnabled and showDivider explicitly, showing the enabled state with a divider
            // under the item.
            SumUpListItem(
                isEnabled = true,
                showDivider = true,
                leadingContent = { SumUpListItemLeadingImage(painterResource(R.drawable.sumup_ic_flag_zw_24)) },
                trailingContent = { SumUpListItemTrailingChevron() },
                content = { SumUpListItemContentLabelDetails(label = "Label", details = "Description") }
            )
            // Passes only isSelected, so every other state flag takes whatever default
            // SumUpListItem declares.
            SumUpListItem(
                isSelected = true,
                leadingContent = { SumUpListItemLeadingImage(painterResource(R.drawable.sumup_ic_flag_zw_24)) },
                trailingContent = { SumUpListItemTrailingChevron() },
                content = { SumUpListItemContentLabelDetails(label = "Label", details = "Description") }
            )
            Spacer(Modifier.height(CircuitUi.Spaces.giga))
        }
    }
}
